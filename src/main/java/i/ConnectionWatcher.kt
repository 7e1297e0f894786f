package i

import app.hitter.tasks.timeoutFetchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.NetworkMonitor

/** Follows the device's connection, once it has settled, for the track fetches. */
class ConnectionWatcher(val networkMonitor: NetworkMonitor, scope: CoroutineScope) {
    /** Whether the device was connected when the connection last settled. */
    @Volatile
    var connected: Boolean = true
        private set

    init {
        scope.launch { timeoutFetchCoroutine() }
    }

    /** A state not known yet (null) counts as connected. */
    fun onConnectionStateChanged(state: Boolean?) {
        connected = state != false
    }
}
