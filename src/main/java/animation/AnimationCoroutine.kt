/*
 * Waits startDelayMillis first when shouldDelay returns true, then builds a SnapshotState of the
 * given duration, hands it to the animation and stores it as onComplete's current state.
 */
package animation

import animation.state.SnapshotState
import animation.state.TextAnimationState
import kotlinx.coroutines.delay

suspend fun animationCoroutine(
    shouldDelay: () -> Boolean,
    durationMillis: Long,
    animation: TextAnimationState,
    onComplete: AnimationCompletion
) {
    if (shouldDelay()) {
        delay(startDelayMillis)
    }
    val animationState = SnapshotState(durationMillis)
    animation.updateAnimationState(animationState)
    onComplete.currentState = animationState
}
