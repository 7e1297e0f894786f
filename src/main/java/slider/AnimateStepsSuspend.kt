package slider

import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.withFrameNanos
import enums.AnimationMode
import kotlinx.coroutines.Job

suspend fun animateSteps(mode: Int, settleDelay: Job, startIndex: Int, endIndex: Int, sliderImpl: SliderImpl) {
    while (true) {
        // In mode kind 1, frames aim at startIndex while settleDelay is active, then at the frame
        // index reached, so the current iteration finishes and the index stays where it is.
        val targetFrameIndex = when (AnimationMode.kindOf(mode)) {
            1 -> if (settleDelay.isActive) startIndex else sliderImpl.getFrameIndex()
            else -> startIndex
        }
        // Int.MAX_VALUE means unbounded, so the wait obeys any InfiniteAnimationPolicy in the
        // context.
        val shouldContinue = if (targetFrameIndex == Int.MAX_VALUE) {
            withInfiniteAnimationFrameNanos { frameNanos -> SliderImpl.onFrame(sliderImpl, targetFrameIndex, frameNanos) }
        } else {
            withFrameNanos { frameNanos -> SliderImpl.onFrame(sliderImpl, targetFrameIndex, frameNanos) }
        }
        // The loop ends only when onFrame reports the last iteration reached.
        if (!shouldContinue) break
    }
}
