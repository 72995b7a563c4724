/*
 * Builds display-ready strings describing the device and its screen, all at construction. Build
 * fields come from android.os.Build and AndroidVersionTable.CURRENT. Screen figures come from a
 * single ScreenUtils.measureScreen call whose result is read inside a with block. Unit labels and
 * the yes, no and none words are localized strings taken from the context. Every property is a val
 * assigned in init, so the values reflect the moment the object was created.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import com.melviria.displaytester.R

class DeviceInfo(context: Context, gpuType: String?) {

    val model: String
    val gpuType: String
    val androidVersion: String
    val buildID: String
    val width: String
    val height: String
    val diagonal: String
    val aspectRatio: String
    val refreshRate: String
    val hdrTypes: String
    val densityMM: String
    val wideColorGamut: String
    val hdrScreen: String
    val colorDepth: String
    val pixelFormat: String
    val densityScale: String
    val densityDpi: String

    init {
        val df = InfoFragment.oneDecimalFormat

        // The device codename is appended only when it differs from the model, so a model that
        // equals its codename is not printed twice.
        model = if (Build.MODEL == Build.DEVICE) {
            "${Build.MANUFACTURER} ${Build.MODEL}"
        } else {
            "${Build.MANUFACTURER} ${Build.MODEL} (${Build.DEVICE})"
        }

        // A null GPU type shows the localized "none" string.
        this.gpuType = gpuType ?: context.getString(R.string.str_none)

        androidVersion = run {
            val table = AndroidVersionTable.CURRENT
            // From Android 10 (Q) on, the codename is shown. Earlier releases show the dessert
            // name instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                "${table.versionName} (${table.codename}, SDK:${table.apiLevel})"
            } else {
                "${table.versionName} (${table.dessertName}, SDK:${table.apiLevel})"
            }
        }

        // The product name is appended only when it differs from the model name.
        buildID = if (Build.MODEL == Build.PRODUCT) {
            Build.ID
        } else {
            "${Build.ID} (${Build.PRODUCT})"
        }

        // Inside this block, unqualified names such as aspectRatio and pixelFormat resolve to the
        // measurement result, so this class's properties of the same name must be assigned through
        // this@DeviceInfo.
        with(ScreenUtils.measureScreen(context)) {

            val t_refresh = refreshRates
            val t_aw = aspectRatio.first
            val t_ah = aspectRatio.second
            val t_sizeCm = sizeCm
            val t_sizeInch = sizeInch
            val t_sizePixels = sizePx
            val t_sizeDpi = sizeDpi

            val t_unit_cm = context.getString(R.string.unit_cm)
            val t_unit_in = context.getString(R.string.unit_inch)
            val t_unit_pixel = context.getString(R.string.unit_pixel)
            val t_unit_dpi = context.getString(R.string.unit_dpi)
            val t_unit_hertz = context.getString(R.string.unit_hertz)

            // The centimetre and inch sizes go through formatFloat, dpi goes through
            // InfoFragment.oneDecimalFormat, and pixel counts are printed unformatted.
            width = "${t_sizeCm.x.formatFloat()} $t_unit_cm, ${t_sizeInch.x.formatFloat()} $t_unit_in, ${t_sizePixels.x} $t_unit_pixel, ${df.format(t_sizeDpi.x)} $t_unit_dpi"
            height = "${t_sizeCm.y.formatFloat()} $t_unit_cm, ${t_sizeInch.y.formatFloat()} $t_unit_in, ${t_sizePixels.y} $t_unit_pixel, ${df.format(t_sizeDpi.y)} $t_unit_dpi"
            diagonal = "${diagonalCm.formatFloat()} $t_unit_cm, ${diagonalInch.formatFloat()} $t_unit_in"

            this@DeviceInfo.aspectRatio = "$t_aw:$t_ah"

            // The first rate is shown plain and any others follow in parentheses. For rates [60,
            // 120], the result is formatted 60 with the hertz unit, then formatted 120 with the
            // unit inside parentheses. An empty list shows the none string.
            refreshRate = if (t_refresh.isNotEmpty()) {
                val firstRefrRateStr = "${t_refresh.first().formatFloat()} $t_unit_hertz"
                val otherRefrRates = t_refresh.drop(1)
                if (otherRefrRates.isNotEmpty()) {
                    "$firstRefrRateStr (" + otherRefrRates.joinToString(", ") { "${it.formatFloat()} $t_unit_hertz" } + ")"
                } else {
                    firstRefrRateStr
                }
            } else {
                context.getString(R.string.str_none)
            }

            hdrTypes = if (supportedHdrTypes.isEmpty()) {
                context.getString(R.string.str_none)
            } else {
                // joinToString with no arguments separates the HDR type names with ", ".
                supportedHdrTypes.joinToString()
            }

            densityMM = displayDensityName

            //additional info
            wideColorGamut =
                isScreenWideColorGamut?.let { if (it) context.getString(R.string.str_yes) else context.getString(R.string.str_no) } ?: context.getString(R.string.str_none)

            // As with wideColorGamut, null shows "none", kept apart from false, which shows "no".
            hdrScreen = isHdrScreen?.let { if (it) context.getString(R.string.str_yes) else context.getString(R.string.str_no) } ?: context.getString(R.string.str_none)

            colorDepth = "$bitsPerPixel ${context.getString(R.string.unit_bits_per_pixel)}"
            this@DeviceInfo.pixelFormat = pixelFormat

            val density = DensityHelper.density(context)
            densityScale = density.formatFloat()
            // Dividing pixels by density gives dp. For example, 1080 px at density 2.75 gives
            // about 392.73.
            val widthDp = (t_sizePixels.x / density).formatFloat()
            val heightDp = (t_sizePixels.y / density).formatFloat()
            // Density times DisplayMetrics.DENSITY_DEFAULT (160) gives the dpi value. For example,
            // 2.75 × 160 = 440.
            densityDpi = "${(DensityHelper.density(context) * DisplayMetrics.DENSITY_DEFAULT).formatFloat()} ($widthDp x $heightDp)"
        }
    }
}

/**
 * Formats any number with InfoFragment.twoDecimalFormat. It is private to this file.
 */
private fun Number.formatFloat(): String = InfoFragment.twoDecimalFormat.format(this)
