package app.relocation

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.unit.toSize

internal class BringIntoViewRequesterImpl {
    /**
     * Nodes join this list on attach and leave it on detach, so bringIntoView only visits nodes
     * that are currently attached.
     */
    val cache = mutableVectorOf<BringIntoViewRequesterNode>()

    suspend fun bringIntoView(rect: Rect?) {
        // Nodes are handled one after another, each asking its parent to bring its bounds into view.
        // A node that has not been placed yet is skipped.
        cache.forEach { node ->
            val parent = with(node) { ModifierLocalBringIntoViewParent.current } ?: node.defaultParent
            val coordinates = node.layoutCoordinates ?: return@forEach
            parent.bringChildIntoView(coordinates) {
                // A null rect means the node's whole size from its own origin; this is reread on
                // each call and may become null.
                rect ?: node.layoutCoordinates?.size?.toSize()?.toRect()
            }
        }
    }
}
