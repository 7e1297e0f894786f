/*
 * Drives a slider animation under the slider's MutatorMutex. If the slider is enabled, not already
 * animating and being dragged, a reset toward offset 1 or 0 runs first. Every call then records
 * isEnabled as the animating flag. When enabled, animateToTarget starts from the current offset
 * and frame index. Each mutate at equal priority cancels whatever mutation holds the mutex.
 */
package slider

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState as MutableBooleanState

suspend fun animateSlider(
    isEnabled: Boolean,
    isDragging: Boolean,
    sliderState: SliderState,
    interactionSource: SliderTarget?,
    stepCount: Int,
    targetValue: Float,
    animationSpec: Int,
    isAnimatingState: MutableBooleanState<Boolean>
) {
    if (isEnabled && !isAnimatingState.value && isDragging) {
        val current = sliderState as SliderImpl
        val target = current.targetState.value
        current.stopAnimation()
        val startsAtEnd = if (target == null) current.getSpeed() < 0f else current.getSpeed() < 0f
        // The reset target is 1 when speed is negative and 0 otherwise.
        val finalTarget = if (startsAtEnd) 1.0f else 0.0f
        val resetTarget = current.targetState.value
        val animate = finalTarget != current.getOffset()
        current.animatable.mutate(MutatePriority.Default) {
            resetAnimation(
                current,
                resetTarget,
                finalTarget,
                1,
                animate
            )
        }
    }
    // Written before the enabled check, so a disabled call clears the flag and lets the reset
    // branch run on the next enabled drag.
    isAnimatingState.value = isEnabled
    if (!isEnabled) return
    val current = sliderState as SliderImpl
    val offset = current.getOffset()
    val synchronousClock = current.getFrameIndex()
    current.animatable.mutate(MutatePriority.Default) {
        val onComplete = offset
        // Passing false makes animateToTarget clear the last frame time, so the first frame moves
        // by zero.
        val onUpdate = false
        animateToTarget(current, synchronousClock, stepCount, targetValue, interactionSource, onComplete, onUpdate, animationSpec)
    }
}
