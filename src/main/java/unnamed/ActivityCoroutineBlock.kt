package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.melviria.displaytester.mainactivity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * While MainActivity is resumed: follows the network state and hands each change to the ad cradle,
 * which refreshes its banner when the network comes back.
 */
class ActivityCoroutineBlock(private val activity: MainActivity, completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) { trySend(true) }
                override fun onLost(network: Network) { trySend(false) }
            }
            manager.registerDefaultNetworkCallback(callback)
            awaitClose { manager.unregisterNetworkCallback(callback) }
        }.distinctUntilChanged().collect { activity.adCradleDelegate.onNetworkChanged(it) }
    }
}
