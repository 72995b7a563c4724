package unnamed

import android.content.Context
import android.os.Build
import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.R

class DeviceInfo(context: Context, deviceAlias: String?) {

    val deviceName: String
    val deviceAlias: String
    val androidVersion: String
    val buildId: String
    val screenSizeXAxis: String
    val screenSizeYAxis: String
    val screenDiagonal: String
    val displayCode: String
    val refreshRates: String
    val supportedFeatures: String
    val extraInfo: String
    val hdrSupport: String
    val hdrTypes: String
    val colorDepth: String
    val dpiInfo: String
    val density: String
    val densityDetails: String

    init {
        val df = ResUtils.oneDecimalFormat

        // DEVICE is appended only when it differs from MODEL, e.g. model "X", device "Y" gives
        // "maker X (Y)".
        deviceName = if (Build.MODEL == Build.DEVICE) {
            "${Build.MANUFACTURER} ${Build.MODEL}"
        } else {
            "${Build.MANUFACTURER} ${Build.MODEL} (${Build.DEVICE})"
        }

        // A null alias shows the localized "none" string.
        this.deviceAlias = deviceAlias ?: context.getString(R.string.str_none)

        androidVersion = run {
            val table = AndroidVersionTable.current
            // From Q onward the codename is shown in place of the dessert name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                "${table.versionName} (${table.codename}, SDK:${table.apiLevel})"
            } else {
                "${table.versionName} (${table.dessertName}, SDK:${table.apiLevel})"
            }
        }

        // PRODUCT is appended only when it differs from MODEL.
        buildId = if (Build.MODEL == Build.PRODUCT) {
            Build.ID
        } else {
            "${Build.ID} (${Build.PRODUCT})"
        }

        val myApp = MyApplication.me

        with(DisplayUtils2.getMeasuredRealScreenData(context)) {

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

            screenSizeXAxis = "${t_sizeCm.x.formatFloat()} $t_unit_cm, ${t_sizeInch.x.formatFloat()} $t_unit_in, ${t_sizePixels.x} $t_unit_pixel, ${df.format(t_sizeDpi.x)} $t_unit_dpi"
            screenSizeYAxis = "${t_sizeCm.y.formatFloat()} $t_unit_cm, ${t_sizeInch.y.formatFloat()} $t_unit_in, ${t_sizePixels.y} $t_unit_pixel, ${df.format(t_sizeDpi.y)} $t_unit_dpi"
            screenDiagonal = "${diagonalCm.formatFloat()} $t_unit_cm, ${diagonalInch.formatFloat()} $t_unit_in"

            displayCode = "$t_aw:$t_ah"

            // The first rate is shown plainly and the rest in parentheses, e.g. three rates give
            // "a Hz (b Hz, c Hz)"; an empty list shows "none".
            this@DeviceInfo.refreshRates = if (t_refresh.isNotEmpty()) {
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

            // An empty list shows "none" rather than an empty string.
            supportedFeatures = if (supportedHdrTypes.isEmpty()) {
                context.getString(R.string.str_none)
            } else {
                supportedHdrTypes.joinToString()
            }

            extraInfo = displayDensityName

            //additional info
            hdrSupport =
                isHdrSupported?.let { if (it) context.getString(R.string.str_yes) else context.getString(R.string.str_no) } ?: context.getString(R.string.str_none)

            // As with hdrSupport, null shows "none", kept apart from false, which shows "no".
            hdrTypes = isScreenHdr?.let { if (it) context.getString(R.string.str_yes) else context.getString(R.string.str_no) } ?: context.getString(R.string.str_none)

            colorDepth = "$bitsPerPixel ${context.getString(R.string.unit_bits_per_pixel)}"
            dpiInfo = pixelFormat

            // dp is pixels divided by density, e.g. 1080 px at density 2.625 is about 411.4 dp,
            // and the dpi shown is density times 160, here 420.
            val dis = DensityHelper.density(context)
            density = dis.formatFloat()
            val widthDp = (t_sizePixels.x / dis).formatFloat()
            val heightDp = (t_sizePixels.y / dis).formatFloat()
            densityDetails = "${(DensityHelper.density(context) * 160).formatFloat()} ($widthDp x $heightDp)"
        }
    }
}
