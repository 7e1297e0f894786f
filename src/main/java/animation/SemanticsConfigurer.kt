/*
 * Writes prepared semantics for a scrollable collection: traversal group, key-to-index lookup, an
 * axis range, optional ScrollBy and ScrollToIndex actions, and collection info. Unlike
 * ScrollableSemantics it builds no range or action itself; a null action simply leaves that entry
 * unset.
 */
package animation

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.indexForKey
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.verticalScrollAxisRange

class SemanticsConfigurer(
    val mapping: w.d0_2,
    val vertical: Boolean,
    val scrollRange: ScrollAxisRange,
    val onScrollAction: FlingCallback?,
    val onSecondaryAction: c.f_2?,
    val collectionInfo: CollectionInfo
) : (SemanticsPropertyReceiver) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(invoke: SemanticsPropertyReceiver) {
        invoke.isTraversalGroup = true
        // mapping must work as a one-argument function returning an Int index; the unchecked cast
        // leaves its parameter and return types unverified here.
        invoke.indexForKey(mapping as (Any) -> Int)
        if (vertical) {
            invoke.verticalScrollAxisRange = scrollRange
        } else {
            invoke.horizontalScrollAxisRange = scrollRange
        }
        if (onScrollAction != null) {
            val access = AccessibilityAction<(Float, Float) -> Boolean>(
                label = null,
                action = onScrollAction
            )
            invoke.set(SemanticsActions.ScrollBy, access)
        }
        // onSecondaryAction must be callable as (Int) -> Boolean, taking an index.
        val scrollToIndex = onSecondaryAction as ((Int) -> Boolean)?
        if (scrollToIndex != null) {
            val secondaryAction = AccessibilityAction<(Int) -> Boolean>(
                label = null,
                action = scrollToIndex
            )
            invoke.set(SemanticsActions.ScrollToIndex, secondaryAction)
        }
        // collectionInfo is set on every call, whichever actions exist.
        invoke.collectionInfo = collectionInfo
    }
}
