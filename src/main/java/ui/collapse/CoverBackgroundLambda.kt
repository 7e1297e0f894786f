/*
 * Defers a ComposeCoverLayout.CoverBackground call with captured layers, elevation and layout, so
 * it can run as the cover slot's content.
 */
package ui.collapse

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import app.player.compose.ComposeCoverLayout

internal class CoverBackgroundLambda(
    private val background: () -> Unit,
    private val foreground: () -> Unit,
    private val elevation: Dp,
    private val layout: (Any?, Any?, Composer, Int) -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Runs the call unless the flags masked by 11 equal 2 and the composer is skipping; the
        // child always receives zero changed flags.
        if (changed and 11 != 2 || !composer.skipping) {
            ComposeCoverLayout.CoverBackground(background = background, foreground = foreground, elevation = elevation, layout = layout, composer = composer, changed = 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
