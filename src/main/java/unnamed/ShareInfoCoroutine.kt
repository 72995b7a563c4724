/*
 * Supplies suspend blocks for MainActivity to run in a coroutine scope. The sharing block probes
 * the GL renderer on Dispatchers.Default, then checks for cancellation. It then gathers
 * DeviceInfo, formats it into a plain-text report with localized labels and passes that report to
 * an ACTION_SEND chooser. The GPS block asks GpsHelper for a status and, depending on its ordinal,
 * either restarts the app or shows a missing-GPS message.
 */
package unnamed

import android.content.Intent
import com.melviria.displaytester.R
import com.melviria.displaytester.mainactivity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Collects the device information and opens a share chooser with it as plain text.
 */
internal fun MainActivity.shareInfo(): suspend CoroutineScope.() -> Unit = {
    val renderer = withContext(Dispatchers.Default) { GlRendererProbe.probeRenderer() }
    ensureActive()
    val deviceInfo = DeviceInfo(this@shareInfo, renderer)
    this.coroutineContext.ensureActive()

    fun StringBuilder.appendStringResLine(resId: Int) {
        // Section titles go on their own line with no indent, so they stand apart from the
        // indented values under them.
        append(getString(resId))
            .append("\n")
    }

    fun StringBuilder.appendStringResLineValue(resId: Int, value: Any?) {
        // Produces "   <label>:   <value>" lines. A null value appears as the text null, because
        // StringBuilder.append writes null that way.
        append("   ")
        append(getString(resId))
        append(":   ")
        append(value)
        append("\n")
    }

    fun StringBuilder.appendValueLine(value: Any?) {
        append("   ")
        append(value)
        append("\n")
    }

    val sb = StringBuilder().apply {
        append(ReflectTypes.getAppTitle(this@shareInfo)).append("\n")
        append("   ")
        append(getString(R.string.playStoreLink_text))
        append("   ")
        append(getString(R.string.link_google_playstore))
        append("\n")

        // Each blank line separates one section of the report from the next.
        append("\n")
        appendStringResLine(R.string.inf_system_title)

        // with(deviceInfo) lets the bare property names below read from the collected DeviceInfo,
        // while append still targets the builder.
        with(deviceInfo) {
            appendStringResLineValue(R.string.inf_system_model, model)
            appendStringResLineValue(R.string.inf_system_gputype, gpuType)
            appendStringResLineValue(R.string.inf_system_version, androidVersion)
            appendStringResLineValue(R.string.inf_system_buildid, buildID)

            append("\n")
            appendStringResLine(R.string.inf_width_title)
            appendValueLine(width)

            append("\n")
            appendStringResLine(R.string.inf_height_title)
            appendValueLine(height)

            append("\n")
            appendStringResLine(R.string.inf_diagonal_title)
            appendValueLine(diagonal)

            append("\n")
            appendStringResLine(R.string.inf_properties_title)
            appendStringResLineValue(R.string.inf_properties_aspectratio, aspectRatio)
            appendStringResLineValue(R.string.inf_properties_refreshrate, refreshRate)
            appendStringResLineValue(R.string.inf_properties_widecolorgamut, wideColorGamut)
            appendStringResLineValue(R.string.inf_properties_hdrscreen, hdrScreen)
            appendStringResLineValue(R.string.inf_properties_hdrtypes, hdrTypes)
            appendStringResLineValue(R.string.inf_properties_colordepth, colorDepth)
            appendStringResLineValue(R.string.inf_properties_pixelformat, pixelFormat)
            appendStringResLineValue(R.string.inf_properties_densityscale, densityScale)
            appendStringResLineValue(R.string.inf_properties_densitydpi, densityDpi)
            appendStringResLineValue(R.string.inf_properties_density, densityMM)
        }
    }

    val shareIntent = Intent().apply {
        // The whole report travels as EXTRA_TEXT, and the text/plain type lets apps that accept
        // plain text be offered in the chooser.
        putExtra(Intent.EXTRA_TEXT, sb.toString())
        action = Intent.ACTION_SEND
        type = "text/plain"
    }
    startActivity(Intent.createChooser(shareIntent, getText(R.string.inf_share_title)))
}

internal fun MainActivity.checkGpsStatus(): suspend CoroutineScope.() -> Unit = {
    val gpsStatus = GpsHelper.shared.checkStatus(this@checkGpsStatus)
    ensureActive()

    when (gpsStatus.ordinal) {
        // The branch depends on the declaration order of the status enum: ordinal 0 restarts the
        // app, so reordering its constants changes which action runs.
        0 -> AppUtils.restartApp(this@checkGpsStatus)
        // Ordinals 1 to 3 all show the same missing-GPS message, and any other ordinal throws
        // NoWhenBranchMatchedException.
        1, 2, 3 -> {
            val message = getString(R.string.error_gps_missing)
            Messages.show(this@checkGpsStatus, message)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
