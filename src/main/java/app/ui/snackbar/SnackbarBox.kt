/*
 * Lays out a screen's content in a Box with a snackbar host pinned bottom-center above the
 * navigation bar, and takes its arguments in the desugared form of a composable call. The body is
 * built as a composable lambda and run on the caller's composer. For each snackbar shown, bits of
 * the defaults mask choose between the caller's slot and colors and the theme's.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.snackbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.ThemeColors

/**
 * A box with the screen content and, at its bottom, the host of the screen's snackbar messages.
 * Compiled form: hostState, modifier, containerColor, contentColor, snackbar slot, content (a
 * BoxScope composable), composer, changed flags and the defaults mask.
 */
fun SnackbarBox(
    hostState: SnackbarHostState,
    modifier: Modifier?,
    containerColor: Long,
    contentColor: Long,
    snackbar: Function3<*, *, *, *>?,
    content: Function3<*, *, *, *>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The block is cast and invoked with the composer and 0, so the caller's changed flags are not
    // passed on.
    val block: @Composable () -> Unit = {
        Box(modifier ?: Modifier) {
            // Both branches invoke the content with this BoxScope and 0 flags; the
            // ComposableLambda check only picks which invoke is called.
            if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as Function3<BoxScope, Composer, Int, Unit>).invoke(this, currentComposer, 0)
            // The host is placed after the content in the Box, so snackbars draw above it.
            SnackbarHost(hostState, Modifier.align(Alignment.BottomCenter).navigationBarsPadding()) { data: SnackbarData ->
                if (snackbar != null && defaults and 0x10 == 0) {
                    if (snackbar is ComposableLambda) snackbar.invoke(data, currentComposer, 0)
                    else (snackbar as Function3<SnackbarData, Composer, Int, Unit>).invoke(data, currentComposer, 0)
                } else {
                    // Example: with defaults 0x14, bit 0x10 ignores any slot, bit 4 picks the
                    // theme primary container, and bit 8 is clear, so the text uses
                    // Color(contentColor.toULong()).
                    Snackbar(
                        data,
                        containerColor = if (defaults and 4 != 0) ThemeColors.primaryColor else Color(containerColor.toULong()),
                        contentColor = if (defaults and 8 != 0) ThemeColors.whiteColor else Color(contentColor.toULong()),
                    )
                }
            }
        }
    }
    (block as (Composer, Int) -> Unit).invoke(composer, 0)
}
