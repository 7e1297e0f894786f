/*
 * Holds fixed drawing parameters for a draw-with-content callback, so each call paints the same
 * rectangle and a new instance is needed to change it.
 */
package animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

    /**
     * Draws the content, then a rectangle with the brush on top of it.
     */
    class DrawContentLambda(
        private val brush: Brush,
        private val topLeft: Offset,
        private val rectSize: Size,
        private val style: DrawStyle,
    ) : (ContentDrawScope) -> Unit {
        override fun invoke(drawScope: ContentDrawScope) {
            // Drawing the content first lets the rectangle paint over it; reversing the two calls
            // would hide the rectangle under the content.
            drawScope.drawContent()
            drawScope.drawRect(
                brush = brush,
                topLeft = topLeft,
                size = rectSize,
                style = style
            )
        }
    }
