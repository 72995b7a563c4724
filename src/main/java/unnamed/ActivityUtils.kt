package unnamed

import android.app.Activity

object ActivityUtils {

    /** The activity while it is neither finishing nor destroyed, else null. */
    @JvmStatic
    fun getIfAlive(activity: Activity?): Activity? =
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }
}
