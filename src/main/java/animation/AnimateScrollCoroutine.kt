/*
 * Animates a marquee offset from 0 to the content width at a constant speed, a fixed or unlimited
 * number of times, reading speed, delays and count from the owning MarqueeNode on each call.
 */
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.RepeatableSpec
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.node.requireDensity
import kotlin.math.abs
import kotlin.math.ceil

class AnimateScrollCoroutine(
    val owner: MarqueeNode
) : suspend (Float?) -> Unit {
    override suspend fun invoke(contentWidth: Float?) {
        if (contentWidth == null) return
        val density = owner.requireDensity()
        val pixelsPerSecond = abs(density.run { owner.velocity.toPx() })
        // Duration is width divided by pixels per millisecond, rounded up: 300 px at 60 px/s gives
        // 300 / 0.06 = 5000 ms.
        val singleSpec = tween<Float>(
            durationMillis = ceil(contentWidth / (pixelsPerSecond / 1000f)).toInt(),
            delayMillis = owner.delayMillis,
            easing = LinearEasing
        )
        // Cancels out the regular delay on the first iteration.
        val startOffset = StartOffset(-owner.delayMillis + owner.initialDelayMillis)
        // A count of Int.MAX_VALUE selects endless repeats; any other count restarts from 0 that
        // many times.
        val animation: AnimationSpec<Float> = if (owner.count == Int.MAX_VALUE) {
            infiniteRepeatable(singleSpec, initialStartOffset = startOffset)
        } else {
            RepeatableSpec(owner.count, singleSpec, RepeatMode.Restart, startOffset)
        }
        owner.offset.snapTo(0f)
        try {
            owner.offset.animateTo(contentWidth, animation)
        } finally {
            // Also reached when animateTo throws, including on cancellation.
            owner.offset.snapTo(0f)
        }
    }
}
