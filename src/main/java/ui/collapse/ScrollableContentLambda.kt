/*
 * Captures the arguments of ScrollableContent, including the paddings, expanded flag, shape and
 * two slots, to replay the call as a (Composer, Int) function.
 */
package ui.collapse

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ScrollableContentLambda(
    private val modifier: Modifier,
    private val content: (Any?, Composer, Int) -> Unit,
    private val startPadding: Float,
    private val endPadding: Float,
    private val expanded: Boolean,
    private val shape: d0.e2_2,
    private val trailing: (Any?, Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored. changedFlags, with the lowest bit set, pass through
     * updateChangedFlags, and defaultFlags go through unchanged.
     */
    override fun invoke(composer: Composer, unused: Int) {
        ScrollableContent(
            modifier, content, startPadding, endPadding, expanded, shape, trailing, composer,
            updateChangedFlags(changedFlags or 1), defaultFlags,
        )
    }
}
