package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import com.melviria.displaytester.mainactivity.MainActivity

class LicenseChecker(
    activity: MainActivity,
    activityResultRegistry: ActivityResultRegistry,
    settingsStore: ActionInvoker,
    onLicenseResult: DispatchFunction,
) {
    val activity: MainActivity
    val settingsStore: ActionInvoker
    val onLicenseResult: DispatchFunction
    val preferences: LicenceTimeProperty

    val launcher: ActivityResultLauncher<Intent>

    init {
        this.activity = activity
        this.settingsStore = settingsStore
        this.onLicenseResult = onLicenseResult
        val sharedPrefs = activity.getSharedPreferences("LicenseCheckerDelegate_prefs_file", Context.MODE_PRIVATE)
        preferences = LicenceTimeProperty(sharedPrefs, PrefsDelegateFunction(25))
        launcher = activityResultRegistry
            .register(
            "license_check_launcher",
            ActivityResultContracts.StartActivityForResult(),
            ActivityCallbackDispatcher(this, 14),
        )
    }

    var lastTimeAllowed: Long by preferences

    fun checkLicense() {
        val lastTime = lastTimeAllowed
        // 28 days in milliseconds; the outcome of this check is not used
        if (lastTime == 0L || lastTime + 2419200000L >= System.currentTimeMillis()) {
        }
        allowedStateFlow.updateState(null, true)
        proStateFlow.updateState(null, false)
        onLicenseResult.invoke(true)
    }

    companion object {
        val allowedStateFlow = AnalyticsHolder.createMutableFlow(null)
        val allowedFlow = FeatureFlags2.asReadOnly(allowedStateFlow)
        val proStateFlow = AnalyticsHolder.createMutableFlow(false)
        val proFlow = FeatureFlags2.asReadOnly(proStateFlow)
    }
}
