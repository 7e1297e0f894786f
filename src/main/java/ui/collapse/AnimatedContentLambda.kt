/*
 * Captures the arguments for ScreenComposables.appBarLayout, so the call can be replayed later as
 * a (Composer, Int) function with the same modifier, radius, background and three slots.
 */
package ui.collapse

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.player.compose.ScreenComposables

internal class AnimatedContentLambda(
    private val modifier: Modifier,
    private val radius: Float,
    private val background: Long,
    private val leadingSlot: (Any?, Composer, Int) -> Unit,
    private val centerSlot: (Any?, Composer, Int) -> Unit,
    private val trailingSlot: (Any?, Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored. The stored changedFlags, with the lowest bit set, pass through
     * updateChangedFlags, while defaultFlags go through unchanged.
     */
    override fun invoke(composer: Composer, unused: Int) {
        ScreenComposables.appBarLayout(
            modifier, radius, background, leadingSlot, centerSlot, trailingSlot, composer,
            updateChangedFlags(changedFlags or 1), defaultFlags,
        )
    }
}
