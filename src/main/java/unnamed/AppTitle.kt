package unnamed

import android.content.Context
import com.melviria.displaytester.R

/**
 * The app's title: its name, "pro" for the pro version and " v" with the version name.
 */
object AppTitle {
    @JvmStatic
    fun getAppTitle(context: Context): String {
        val appName = context.getString(R.string.app_name)
        val proString = context.getString(R.string.pro)
        val versionName = AppUtils.getVersionName(context)
        val showIsPro = ProStatus.isPro()
        // The pro string is added only when the addition is unlocked, and " v" plus the version name
        // only when it is non-null.
        return StringBuilder(appName).apply {
            if (showIsPro) this.append(" $proString")
            if (versionName != null) this.append(" v$versionName")
        }.toString()
    }
}
