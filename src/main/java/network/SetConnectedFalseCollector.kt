package network

/**
 * Emits false into connectionState, so isOffline turns true for collectors.
 */
suspend fun setConnectedFalseCollector(monitor: NetworkMonitor) {
    monitor.connectionState.emit(false)
}
