/*
 * Loads frame index, target index, speed, target and offset into the slider. It then stops at once
 * if there is no target, or jumps to the max offset and final index if the speed is infinite.
 * Otherwise it marks the slider running and steps frames through animateSteps until onFrame
 * reports the last iteration. isRunning is set back to false on each exit, including exceptions,
 * which are rethrown.
 */
package slider

import enums.AnimationMode
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import slider.SliderImpl.Companion.setRunning
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext

suspend fun animateToTarget(current: SliderImpl, synchronousClock: Int, stepCount: Int, targetValue: Float, interactionSource: SliderTarget?, t: Float, onUpdate: Boolean, animationSpec: Int) {
    current.setFrameIndex(synchronousClock)
    current.targetIndex.value = stepCount
    current.speed.value = targetValue
    current.currentTarget.value = null
    current.targetState.value = interactionSource
    current.setOffset(t)
    // Long.MIN_VALUE tells onFrame there is no previous frame time, so the first delta is 0.
    if (!onUpdate) current.offsetState.value = Long.MIN_VALUE
    if (interactionSource == null) {
        setRunning(current, false)
        return
    } else if (targetValue.isInfinite()) {
        val maxOffset = current.getMaxOffset()
        current.setOffset(maxOffset)
        setRunning(current, false)
        current.setFrameIndex(stepCount)
        return
    }
    setRunning(current, true)
    try {
        // Kind 1 keeps stepping after the caller is cancelled; parentJob lets animateSteps switch
        // to the frame index reached then.
        val context = when (AnimationMode.kindOf(animationSpec)) {
            // Kind 0 runs in the caller's context, so cancelling the caller stops stepping at the
            // next frame.
            0 -> EmptyCoroutineContext
            1 -> NonCancellable
            else -> throw NoWhenBranchMatchedException()
        }
        // Taken before withContext, so it stays the caller's job even when the steps run under
        // NonCancellable.
        val parentJob = coroutineContext.job
        withContext(context) {
            animateSteps(animationSpec, parentJob, stepCount, synchronousClock, current)
        }
        // After a NonCancellable run this rethrows any cancellation the caller received meanwhile,
        // and the catch resets isRunning.
        coroutineContext.ensureActive()
    } catch (throwable: Throwable) {
        setRunning(current, false)
        throw throwable
    }
    setRunning(current, false)
}
