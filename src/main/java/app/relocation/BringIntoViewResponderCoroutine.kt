/*
 * Forwards node's bounds to its bring-into-view parent, taken from
 * ModifierLocalBringIntoViewParent or else from node.defaultParent; nothing is requested while
 * node has no layout coordinates.
 */
package app.relocation

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineScope

internal class BringIntoViewResponderCoroutine(
    private val node: BringIntoViewModifierNode,
    private val boundsProvider: () -> Rect?
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val parent = with(node) { ModifierLocalBringIntoViewParent.current } ?: node.defaultParent
        val coordinates = node.layoutCoordinates ?: return
        parent.bringChildIntoView(coordinates, boundsProvider)
    }
}
