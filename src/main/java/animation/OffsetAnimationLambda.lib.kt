package animation

import androidx.compose.animation.core.AnimationVector1D
import gestures.RoundingState
import kotlin.math.roundToLong

/**
 * Kind 1 of OffsetAnimationLambda as the first commit has it, with the constructor that builds it,
 * moved here from OffsetAnimationLambda.kt with their lines unchanged and left out of the build
 * (build-excludes.txt). It is a copy of Compose foundation's UpdatableAnimationState frame step
 * (gestures.RoundingState): it reads and writes the state's private lastFrameTime and lastVelocity
 * and its private companion's animationSpec, which the library keeps private.
 */

    constructor(state: RoundingState, scale: Float, callback: (Float) -> Unit) : this(1, scale, state, callback)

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
