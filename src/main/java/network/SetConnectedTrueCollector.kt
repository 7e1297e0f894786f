package network

/**
 * Emits true into connectionState, so isOffline reports false.
 */
suspend fun setConnectedTrueCollector(monitor: NetworkMonitor) {
    monitor.connectionState.emit(true)
}
