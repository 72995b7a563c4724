package unnamed

import android.app.Activity
import android.view.WindowManager
import androidx.preference.PreferenceManager

/**
 * System bars and keep-screen-on of a full-screen test, as the gamma test does them itself: on
 * resume the bars are hidden and the screen is kept on when "prefKeepScreenOn" is; on pause the
 * bars come back and the screen may turn off again.
 */
class ScreenHelper {
    private val systemBars = SystemBarsHelper()

    fun onResume(activity: Activity) {
        systemBars.hideSystemBars(activity)
        update(activity, false)
    }

    fun onPause(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        systemBars.showSystemBars(activity)
    }

    /** Called with the bars' visibility whenever it changes; applies keep-screen-on again. */
    fun update(activity: Activity, barsVisible: Boolean) {
        if (prefs(activity).getBoolean("prefKeepScreenOn", false)) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    private fun prefs(activity: Activity) = PreferenceManager.getDefaultSharedPreferences(activity.applicationContext)
}
