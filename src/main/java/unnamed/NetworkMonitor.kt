/*
 * Reports whether the active network has internet capability as a NetworkStatus held in a state
 * flow, seeded at construction. A coroutine in the given scope watches the flow's subscriber
 * count. When that count turns positive, registerCallback installs either a default network
 * callback (API 24 and up) or a connectivity-change broadcast receiver, each built with this
 * monitor, and then publishes a fresh reading. publishStatus emits on the supplied dispatcher.
 */
package unnamed

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.melviria.displaytester.MyApplication
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NetworkMonitor(private val app: MyApplication, private val dispatcher: CoroutineDispatcher, private val scope: CoroutineScope) {
    /**
     * The cast is nullable, so with no service currentStatus always reports DISCONNECTED.
     */
    private val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    private val connectionState = MutableStateFlow(currentStatus())
    private var defaultCallback: NetworkStateCallback? = null
    private var receiver: SystemEventReceiver? = null

    init {
        // Starts listening once the state has collectors.
        scope.launch {
            // distinctUntilChanged makes registration run on each switch from zero to some
            // subscribers, not once per collector.
            connectionState.subscriptionCount
                .map { it > 0 }
                .distinctUntilChanged()
                .onEach { hasSubscribers -> if (hasSubscribers) registerCallback() }
                .collect()
        }
    }

    fun registerCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This null check keeps a later wave of subscribers from registering a second
            // callback.
            if (defaultCallback == null) {
                val networkStateCallback = NetworkStateCallback(this)
                defaultCallback = networkStateCallback
                connectivityManager?.registerDefaultNetworkCallback(networkStateCallback)
            }
        } else if (receiver == null) {
            val systemEventReceiver = SystemEventReceiver(this, 1)
            receiver = systemEventReceiver
            app.registerReceiver(systemEventReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
        publishStatus(currentStatus())
    }

    fun publishStatus(status: NetworkStatus) {
        scope.launch(dispatcher) {
            connectionState.emit(status)
        }
    }

    fun currentStatus(): NetworkStatus {
        // Any exception from the capability query becomes null, which is read as disconnected.
        val hasActiveNetwork = runCatching {
            connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        }.getOrNull()
        // A missing manager, network or capabilities all give DISCONNECTED.
        return if (hasActiveNetwork == true) NetworkStatus.CONNECTED else NetworkStatus.DISCONNECTED
    }
}
