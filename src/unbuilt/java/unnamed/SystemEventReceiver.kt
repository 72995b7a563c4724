package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.norlebex.bannerads2.view.AdTimeoutRelativeLayout

class SystemEventReceiver(
    val target: Any,
    val kind: Int
) :
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // kind 0 treats target as AdTimeoutRelativeLayout and any other kind treats it as
        // NetworkMonitor, so a mismatched target throws ClassCastException.
        when (kind) {
            0 -> {
                val overlay = target as AdTimeoutRelativeLayout
                // Only screen-off and user-present change the timer; any other action is ignored.
                when (intent.action) {
                    Intent.ACTION_SCREEN_OFF -> {
                        overlay.enabled = false
                        overlay.updateTimer()
                    }

                    Intent.ACTION_USER_PRESENT -> {
                        overlay.enabled = true
                        overlay.updateTimer()
                    }
                }
            }

            else -> {
                // Any failure reading the extra counts as not connected. In that case the monitor
                // republishes its own current status rather than a fixed disconnected value.
                val connected = runCatching {
                    @Suppress("DEPRECATION")
                    val networkInfo: NetworkInfo? =
                        intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO)
                    networkInfo?.isConnectedOrConnecting == true
                }.getOrDefault(false)
                val networkMonitor = target as NetworkMonitor
                networkMonitor.publishStatus(if (connected) NetworkStatus.CONNECTED else networkMonitor.currentStatus())
            }
        }
    }
}
