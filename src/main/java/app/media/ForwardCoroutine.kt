package app.media

import kotlinx.coroutines.CoroutineScope

class ForwardCoroutine(
    private val block: suspend () -> Unit
) {

    // The scope is not passed on; the block only needs the continuation.
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs in the caller's coroutine, so exceptions from block propagate to the caller.
        block()
    }
}
