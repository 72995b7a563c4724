package unnamed

import android.widget.FrameLayout
import com.melviria.displaytester.mainactivity.MainActivity
import com.norlebex.banneradhandler3.BannerAdHandler
import kotlinx.coroutines.flow.StateFlow

/**
 * The banner of the main screen's adCradle. While the gate is open (the licence check found the
 * free version), consent is gathered and then the banner is requested; pro keeps the cradle empty.
 */
class AdCradleDelegate(activity: MainActivity, adCradle: FrameLayout, gate: StateFlow<Boolean>) {
    @JvmField
    val controller = BannerAdHandler(activity, adCradle, gate, AdLoader.instance?.settings ?: AdSettings.DEFAULT)

    /**
     * The network-return refresh: a returning network requests the banner again unless ads are
     * suppressed.
     */
    fun onNetworkChanged(available: Boolean) {
        if (available && AdLoader.instance?.getStatus()?.suppressed?.get() != true) {
            controller.gatherConsent()
        }
    }
}
