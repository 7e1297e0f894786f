/*
 * Calls one of two ContextMenuSheet host functions with arguments captured at construction,
 * choosing by kind. A kind of 0 calls SnackbarHostWithContent, and any other value calls
 * SnackbarHostWithIcon. The single payload field carries either the content function or the icon
 * id, so its runtime type has to match kind.
 */
package coroutine

import app.textfield.j1_2
import app.snackbar.ContextMenuSheet
import androidx.compose.material3.SnackbarData as c2_2
import androidx.compose.material3.SnackbarHostState as e2_2
import androidx.compose.runtime.Composer as i_2
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier as n_2

class SnackbarHostSlotLambda(
    val hostState: e2_2,
    val modifier: n_2,
    val containerColor: Long,
    val contentColor: Long,
    val payload: Any?,
    val changedFlags: Int,
    val defaultFlags: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<i_2, Int, Unit> {
    override fun invoke(composer: i_2, changed: Int) {
        // Only kind 0 selects the content path, so every other kind, including negatives, takes
        // the icon path.
        when (kind) {
            0 -> ContextMenuSheet.SnackbarHostWithContent(
                hostState = hostState,
                modifier = modifier,
                containerColor = containerColor,
                contentColor = contentColor,
                content = payload as Function3<c2_2, i_2, Int, Unit>?,
                composer = composer,
                changedFlags = j1_2.g0(changedFlags or 1),
                defaultFlags = defaultFlags,
            )
            else -> ContextMenuSheet.SnackbarHostWithIcon(
                hostState = hostState,
                modifier = modifier,
                containerColor = containerColor,
                contentColor = contentColor,
                icon = payload as Int?,
                composer = composer,
                changedFlags = j1_2.g0(changedFlags or 1),
                defaultFlags = defaultFlags,
            )
        }
    }
}
