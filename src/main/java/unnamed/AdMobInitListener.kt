/*
 * Passes MobileAds' completion callback on to the manager. It does not look at the status
 * argument.
 */
package unnamed

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Marks the manager initialised, applies its configuration and reports success.
 */
class AdMobInitListener(
    private val manager: AdMobManager,
    private val onInitialized: (Boolean) -> Unit,
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        // Set before applyConfiguration so the manager already counts as initialised while the
        // configuration is applied.
        manager.isInitialized = true
        // Does nothing while the manager has no config.
        manager.applyConfiguration()
        onInitialized(true)
    }
}
