package network

/**
 * Also emits false, marking the monitor offline for isOffline's collectors.
 */
suspend fun setConnectedFalseCollector2(monitor: NetworkMonitor) {
    monitor.connectionState.emit(false)
}
