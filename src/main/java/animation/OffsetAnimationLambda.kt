package animation

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import gestures.RoundingState
import kotlin.math.roundToLong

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

    constructor(state: RoundingState, scale: Float, callback: (Float) -> Unit) : this(1, scale, state, callback)

    override fun invoke(arg: Any?) {
        when (kind) {
            1 -> {
                val frameTimeNanos = (arg as Number).toLong()
                val state = stateOrPath as RoundingState
                // Long.MIN_VALUE means no frame has been seen yet, so the first frame measures an
                // elapsed time of zero.
                if (state.lastFrameTime == Long.MIN_VALUE) {
                    state.lastFrameTime = frameTimeNanos
                }
                val currentValue = state.value
                val vectorizedValue = AnimationVector1D(currentValue)
                // With animations disabled the whole remaining animation is played at once.
                val playTime = if (scale == 0f) {
                    RoundingState.animationSpec.getDurationNanos(
                        AnimationVector1D(currentValue),
                        RoundingState.zeroVector,
                        state.lastVelocity
                    )
                } else {
                    ((frameTimeNanos - state.lastFrameTime) / scale).roundToLong()
                }
                val spec = RoundingState.animationSpec
                val zero = RoundingState.zeroVector
                // Elapsed time is divided by the duration scale: at scale 2, a 16 ms frame
                // advances the spec by 8 ms. Each frame restarts the spec from the current value
                // toward zero with the stored velocity.
                val newValue = spec.getValueFromNanos(playTime, vectorizedValue, zero, state.lastVelocity).value
                state.lastVelocity = spec.getVelocityFromNanos(playTime, vectorizedValue, zero, state.lastVelocity)
                // Stored only after the new value is computed, so the next frame measures just its
                // own interval.
                state.lastFrameTime = frameTimeNanos
                // The callback gets old minus new, the amount the value moved this frame.
                val delta = state.value - newValue
                state.value = newValue
                @Suppress("UNCHECKED_CAST")
                (callbackOrBrush as (Float) -> Unit).invoke(delta)
            }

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
