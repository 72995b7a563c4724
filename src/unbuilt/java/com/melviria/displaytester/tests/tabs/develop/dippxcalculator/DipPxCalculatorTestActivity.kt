/*
 * Converts a typed width and height between density-independent pixels and physical pixels for
 * each of the seven densities in Density, with one result row per density. Text watchers on the
 * two inputs store the parsed numbers in convertWidth and convertHeight, then call updateValues,
 * which picks showPxValues or showDipValues from convertType. showDipToPx and showPxToDip switch
 * the mode, restyle the tabs and unit labels, then recompute. The mode and both inputs go into the
 * instance-state Bundle, so a recreated screen shows the same conversion.
 */
package com.melviria.displaytester.tests.tabs.develop.dippxcalculator

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.R
import com.melviria.displaytester.databinding.DipPxCalculatorTestBinding
import unnamed.AppSettings
import unnamed.SimpleTextWatcher
import unnamed.getColorCompat
import unnamed.hideKeyboard
import unnamed.setOnSafeClickListener
import java.text.DecimalFormat

/**
 * Activity UI that makes it convert between DIP-PX/PX-DIP measures in all DPI.
 */
class DipPxCalculatorTestActivity : AppCompatActivity() {

    /**
     * Lazy so the string resource is read only once the Activity has a context; it is shown in any
     * result cell whose input is below zero.
     */
    private val noneText by lazy { getString(R.string.test_dippxcalculate_none) }

    /**
     * -1f marks "no value". It is set when the field text cannot be parsed as a Float, including
     * an empty field, and any negative value is shown as noneText.
     */
    private var convertWidth = -1f
    private var convertHeight = -1f
    /**
     * Holds TYPE_DIP_TO_PX or TYPE_PX_TO_DIP. It is written by showDipToPx, showPxToDip and
     * onRestoreInstanceState, and read by updateValues to choose the formula.
     */
    private var convertType = TYPE_DIP_TO_PX    //For saving state

    private lateinit var binding: DipPxCalculatorTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyApplication.analytics.logEvent("extraAction", "DipPxCalculatorTestActivity.onCreate")

        if (AppSettings.isKeepScreenOnEnabled(this)) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        binding = DipPxCalculatorTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window?.navigationBarColor = ContextCompat.getColor(this, R.color.navigation_bar)
        }

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayUseLogoEnabled(false)
        }

        // Each tab switches the conversion direction and at once recalculates with the inputs
        // already entered.
        binding.dip2pxTv.setOnSafeClickListener {
            showDipToPx()
        }

        binding.px2dipTv.setOnSafeClickListener {
            showPxToDip()
        }

        binding.widthEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Any text that Float parsing rejects, such as "" or "-", falls back to -1f. Both
                // stored values are passed, so the other dimension's cells are redrawn too.
                convertWidth = runCatching { s.toString().toFloat() }.getOrDefault(-1f)
                updateValues(convertWidth, convertHeight)
            }
        })

        binding.heightEditText.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                convertHeight = runCatching { s.toString().toFloat() }.getOrDefault(-1f)
                updateValues(convertWidth, convertHeight)
            }
        })

        // If no app can handle ACTION_VIEW for the URL, the failure is swallowed by runCatching
        // rather than ending the Activity.
        binding.sourceBtn.setOnSafeClickListener {
            kotlin.runCatching {
                val url = getString(R.string.source_html)
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse(url)
                startActivity(i)
            }
        }

        // Applies the current mode's styling and fills every row. On a fresh start this is dip to
        // px with both values at -1f, so each cell shows noneText.
        if (convertType == TYPE_DIP_TO_PX) {
            showDipToPx()
        } else {
            showPxToDip()
        }

    }

    override fun onResume() {
        super.onResume()

        supportActionBar?.setTitle(R.string.test_dippxcalculate_title)
    }

    override fun onStart() {
        super.onStart()

        // Clears focus from both inputs and hides the keyboard each time the screen becomes
        // visible, so the keyboard does not cover the results.
        binding.widthEditText.clearFocus()
        binding.heightEditText.clearFocus()
        hideKeyboard()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Both floats are saved as they are, so -1f survives the round trip and still means "no value"
     * after restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putInt(KEY_CONVERT_TYPE, convertType)
            putFloat(KEY_CONVERT_WIDTH, convertWidth)
            putFloat(KEY_CONVERT_HEIGHT, convertHeight)
        }
    }

    /**
     * Runs after onStart, so values read here replace the defaults that onCreate drew with. The
     * fallbacks match the fields' initial values when a key is missing.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.run {
            convertType = getInt(KEY_CONVERT_TYPE, TYPE_DIP_TO_PX)
            convertWidth = getFloat(KEY_CONVERT_WIDTH, -1f)
            convertHeight = getFloat(KEY_CONVERT_HEIGHT, -1f)
        }

        // Re-running the mode switch restyles the tabs and redraws all rows with the restored
        // numbers. An int matching neither constant leaves the view as onCreate drew it.
        when (convertType) {
            TYPE_DIP_TO_PX -> showDipToPx()
            TYPE_PX_TO_DIP -> showPxToDip()
        }
    }

    /**
     * Updates the shown values according to the current conversion type.
     *
     * @param width Value of width.
     * @param height Value of height.
     */
    private fun updateValues(width: Float, height: Float) {
        // Dip-to-px mode shows pixel results, and px-to-dip mode shows dip results. Any other
        // convertType value draws nothing.
        when (convertType) {
            TYPE_DIP_TO_PX -> showPxValues(width, height)
            TYPE_PX_TO_DIP -> showDipValues(width, height)
        }
    }

    /**
     * Shows px (in all dpi) values.
     *
     * @param width   Width that will be shown.
     * @param height  Height that will be shown.
     */
    private fun showPxValues(width: Float, height: Float) {
        // The sign test reads the parameters, while the product reads convertWidth and
        // convertHeight, which every caller here passes as those parameters.
        Density.values().forEach {
            // toInt truncates toward zero. For example, 33 dip at TVDPI gives 33 × 1.33125 =
            // 43.93125, shown as 43, and 100 dip at HDPI gives 150.
            it.getWidthTextView(binding.root).text =
                    if (width < 0) noneText else "${(it.scale * convertWidth).toInt()}"

            it.getHeightTextView(binding.root).text =
                    if (height < 0) noneText else "${(it.scale * convertHeight).toInt()}"

        }
    }

    /**
     * Shows dip (in all dpi) values.
     *
     * @param width   Width that will be shown.
     * @param height  Height that will be shown.
     */
    private fun showDipValues(width: Float, height: Float) {
        // "#.##" keeps at most two decimals and drops trailing zeros. For example, 100 px at
        // XXHDPI gives 100 / 3.0 = 33.333…, shown as 33.33, while 150 px at HDPI shows 100. The
        // decimal separator follows the default locale.
        val decimalFormatter = DecimalFormat("#.##")

        Density.values().forEach {
            // Every Density scale is above zero, so the divisor is never zero.
            it.getWidthTextView(binding.root).text =
                    if (width < 0) noneText else "${decimalFormatter.format(convertWidth / it.scale)}"

            it.getHeightTextView(binding.root).text =
                    if (height < 0) noneText else "${decimalFormatter.format(convertHeight / it.scale)}"

        }
    }

    /**
     * Sets operation to DIP to PX and updates the view accordingly.
     */
    private fun showDipToPx() {
        // The mode is set before the restyle and the recalculation, so updateValues picks the
        // pixel formula.
        convertType = TYPE_DIP_TO_PX
        binding.apply {
            px2dipTv.setTypeface(null, Typeface.NORMAL)
            dip2pxTv.setTypeface(null, Typeface.BOLD)
            highlightView.setBackgroundColor(getColorCompat(this@DipPxCalculatorTestActivity, R.color.dip_selected))
        }
        // Every row's unit label is rewritten, so all seven rows name the same direction.
        Density.values().forEach {
            it.getUnitsTextView(binding.root).setText(R.string.units_dip_to_px)
        }
        updateValues(convertWidth, convertHeight)
    }

    /**
     * Sets operation to PX to DIP and updates the view accordingly.
     */
    private fun showPxToDip() {
        convertType = TYPE_PX_TO_DIP
        binding.apply {
            px2dipTv.setTypeface(null, Typeface.BOLD)
            dip2pxTv.setTypeface(null, Typeface.NORMAL)
            highlightView.setBackgroundColor(getColorCompat(this@DipPxCalculatorTestActivity, R.color.px_selected))
        }
        Density.values().forEach {
            it.getUnitsTextView(binding.root).setText(R.string.units_px_to_dip)
        }
        updateValues(convertWidth, convertHeight)
    }

    /**
     * Each constant pairs a scale factor, the px per dip that the formulas multiply or divide by,
     * with the ids of its unit, width and height TextViews in the inflated layout. values()
     * iterates in declaration order, from the lowest scale to the highest.
     */
    private enum class Density(val scale: Float, @IdRes private val unitsTvResId: Int, @IdRes private val widthTvResId: Int, @IdRes private val heightTvResId: Int) {
        LDPI(0.75f, com.melviria.displaytester.R.id.ldpi_units, com.melviria.displaytester.R.id.ldpi_width,
                com.melviria.displaytester.R.id.ldpi_height),
        MDPI(1.0f, com.melviria.displaytester.R.id.mdpi_units, com.melviria.displaytester.R.id.mdpi_width,
                com.melviria.displaytester.R.id.mdpi_height),
        TVDPI(1.33125f, com.melviria.displaytester.R.id.tvdpi_units, com.melviria.displaytester.R.id.tvdpi_width,
                com.melviria.displaytester.R.id.tvdpi_height),
        HDPI(1.5f, com.melviria.displaytester.R.id.hdpi_units, com.melviria.displaytester.R.id.hdpi_width,
                com.melviria.displaytester.R.id.hdpi_height),
        XHDPI(2.0f, com.melviria.displaytester.R.id.xhdpi_units, com.melviria.displaytester.R.id.xhdpi_width,
                com.melviria.displaytester.R.id.xhdpi_height),
        XXHDPI(3.0f, com.melviria.displaytester.R.id.xxhdpi_units, com.melviria.displaytester.R.id.xxhdpi_width,
                com.melviria.displaytester.R.id.xxhdpi_height),
        XXXHDPI(4.0f, com.melviria.displaytester.R.id.xxxhdpi_units, com.melviria.displaytester.R.id.xxxhdpi_width,
                com.melviria.displaytester.R.id.xxxhdpi_height);

        /**
         * Each getter looks the view up under root on every call; nothing is cached between calls.
         */
        fun getUnitsTextView(root: View): TextView = root.findViewById(unitsTvResId)
        fun getWidthTextView(root: View): TextView = root.findViewById(widthTvResId)
        fun getHeightTextView(root: View): TextView = root.findViewById(heightTvResId)
    }

    companion object {
        /**
         * The mode is stored as an int in the Bundle under KEY_CONVERT_TYPE, so these values must
         * stay stable for restore to select the right mode.
         */
        const val TYPE_DIP_TO_PX = 0
        const val TYPE_PX_TO_DIP = 1

        /**
         * These are the Bundle keys shared by onSaveInstanceState and onRestoreInstanceState, so
         * both methods must use the same names.
         */
        const val KEY_CONVERT_WIDTH = "KEY_CONVERT_WIDTH"
        const val KEY_CONVERT_HEIGHT = "KEY_CONVERT_HEIGHT"
        const val KEY_CONVERT_TYPE = "KEY_CONVERT_TYPE"
    }
}
