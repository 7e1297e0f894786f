package app.hitter.tasks

import i.ConnectionWatcher
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

// Reacts to connection state changes once they have settled for 500 ms.
internal suspend fun ConnectionWatcher.timeoutFetchCoroutine() {
    // collectLatest cancels a still-running handler when a newer settled state arrives.
    networkMonitor.connectionState
        .asStateFlow()
        .debounce(500)
        .collectLatest { state ->
            onConnectionStateChanged(state)
        }
}
