/*
 * Fills semantics for a node scrolled by a ScrollState: traversal group, an axis range on the
 * vertical or horizontal axis, and, when enabled, a ScrollBy action. The range holds
 * ScrollStateLambda readers, so it reports the state as it is when queried, and ScrollBy reaches
 * animateScrollBy through FlingCallback on scope.
 */
package animation

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.verticalScrollAxisRange
import kotlinx.coroutines.CoroutineScope

class ScrollableSemantics(
    val reverse: Boolean,
    val vertical: Boolean,
    val enabled: Boolean,
    val scrollState: ScrollState,
    val scope: CoroutineScope
) : (SemanticsPropertyReceiver) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.isTraversalGroup = true
        // ScrollStateLambda types 0 and 1 return Float, which the unchecked casts rely on.
        val builder = ScrollAxisRange(
            value = ScrollStateLambda(scrollState, 0) as () -> Float,
            maxValue = ScrollStateLambda(scrollState, 1) as () -> Float,
            reverseScrolling = reverse
        )
        if (vertical) {
            receiver.verticalScrollAxisRange = builder
        } else {
            receiver.horizontalScrollAxisRange = builder
        }
        // The range is set even when disabled; only the action is left out.
        if (enabled) {
            val scrollAction = AccessibilityAction<(Float, Float) -> Boolean>(
                label = null,
                action = FlingCallback(scope, vertical, scrollState)
            )
            receiver.set(SemanticsActions.ScrollBy, scrollAction)
        }
    }
}
