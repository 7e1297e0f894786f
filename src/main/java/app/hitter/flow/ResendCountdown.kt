package app.hitter.flow

import app.hitter.ui.TimerFinished
import app.hitter.ui.TimerTick
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class ResendCountdown(
    private val owner: PhoneVerificationViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches it in: the block of a coroutine. */
    constructor(owner: PhoneVerificationViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) = runCountdown()

    // Publishes the remaining time once per tick for 90 seconds, then signals the end.
    internal suspend fun runCountdown() {
        // With 1000 ms ticks, 90 TimerTick values are published, from 90000 down to 1000. Zero is
        // never published as a tick.
        var remainingMillis = 90_000L
        val tickMillis = 1000L
        while (remainingMillis > 0L) {
            owner.timerState.value = TimerTick(remainingMillis)
            delay(tickMillis)
            remainingMillis -= tickMillis
        }
        owner.timerState.value = TimerFinished
    }
}
