package unnamed

import android.content.Context
import android.os.Build
import android.view.WindowManager

/**
 * Device and display facts as display strings (smallest form; the info part fills it).
 */
class DeviceInfo(context: Context, gpuType: String?) {
    private val metrics = context.resources.displayMetrics
    @Suppress("DEPRECATION")
    private val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    val model = "${Build.MANUFACTURER} ${Build.MODEL}"
    val gpuType = gpuType ?: "-"
    val androidVersion = "${Build.VERSION.RELEASE} (SDK:${Build.VERSION.SDK_INT})"
    val buildID: String = Build.ID
    val width = "${metrics.widthPixels} px"
    val height = "${metrics.heightPixels} px"
    val diagonal = "%.1f in".format(Math.hypot(metrics.widthPixels / metrics.xdpi.toDouble(), metrics.heightPixels / metrics.ydpi.toDouble()))
    val aspectRatio = "%.2f".format(maxOf(metrics.widthPixels, metrics.heightPixels).toDouble() / minOf(metrics.widthPixels, metrics.heightPixels))
    val refreshRate = "%.0f Hz".format(display.refreshRate)
    val wideColorGamut = context.resources.configuration.isScreenWideColorGamut.toString()
    val hdrScreen = context.resources.configuration.isScreenHdr.toString()
    val hdrTypes = display.hdrCapabilities?.supportedHdrTypes?.joinToString().orEmpty()
    val colorDepth = "-"
    val pixelFormat = "-"
    val densityScale = metrics.density.toString()
    val densityDpi = metrics.densityDpi.toString()
    val densityMM = "%.1f px/mm".format(metrics.xdpi / 25.4f)
}
