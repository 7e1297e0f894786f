/*
 * Bridges Compose bring-into-view to the Android View system. The suppression lets the file use
 * the library's internal BringIntoViewParent, aliased here as BringIntoViewResponder, and the View
 * is read from node's LocalView at each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.relocation

import androidx.compose.foundation.relocation.BringIntoViewParent as BringIntoViewResponder
import androidx.compose.ui.geometry.Rect as ComposeRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalView

/** Brings the child's bounds, moved to root coordinates, into view through the hosting View. */
internal class ViewBringIntoViewResponder(private val node: CompositionLocalConsumerModifierNode): BringIntoViewResponder {
    override suspend fun bringChildIntoView(
        childCoordinates: LayoutCoordinates,
        boundsProvider: () -> ComposeRect?
    ) {
        val view = node.currentValueOf(LocalView)
        val positionInRoot = childCoordinates.positionInRoot()
        // Null bounds mean no request. For example, bounds of (0,0,50,20) with a root position of
        // (10,100) become (10,100,60,120).
        val screenRect = boundsProvider()?.translate(positionInRoot) ?: return
        // toInt truncates, so 10.7 becomes 10; immediate is false, so the View may animate the
        // scroll.
        view.requestRectangleOnScreen(
            android.graphics.Rect(
                screenRect.left.toInt(),
                screenRect.top.toInt(),
                screenRect.right.toInt(),
                screenRect.bottom.toInt()
            ), false
        )
    }

}
