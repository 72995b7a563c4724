/*
 * Reacts to screen-off and user-present broadcasts by switching an ad timeout layout's enabled
 * flag off or on and then refreshing its timer.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norlebex.bannerads2.view.AdTimeoutRelativeLayout

class SystemEventReceiver(
    val target: Any,
    val kind: Int
) :
    BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // kind 0 treats target as AdTimeoutRelativeLayout.
        when (kind) {
            0 -> {
                val overlay = target as AdTimeoutRelativeLayout
                // Any other action, and any kind other than 0, leaves the layout untouched.
                when (intent.action) {
                    Intent.ACTION_SCREEN_OFF -> {
                        overlay.enabled = false
                        // updateTimer runs after the flag is set, so it reads the new value.
                        overlay.updateTimer()
                    }

                    Intent.ACTION_USER_PRESENT -> {
                        overlay.enabled = true
                        overlay.updateTimer()
                    }
                }
            }
        }
    }
}
