/*
 * Draws a centred ErrorView with retry inside a Box scope, in one of two layouts picked by kind.
 * invoke forwards every call to Content, which first decides from the changed bits and the
 * BoxScope whether to skip, then calls ContextMenuSheet.ErrorView with a flag word built from the
 * stored changedFlags.
 */
package app.grid.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.BoxScope
import app.menu.ContextMenuSheet
import app.layout.align

class ShimmerErrorContent(
    val error: Throwable,
    val onRetry: () -> Unit,
    val changedFlags: Int,
    val kind: Int,
) : Function3<BoxScope, Composer, Int, Unit> {
    fun Content(boxScope: BoxScope, composer: Composer, changed: Int) {
        // Skip recomposition when the scope did not change
        val dirty = if ((changed and 0xe) == 0) {
            (if (composer.changed(boxScope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            // Kinds 0 to 3 and any kind outside 0 to 7 use a 280 dp wide centred view and shift
            // changedFlags by 18, so only its bits 4 to 6 survive the 0x1c00000 mask.
            0, 1, 2, 3 -> ContextMenuSheet.ErrorView(
                modifier = boxScope
                    .align(Modifier, Alignment.Center)
                    .width(280.dp),
                error = error,
                0L, 0L, 0L, null, null,
                onRetry = onRetry,
                composer, (0x1c00000 and (changedFlags shl 18)) or 0x40, 124
            )

            4, 5, 6, 7 -> {
                // Kinds 4 to 7 pad by 16 dp with no width; the shift picks which three bits of
                // changedFlags reach the mask, e.g. kind 6 with 0x380 gives 0x380 shl 15 =
                // 0x1c00000, kept whole, then or 0x40.
                val shift = when (kind) {
                    5 -> 6
                    6 -> 15
                    else -> 9
                }
                ContextMenuSheet.ErrorView(
                    modifier = boxScope
                        .align(Modifier.padding(16.dp), Alignment.Center),
                    error = error,
                    0L, 0L, 0L, null, null,
                    onRetry = onRetry,
                    composer, (0x1c00000 and (changedFlags shl shift)) or 0x40, 124
                )
            }

            else -> ContextMenuSheet.ErrorView(
                modifier = boxScope
                    .align(Modifier, Alignment.Center)
                    .width(280.dp),
                error = error,
                0L, 0L, 0L, null, null,
                onRetry = onRetry,
                composer, (0x1c00000 and (changedFlags shl 18)) or 0x40, 124
            )
        }
    }

    override fun invoke(p1: BoxScope, p2: Composer, p3: Int) {
        when (kind) {
            0 -> Content(p1, p2, p3)
            1 -> Content(p1, p2, p3)
            2 -> Content(p1, p2, p3)
            3 -> Content(p1, p2, p3)
            4 -> Content(p1, p2, p3)
            5 -> Content(p1, p2, p3)
            6 -> Content(p1, p2, p3)
            7 -> Content(p1, p2, p3)
            else -> Content(p1, p2, p3)
        }
    }
}
