/*
 * Holds one slider animation as Compose snapshot state: progress in 0..1, a frame index counting
 * iterations, the target index, a speed whose sign gives the direction, the current SliderTarget
 * and the last frame time. The animate functions write these fields while holding animatable.
 * onFrame moves progress forward by elapsed time and carries any overshoot past an end into the
 * frame index. maxOffsetState gives the end value implied by the speed's sign.
 */
package slider

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import app.textfield.ColumnLayout
import app.textfield.ComposeChangedUtils

class SliderImpl : SliderState {
    val isRunning = mutableStateOf(false)
    val progress = mutableStateOf(0.0f)
    val frameIndex = mutableStateOf(1)
    val targetIndex = mutableStateOf(1)
    val currentTarget = mutableStateOf<Float?>(null)
    val speed = mutableStateOf(1.0f)
    val targetState = mutableStateOf<SliderTarget?>(null)
    /**
     * Last frame time in nanoseconds; Long.MIN_VALUE marks that no frame has run yet.
     */
    val offsetState = mutableStateOf(Long.MIN_VALUE)

    init {
        derivedStateOf {
            getFrameIndex() == targetIndex.value && getOffset() == getMaxOffset()
        }
    }

    /**
     * 1 for non-negative speed and 0 for negative speed; 0 when there is no target. It is used
     * when an animation finishes or jumps to its end.
     */
    val maxOffsetState = derivedStateOf {
        val currentTarget = targetState.value
        if (currentTarget != null) {
            if (getSpeed() < 0.0f) {
                stopAnimation()
                0.0f
            } else {
                stopAnimation()
                1.0f
            }
        } else {
            0.0f
        }
    }

    fun getOffset(): Float {
        return progress.value
    }

    fun setOffset(f: Float) {
        progress.value = f
    }

    fun getMaxOffset(): Float {
        return maxOffsetState.value
    }

    override fun getValue(): Any {
        return getOffset()
    }

    fun getSpeed(): Float {
        return speed.value
    }

    /**
     * Serialises the animate coroutines; a new mutate at equal priority cancels the running one.
     */
    val animatable = MutatorMutex()

    fun getFrameIndex(): Int {
        return frameIndex.value
    }

    fun setFrameIndex(i: Int) {
        frameIndex.value = i
    }

    fun stopAnimation() {
        ColumnLayout.inspect(currentTarget.value)
    }

    companion object {
        fun setRunning(SliderImpl: SliderImpl, z: Boolean) {
            SliderImpl.isRunning.value = z
        }

        // Advances the progress by the time elapsed since the last frame; returns false once the last iteration is reached.
        fun onFrame(impl: SliderImpl, iterations: Int, frameNanos: Long): Boolean {
            // With no target the frame loop keeps running without changing anything.
            val target = impl.targetState.value ?: return true
            val previousFrameTime = impl.offsetState.value
            val delta = if (previousFrameTime == Long.MIN_VALUE) 0L else frameNanos - previousFrameTime
            impl.offsetState.value = frameNanos
            impl.stopAnimation()
            impl.stopAnimation()
            val stepProgress = delta / 1_000_000 / target.durationMillis()
            val progressDelta = impl.getSpeed() * stepProgress
            // Measures how far this step passes the end it is moving toward. Example: speed 1,
            // offset 0.8, delta 0.5 gives 0.3; speed -1, offset 0.2, delta -0.5 also gives 0.3.
            val overshoot = if (impl.getSpeed() < 0f) {
                0f - (impl.getOffset() + progressDelta)
            } else {
                impl.getOffset() + progressDelta - 1.0f
            }
            if (overshoot < 0f) {
                // The offset is clamped to 0..1 before adding, so a value left outside that range
                // cannot grow further.
                impl.setOffset(ComposeChangedUtils.clamp(impl.getOffset(), 0f, 1f) + progressDelta)
            } else {
                // One step per whole unit passed plus one; overshoot 1.4 advances 2 steps and
                // leaves a fraction of 0.4.
                val stepsToAdvance = (overshoot / 1.0f).toInt() + 1
                // Past the last iteration the slider snaps to its end offset and final index, and
                // the loop stops.
                if (impl.getFrameIndex() + stepsToAdvance > iterations) {
                    impl.setOffset(impl.getMaxOffset())
                    impl.setFrameIndex(iterations)
                    return false
                } else {
                    impl.setFrameIndex(impl.getFrameIndex() + stepsToAdvance)
                    val fractionalOffset = overshoot - (stepsToAdvance - 1) * 1.0f
                    // The leftover fraction restarts from the far end. Example: for negative speed
                    // an overshoot of 0.3 gives offset 0.7, and for positive speed it gives 0.3.
                    impl.setOffset(if (impl.getSpeed() < 0f) 1f - fractionalOffset else fractionalOffset + 0f)
                }
            }
            return true
        }
    }
}
