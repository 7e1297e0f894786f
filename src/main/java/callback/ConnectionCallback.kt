package callback

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.launch
import network.NetworkMonitor
import network.setConnectedFalseCollector
import network.setConnectedFalseCollector2
import network.setConnectedTrueCollector

/**
 * The network callback of [NetworkMonitor] (its refreshCallback, kind 1): reports each change of
 * the device's connection to the monitor's connectionState, in the monitor's scope.
 */
class ConnectionCallback(
    val kind: Int,
    private val monitor: NetworkMonitor,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        monitor.scope.launch { setConnectedTrueCollector(monitor) }
    }

    override fun onLost(network: Network) {
        monitor.scope.launch { setConnectedFalseCollector(monitor) }
    }

    override fun onUnavailable() {
        monitor.scope.launch { setConnectedFalseCollector2(monitor) }
    }
}
