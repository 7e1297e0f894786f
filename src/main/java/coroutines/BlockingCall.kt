/*
 * Runs block on the calling thread while bound to a job taken from the scope's context. A
 * BlockingHandle is registered on that job, block runs once the handle's state allows it, and the
 * handle is then disposed. An InterruptedException leaves as a CancellationException with the
 * interruption as its cause.
 */
package coroutines

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.k_2

internal class BlockingCall<out T>(
    private val scope: CoroutineScope,
    private val block: () -> T,
) {
    operator fun invoke(): T {
        val job = k_2.Z0(scope.coroutineContext)

        try {
            val blockingHandle = BlockingHandle(job)

            // With onCancelling and invokeImmediately set, the handler fires as soon as
            // cancellation starts, or at once if the job is already cancelling.
            blockingHandle.disposable = job.invokeOnCompletion(
                onCancelling = true,
                invokeImmediately = true,
                handler = blockingHandle
            )

            // State 0 is confirmed by a swap to itself; states 2 and 3 run the block as they are
            while (true) {
                when (val state = BlockingHandle.stateUpdater.get(blockingHandle)) {
                    0 -> if (!BlockingHandle.stateUpdater.compareAndSet(blockingHandle, state, 0)) continue
                    2, 3 -> Unit
                    else -> BlockingHandle.invalidState(state)
                }

                try {
                    return block()
                } finally {
                    blockingHandle.dispose()
                }
            }
        } catch (err: InterruptedException) {
            throw CancellationException(
                "Blocking call was interrupted due to parent cancellation"
            ).initCause(err)
        }
    }
}
