/*
 * Shows and shares a snapshot of device, OS and display facts. When the view is created, the
 * fragment builds a SystemInfo and copies its preformatted strings into text views. SystemInfo
 * does all its work in its constructor: it reads display and OpenGL measures from MyApplication,
 * then turns sizes, density and screen features into display-ready text with localized units.
 * buildInfoText builds its own SystemInfo and lays the same values out as labelled plain text, and
 * shareInfo sends that text through ACTION_SEND.
 */
package com.melviria.displaytester

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import java.text.DecimalFormat
import kotlin.math.sqrt
import unnamed.AndroidVersions
import unnamed.AppInfoText
import unnamed.AspectRatioUtil
import unnamed._Tracer

class Fragment_Info : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _Tracer.debug(this) { "xxxxxxx: onCreateView" }
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_info, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs after onCreateView has inflated fragment_info, so every id below must exist in that
     * layout. A new SystemInfo is built each time the view is recreated, so the texts show the
     * display state at that moment, not a cached one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _Tracer.debug(this) { "xxxxxxx: onViewCreated" }
        super.onViewCreated(view, savedInstanceState)

        val v = view
        val ctx = v.context

        val si = SystemInfo(ctx)

        val txtInfo_system_01b = v.findViewById<AppCompatTextView>(R.id.txtSystem_01b)
        txtInfo_system_01b.text = si.model

        val txtInfo_system_02b = v.findViewById<AppCompatTextView>(R.id.txtSystem_02b)
        txtInfo_system_02b.text = si.glRenderer

        val txtInfo_system_03b = v.findViewById<AppCompatTextView>(R.id.txtSystem_03b)
        txtInfo_system_03b.text = si.version

        val txtInfo_system_04b = v.findViewById<AppCompatTextView>(R.id.txtSystem_04b)
        txtInfo_system_04b.text = si.buildId

        val txtInfo_width = v.findViewById<AppCompatTextView>(R.id.txtWidth)
        txtInfo_width.text = si.width

        val txtInfo_height = v.findViewById<AppCompatTextView>(R.id.txtHeight)
        txtInfo_height.text = si.height

        val txtInfo_diagonal = v.findViewById<AppCompatTextView>(R.id.txtDiagonal)
        txtInfo_diagonal.text = si.diagonal

        val txtInfo_property_01b = v.findViewById<AppCompatTextView>(R.id.txtProperty_01b)
        txtInfo_property_01b.text = si.aspectRatio

        val txtInfo_property_02b = v.findViewById<AppCompatTextView>(R.id.txtProperty_02b)
        txtInfo_property_02b.text = si.refreshRate

        val txtInfo_property_03b = v.findViewById<AppCompatTextView>(R.id.txtProperty_03b)
        txtInfo_property_03b.text = si.wideColorGamut

        val txtInfo_property_04b = v.findViewById<AppCompatTextView>(R.id.txtProperty_04b)
        txtInfo_property_04b.text = si.hdrScreen

        val txtInfo_property_05b = v.findViewById<AppCompatTextView>(R.id.txtProperty_05b)
        txtInfo_property_05b.text = si.colorDepth

        val txtInfo_property_06b = v.findViewById<AppCompatTextView>(R.id.txtProperty_06b)
        txtInfo_property_06b.text = si.pixelFormat

        val txtInfo_property_07b = v.findViewById<AppCompatTextView>(R.id.txtProperty_07b)
        txtInfo_property_07b.text = si.densityScale

        val txtInfo_property_08b = v.findViewById<AppCompatTextView>(R.id.txtProperty_08b)
        txtInfo_property_08b.text = si.densityDpi

        val txtInfo_property_09b = v.findViewById<AppCompatTextView>(R.id.txtProperty_09b)
        txtInfo_property_09b.text = si.density
    }

    /**
     * Every field is an immutable string set once in init, so an instance is a snapshot. The
     * Context serves both the MyApplication measure helpers and the localized unit, yes and no
     * strings.
     */
    class SystemInfo(context: Context) {
        val model: String
        val glRenderer: String
        val version: String
        val buildId: String
        val width: String
        val height: String
        val diagonal: String
        val aspectRatio: String
        val refreshRate: String
        val wideColorGamut: String
        val hdrScreen: String
        val colorDepth: String
        val pixelFormat: String
        val densityScale: String
        val densityDpi: String
        val density: String

        init {
            val di = MyApplication.getDisplMeasures(context)
            val ogl = MyApplication.getOpenGLMeasures(context)

            // The device name is appended in parentheses only when it differs from the model, e.g.
            // MANUFACTURER M, MODEL A, DEVICE B gives "M A (B)", while MODEL A, DEVICE A gives "M
            // A".
            model = if (Build.MODEL == Build.DEVICE) {
                Build.MANUFACTURER + " " + Build.MODEL
            } else {
                Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.DEVICE + ")"
            }

            glRenderer = ogl.gl10Renderer

            val av = AndroidVersions.getCurrent()
            // From Q (API 29) on, only the version name is shown. Older releases prefix the code
            // name, e.g. "codename, versionName". The result and the API level fill the two slots
            // of the inf_version_data format string.
            val androidVersionText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                av.getVersionName()
            } else {
                av.getCodeName() + ", " + av.getVersionName()
            }
            version = String.format(context.getString(R.string.inf_version_data), androidVersionText, av.getApiLevel())

            // This is compared with MODEL, not with ID, so the product name is added whenever it
            // differs from the model name.
            buildId = if (Build.MODEL == Build.PRODUCT) {
                Build.ID
            } else {
                Build.ID + " (" + Build.PRODUCT + ")"
            }

            // Physical width is pixels over horizontal dpi, e.g. 1080 px at 420 xdpi gives about
            // 2.57 in, or 6.53 cm. Dividing by a density of 2.625 gives about 411.4 for the
            // density-independent width.
            val w_raw = di.getWidthPixels()
            val w_inch = w_raw.toFloat() / di.getXdpi()
            val w_cm = w_inch * 2.54f
            // density-independent size: raw pixels divided by the density scale
            val w_dp = w_raw.toFloat() / di.getDensity()

            val h_raw = di.getHeightPixels()
            // Height uses ydpi rather than xdpi because the two axes can report different
            // densities; 2400 px at 420 ydpi gives about 5.71 in.
            val h_inch = h_raw.toFloat() / di.getYdpi()
            val h_cm = h_inch * 2.54f
            val h_dp = h_raw.toFloat() / di.getDensity()

            // The diagonal comes from the physical sides by Pythagoras: 2.57 in and 5.71 in give
            // about 6.27 in, or 15.9 cm.
            val d_inch = sqrt(w_inch * w_inch + h_inch * h_inch)
            val d_cm = d_inch * 2.54f

            val unit_cm = context.getString(R.string.unit_cm)
            val unit_inch = context.getString(R.string.unit_inch)
            val unit_pixel = context.getString(R.string.unit_pixel)
            val unit_dpi = context.getString(R.string.unit_dpi)
            val unit_hertz = context.getString(R.string.unit_hertz)

            // Values are joined with " / " in the order cm, inches, pixels, then the
            // density-scaled size. The "#" patterns drop trailing zeros, so 6.50 prints as 6.5 and
            // 7.0 as 7.
            width = oneDecimalFormat.format(w_cm) + " " + unit_cm + " / " + twoDecimalFormat.format(w_inch) + " " + unit_inch + " / " + w_raw + " " + unit_pixel + " / " + oneDecimalFormat.format(w_dp) + " " + unit_dpi
            height = oneDecimalFormat.format(h_cm) + " " + unit_cm + " / " + twoDecimalFormat.format(h_inch) + " " + unit_inch + " / " + h_raw + " " + unit_pixel + " / " + oneDecimalFormat.format(h_dp) + " " + unit_dpi
            diagonal = oneDecimalFormat.format(d_cm) + " " + unit_cm + " / " + twoDecimalFormat.format(d_inch) + " " + unit_inch

            // The two reduced parts are cut to whole numbers by toLong before being joined with a
            // colon, so any fractional part is dropped, not rounded.
            val (w, h) = AspectRatioUtil.reduce(w_raw, h_raw)
            aspectRatio = w.toLong().toString() + ":" + h.toLong()

            // Two decimals at most, e.g. 60.0 prints as "60" and 59.94 stays "59.94".
            refreshRate = twoDecimalFormat.format(di.getRefreshRate()) + " " + unit_hertz

            // The configuration flag exists only from API 26 (O), so older devices get str_none
            // instead of a yes or no answer. The HDR field below follows the same rule.
            wideColorGamut =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (context.resources.configuration.isScreenWideColorGamut) {
                        context.getString(R.string.str_yes)
                    } else {
                        context.getString(R.string.str_no)
                    }
                } else {
                    context.getString(R.string.str_none)
                }

            hdrScreen =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (context.resources.configuration.isScreenHdr) {
                        context.getString(R.string.str_yes)
                    } else {
                        context.getString(R.string.str_no)
                    }
                } else {
                    context.getString(R.string.str_none)
                }

            // The bit count comes straight from the display measures, followed by the localized
            // bits-per-pixel unit.
            colorDepth = di.getBitsPerPixel().toString() + " " + context.getString(R.string.unit_bits_per_pixel)

            pixelFormat = di.getPixelFormatName()

            densityScale = twoDecimalFormat.format(di.getDensity())

            // The density bucket comes first, then the measured horizontal and vertical dpi in
            // parentheses, e.g. "420 (409.43 x 411.89)".
            densityDpi = twoDecimalFormat.format(di.getDensityDpi()) + " (" + twoDecimalFormat.format(di.getXdpi()) + " x " + twoDecimalFormat.format(di.getYdpi()) + ")"

            density = di.getDensityText()
        }
    }

    companion object {
        /**
         * Shared by every SystemInfo and by the text builder, so the UI and the shared text round
         * numbers the same way.
         */
        private val oneDecimalFormat = DecimalFormat("#.#")
        private val twoDecimalFormat = DecimalFormat("#.##")

        @JvmStatic
        fun shareInfo(activity: Activity?) {
            if (activity != null) {
                val intent = Intent()
                intent.putExtra(Intent.EXTRA_TEXT, buildInfoText(activity))
                intent.action = Intent.ACTION_SEND
                intent.type = "text/plain"
                activity.startActivity(Intent.createChooser(intent, activity.getText(R.string.inf_share_title)))
            } else {
                _Tracer.error(Companion) { "ERROR: activity is null!" }
            }
        }

        /**
         * Builds a fresh SystemInfo rather than reusing the fragment's views, so it can run
         * without the fragment on screen. It starts with the app info text and the store link.
         */
        fun buildInfoText(context: Context): String {
            var s: String
            val si = SystemInfo(context)

            s = AppInfoText.build(context, true) + "\n"
            s += "   " + context.getString(R.string.playStoreLink_text) + "   " + context.getString(R.string.link_google_playstore) + "\n"
            // Each section starts after a blank line with its localized title. Entries follow,
            // indented three spaces as "label:   value".
            s += "\n" + context.getString(R.string.inf_system_title) + "\n"
            s += "   " + context.getString(R.string.inf_system_model) + ":   " + si.model + "\n"
            s += "   " + context.getString(R.string.inf_system_gputype) + ":   " + si.glRenderer + "\n"
            s += "   " + context.getString(R.string.inf_system_version) + ":   " + si.version + "\n"
            s += "   " + context.getString(R.string.inf_system_buildid) + ":   " + si.buildId + "\n"

            // The size sections carry no label of their own, because the title already names the
            // dimension; the value line is the same combined string shown in the fragment.
            s += "\n" + context.getString(R.string.inf_width_title) + "\n"
            s += "   " + si.width + "\n"

            s += "\n" + context.getString(R.string.inf_height_title) + "\n"
            s += "   " + si.height + "\n"

            s += "\n" + context.getString(R.string.inf_diagonal_title) + "\n"
            s += "   " + si.diagonal + "\n"

            s += "\n" + context.getString(R.string.inf_properties_title) + "\n"

            // Properties appear in the same order as the txtProperty_01b to 09b views, so the
            // shared text mirrors the screen.
            s += "   " + context.getString(R.string.inf_properties_aspectratio) + ":   " + si.aspectRatio + "\n"
            s += "   " + context.getString(R.string.inf_properties_refreshrate) + ":   " + si.refreshRate + "\n"
            s += "   " + context.getString(R.string.inf_properties_widecolorgamut) + ":   " + si.wideColorGamut + "\n"
            s += "   " + context.getString(R.string.inf_properties_hdrscreen) + ":   " + si.hdrScreen + "\n"
            s += "   " + context.getString(R.string.inf_properties_colordepth) + ":   " + si.colorDepth + "\n"
            s += "   " + context.getString(R.string.inf_properties_pixelformat) + ":   " + si.pixelFormat + "\n"
            s += "   " + context.getString(R.string.inf_properties_densityscale) + ":   " + si.densityScale + "\n"
            s += "   " + context.getString(R.string.inf_properties_densitydpi) + ":   " + si.densityDpi + "\n"
            s += "   " + context.getString(R.string.inf_properties_density) + ":   " + si.density + "\n"

            return s
        }
    }

}
