/*
 * Registers an activity-result launcher for a licence check and keeps the last allowed time in
 * private shared preferences through LicenceTimeProperty. The outcome is published through
 * companion StateFlows that every instance shares. The result callback may store the current time
 * and then runs checkLicense. checkLicense sets the allowed and pro flows, updates
 * adDismissedAtKey and reports true to onLicenseResult.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import com.melviria.displaytester.mainactivity.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LicenseChecker(
    activity: MainActivity,
    activityResultRegistry: ActivityResultRegistry,
    settingsStore: () -> Unit,
    onLicenseResult: (Boolean) -> Unit,
) {
    @JvmField val activity: MainActivity
    @JvmField val context: Context
    @JvmField val settingsStore: () -> Unit
    val onLicenseResult: (Boolean) -> Unit
    val preferences: LicenceTimeProperty

    val launcher: ActivityResultLauncher<Intent>

    init {
        this.activity = activity
        this.context = activity
        this.settingsStore = settingsStore
        this.onLicenseResult = onLicenseResult
        // The file name is fixed, so renaming it would lose the saved time.
        val sharedPrefs = activity.getSharedPreferences("LicenseCheckerDelegate_prefs_file", Context.MODE_PRIVATE)
        preferences = LicenceTimeProperty(sharedPrefs)
        launcher = activityResultRegistry
            .register(
            "license_check_launcher",
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            // Only the first listed answer of the unlocker records the time; the other answers
            // (and none) just end the check.
            if (result.data?.extras?.getString("QQNbe_3RoK8YXRsB7OV4Jom4") == "YaJCM_mqKl1CD0gOTZJMA4FB") {
                saveTimestamp(System.currentTimeMillis())
            }
            completeCheck()
        }
    }

    /**
     * Reads and writes go through the LicenceTimeProperty built from the preferences opened in
     * init.
     */
    var lastTimeAllowed: Long by preferences

    fun saveTimestamp(time: Long) {
        lastTimeAllowed = time
    }

    /**
     * A second name for checkLicense, which the launcher callback calls.
     */
    fun completeCheck() = checkLicense()

    fun checkLicense() {
        val lastTime = lastTimeAllowed
        // 28 days in milliseconds
        if (lastTime == 0L || lastTime + 2419200000L >= System.currentTimeMillis()) {
        }
        // The order matters: adDismissedAtKey reads the pro value just written, so false gives
        // true.
        allowedStateFlow.value = true
        proStateFlow.value = false
        adDismissedAtKey.value = !proStateFlow.value
        onLicenseResult.invoke(true)
    }

    companion object {
        /**
         * Stays null until the first check completes, so observers can tell "not yet checked"
         * apart from a result.
         */
        val allowedStateFlow = MutableStateFlow<Boolean?>(null)
        val allowedFlow = allowedStateFlow.asStateFlow()
        val proStateFlow = MutableStateFlow(false)
        val proFlow = proStateFlow.asStateFlow()
        /** Open (true) once the check found the free version: the ad cradle may show ads. */
        @JvmField val adDismissedAtKey = MutableStateFlow(false)
    }
}
