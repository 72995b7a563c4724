package unnamed

import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.melviria.displaytester.mainactivity.MainActivity
import com.norlebex.banneradhandler3.BannerAdHandler
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The banner of the main screen's adCradle. Once the licence check has run and found the free
 * version, consent is gathered and then the banner is requested; pro keeps the cradle empty.
 */
class AdCradleDelegate(activity: MainActivity, adCradle: FrameLayout, val dismissedAtKey: PreferenceKey) {
    private val gate = combine(LicenseChecker.allowedFlow, LicenseChecker.proFlow) { allowed, pro -> allowed == true && !pro }
        .stateIn(activity.lifecycleScope, SharingStarted.Eagerly, false)

    @JvmField
    val controller = BannerAdHandler(activity, adCradle, gate, AdLoader.instance?.settings ?: AdSettings.DEFAULT)
}
