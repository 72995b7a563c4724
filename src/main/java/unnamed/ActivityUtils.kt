/*
 * Holds helpers for activity liveness and display facts. getIfAlive lets through only activities
 * that are still running. getRefreshRateInfo gathers a display's current refresh rate, its
 * supported rates and its HDR types as names.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.Display
import com.melviria.displaytester.R

object ActivityUtils {

    /** The activity while it is neither finishing nor destroyed, else null. */
    @JvmStatic
    fun getIfAlive(activity: Activity?): Activity? =
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }

    /** Null without a display. */
    @JvmStatic
    fun getRefreshRateInfo(context: Context, display: Display?): RefreshRateInfo? {
        display ?: return null
        // Null HDR capabilities or a null type array leave this null.
        val hdrTypes = display.hdrCapabilities?.supportedHdrTypes?.map {
            when (it) {
                Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION -> "Dolby Vision"
                Display.HdrCapabilities.HDR_TYPE_HDR10 -> "HDR10"
                Display.HdrCapabilities.HDR_TYPE_HLG -> "HLG"
                // An unlisted type keeps its number. For example, 5 becomes the unknown-term
                // string followed by "(5)".
                Display.HdrCapabilities.HDR_TYPE_HDR10_PLUS -> "HDR10+"
                else -> "${context.getString(R.string.term_unknown)} ($it)"
            }
        }
        // distinct keeps one entry per rate, so modes that differ only in resolution collapse. For
        // example, 60, 60, 120 gives 60, 120.
        return RefreshRateInfo(
            display.mode.refreshRate,
            display.supportedModes.map { it.refreshRate }.distinct(),
            hdrTypes.orEmpty(),
        )
    }
}
