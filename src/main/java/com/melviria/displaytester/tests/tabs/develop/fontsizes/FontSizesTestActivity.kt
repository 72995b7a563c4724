/*
 * Shows a test screen with one sample text row for each size from 1 to 75 dip, drawn in the
 * typeface and style held in two public fields. onCreate inflates the layout, adds the legend view
 * and gives each of the seven buttons a FontSizeClickListener with an index from 0 to 6. It then
 * calls refreshViews once. refreshViews reads style and typeface, marks the matching buttons in
 * white and rebuilds every row, so any code that changes those fields must call it again. binding
 * is assigned only in onCreate, so refreshViews must not run before that.
 */
package com.melviria.displaytester.tests.tabs.develop.fontsizes

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig
import com.norlebex.baseutils.classes.resources.ColorResource
import com.melviria.displaytester.R
import java.util.Locale
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity
import unnamed.DisplayTestHelpers
import unnamed.FontSizeClickListener
import unnamed.FontSizesLegendView
import unnamed.RowTestFontsizesBinding
import unnamed.TestactivityFontsizesBinding

class FontSizesTestActivity : SystemBarsActivity() {

    /**
     * These are typeface style flags. NORMAL (0) highlights button1, bit 0x1 (BOLD) highlights
     * button2 and bit 0x2 (ITALIC) highlights button3, so BOLD_ITALIC (3) lights both button2 and
     * button3.
     */
    @JvmField var style: Int = 0
    /**
     * refreshViews compares this against the four framework typefaces. Any other instance leaves
     * buttons 4 to 7 all unhighlighted.
     */
    @JvmField var typeface: Typeface = Typeface.DEFAULT
    lateinit var binding: TestactivityFontsizesBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Views
        DisplayTestHelpers.applyWindowFlags(window, null)
        val view = TestactivityFontsizesBinding.inflate(layoutInflater, null, false)
        binding = view
        setContentView(view.root)

        // legend
        view.root.addView(FontSizesLegendView(this))

        // Listeners of Buttons
        view.button1.setOnClickListener(FontSizeClickListener(this, 0))
        // The indices follow button order, and each listener is given the activity itself.
        view.button2.setOnClickListener(FontSizeClickListener(this, 1))
        view.button3.setOnClickListener(FontSizeClickListener(this, 2))
        view.button4.setOnClickListener(FontSizeClickListener(this, 3))
        view.button5.setOnClickListener(FontSizeClickListener(this, 4))
        view.button6.setOnClickListener(FontSizeClickListener(this, 5))
        view.button7.setOnClickListener(FontSizeClickListener(this, 6))

        // Refresh
        refreshViews()
    }

    override val systemBarsConfig: SystemBarsConfig
        get() = SystemBarsConfig(
            true,
            blackColor,
            transparentColor,
            true,
            transparentColor,
            blackColor,
            blackColor,
            false,
            false,
            false,
        )

    fun refreshViews() {

        if (style == Typeface.NORMAL) {
            binding.button1.setTextColor(Color.WHITE)
            binding.button2.setTextColor(0xFF50C0E9.toInt())
            binding.button3.setTextColor(0xFF50C0E9.toInt())
        } else {
            binding.button1.setTextColor(0xFF50C0E9.toInt())
            binding.button2.setTextColor(if ((style and 0x1) != 0) Color.WHITE else 0xFF50C0E9.toInt())
            binding.button3.setTextColor(if ((style and 0x2) != 0) Color.WHITE else 0xFF50C0E9.toInt())
        }

        // All four typeface buttons are first reset to the unselected color, so only the one
        // matched below ends up white.
        binding.button4.setTextColor(0xFFC182E0.toInt())
        binding.button5.setTextColor(0xFFC182E0.toInt())
        binding.button6.setTextColor(0xFFC182E0.toInt())
        binding.button7.setTextColor(0xFFC182E0.toInt())

        when (typeface) {
            Typeface.DEFAULT -> binding.button4.setTextColor(Color.WHITE)
            Typeface.SANS_SERIF -> binding.button5.setTextColor(Color.WHITE)
            Typeface.SERIF -> binding.button6.setTextColor(Color.WHITE)
            Typeface.MONOSPACE -> binding.button7.setTextColor(Color.WHITE)
        }

        // Rebuild the rows
        @Suppress("LocalVariableName") val s = style
        // Clearing the container before adding rows keeps repeated refreshes from stacking a
        // second set of rows.
        binding.container.removeAllViews()

        // pixel measures
        val oneDip = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1f,
            resources.displayMetrics
        )

        // Add start space
        val spacer = FrameLayout(this)
        // The height is 10 dip converted to pixels and truncated; for example, a density of 2.75
        // gives 27.5, which becomes 27 px.
        val lp = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (10f * oneDip).toInt()
        )
        spacer.layoutParams = lp
        binding.container.addView(spacer)
        val unitLabel = getString(R.string.test_fontsizes_dip)
        val unitSuffix = " " + unitLabel

        // Generate font sizes
        var sizeDip = 1
        // The loop produces 75 rows, with sizes 1 through 75 inclusive.
        while (sizeDip <= 75) {
            // The container is passed only for layout params. Because attachToRoot is false, the
            // addView call below attaches the row exactly once.
            val rowBinding = RowTestFontsizesBinding.inflate(
                layoutInflater,
                binding.container,
                false
            )
            val layout = rowBinding.root
            val line = rowBinding.rowTestFontsizesLine
            val sizeText = rowBinding.rowTestFontsizesTxt1
            val sampleText = rowBinding.rowTestFontsizesTxt2

            // The number is formatted with the default locale, so 12 gives "12" followed by a
            // space and the unit label.
            sizeText.text = String.format(Locale.getDefault(), "%d%s", sizeDip, unitSuffix) // size and unit label
            sampleText.setTypeface(typeface, s)
            sampleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDip.toFloat())

            // The divider is hidden on the last row (75), so the list ends without a trailing
            // line.
            line.visibility = if (sizeDip == 75) View.GONE else View.VISIBLE

            binding.container.addView(layout)

            sizeDip++
        }

        binding.container.postInvalidate()
    }

    /**
     * These are shared color references that systemBarsConfig uses for the bar settings.
     */
    companion object {
        @JvmField val transparentColor = ColorResource.ByResId(android.R.color.transparent)
        @JvmField val blackColor = ColorResource.ByResId(android.R.color.black)
    }
}
