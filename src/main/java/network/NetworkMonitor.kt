/*
 * Tracks whether the device is online in connectionState, which stays null until
 * registerNetworkCallback seeds it with a direct availability check. Registering hands
 * refreshCallback, a ConnectionCallback that holds this monitor, to the system for networkRequest,
 * and unregistering removes that same instance. isRegistered makes repeated register or unregister
 * calls do nothing. Other code sets the state through the setConnected collectors, and isOffline
 * turns it into a plain offline flag.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import callback.ConnectionCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class NetworkMonitor(context: Context) {
    /**
     * Resolved on first use; if the service is missing or of another type this is null and every
     * availability check reports false.
     */
    private val connectivityManager: ConnectivityManager? by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }
    val scope = CoroutineScope(Dispatchers.Main)
    val networkRequest: NetworkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
        .addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        .apply { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) addTransportType(NetworkCapabilities.TRANSPORT_USB) }
        .build()
    /**
     * Null means not yet known; isOffline treats that as online.
     */
    val connectionState = MutableStateFlow<Boolean?>(null)
    @Volatile var isRegistered: Boolean = false
    fun isNetworkAvailable(): Boolean {
        if (connectivityManager == null) return false
        val network = connectivityManager?.activeNetwork ?: return false
        val caps = connectivityManager?.getNetworkCapabilities(network) ?: return false
        // USB is tested on every SDK level, while networkRequest only asks for it from Android S
        // onward.
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || 
               caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || 
               caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || 
               caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || 
               caps.hasTransport(NetworkCapabilities.TRANSPORT_USB)
    }
    /** Starts following the device's connection in connectionState (MusicService, when created). */
    fun registerNetworkCallback() {
        if (isRegistered) return
        connectivityManager?.registerNetworkCallback(networkRequest, refreshCallback)
        isRegistered = true
        // Seeds the state right away, so collectors get a value before the first callback arrives.
        connectionState.value = isNetworkAvailable()
    }

    /** Whether the device is known to be offline (false until something is reported). */
    val isOffline: kotlinx.coroutines.flow.Flow<Boolean> get() = connectionState.map { it == false }

    fun unregisterNetworkCallback() {
        if (!isRegistered) return
        connectivityManager?.unregisterNetworkCallback(refreshCallback)
        isRegistered = false
    }

    /**
     * Initialised during construction, so the same instance exists for both
     * registerNetworkCallback and unregisterNetworkCallback.
     */
    val refreshCallback = ConnectionCallback(1, this)
}
