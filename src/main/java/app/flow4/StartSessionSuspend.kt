package app.flow4

import app.ui3.FlowEmitterAdapter
import kotlinx.coroutines.CoroutineScope

/**
 * Each state value is handed to a FlowEmitterAdapter built with host.
 */
suspend fun CoroutineScope.StartSessionSuspend(host: FlowHost) {
    // Collecting a state flow never completes normally.
    host.source.state.collect(FlowEmitterAdapter(9, host))
}
