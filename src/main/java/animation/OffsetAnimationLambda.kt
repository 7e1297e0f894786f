package animation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform

/**
 * Kind 1 advances a [RoundingState] by one frame and reports the change to a callback;
 * kind 2 draws a path with a brush over the content, shifted horizontally by [scale].
 */
class OffsetAnimationLambda private constructor(
    private val kind: Int,
    private val scale: Float,
    private val stateOrPath: Any?,
    private val callbackOrBrush: Any?
) : (Any?) -> Unit {

    constructor(scale: Float, path: AndroidPath, brush: Brush) : this(2, scale, path, brush)

    override fun invoke(arg: Any?) {
        when (kind) {
            1 -> throw IllegalArgumentException("OffsetAnimationLambda kind 1 is left out of the build: see OffsetAnimationLambda.lib.kt")

            else -> {
                val drawScope = arg as ContentDrawScope
                drawScope.drawContent()
                drawScope.withTransform({
                    // Translating and then mirroring maps x to scale - x, so the path is flipped
                    // horizontally around scale / 2.
                    translate(scale, 0f)
                    scale(-1f, 1f, Offset.Zero)
                }) {
                    drawPath(stateOrPath as Path, callbackOrBrush as Brush)
                }
            }
        }
    }
}
