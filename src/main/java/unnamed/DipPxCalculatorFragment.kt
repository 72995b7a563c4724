/*
 * Converts a width and height typed by the user between dip and px for every unit in
 * DipPxUnit.units, and shows one width and one height result per unit. onCreateView inflates the
 * layout, checks that each required view exists and builds the binding. onViewCreated then wires
 * the mode buttons and the two text listeners, restores mode and inputs from saved state, and
 * calls showPxMode or showDipMode. Both mode methods, and every text change, end in updateValues,
 * which rewrites all results. State is saved in onSaveInstanceState, and the binding is dropped in
 * onDestroyView.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import android.util.Log
import androidx.fragment.app.Fragment
import com.melviria.displaytester.R
import java.text.DecimalFormat

class DipPxCalculatorFragment : Fragment() {

    /**
     * Chooses the formula in updateValues; onViewCreated maps any restored value other than the
     * two constants to px mode.
     */
    var convertType: Int = CONVERT_TYPE_DIP_TO_PX
    /**
     * Last parsed width; DEFAULT_VALUE marks empty or unparsable text, and updateValues shows any
     * negative value as not available.
     */
    var inputWidth: Float = DEFAULT_VALUE
    var inputHeight: Float = DEFAULT_VALUE
    /**
     * Read from resources on first access only, when the fragment is attached; later reads reuse
     * the cached string.
     */
    val notAvailableLazy = lazy { getString(R.string.not_available) }

    val notAvailableText get() = notAvailableLazy.value

    /*
        Null while the fragment has no view; methods then return without doing anything.
    */
    var binding: DipPxBinding? = null

    /**
     * The negative check uses the arguments while the formulas read inputWidth and inputHeight;
     * every caller passes those two fields, so both agree. Each unit's width and height views are
     * rewritten on every call.
     */
    fun updateValues(widthValue: Float, heightValue: Float) {
        when (convertType) {
            // Multiplies by the unit's factor and truncates toward zero: with a factor of 1.5, 101
            // dip gives 151.5, shown as 151.
            CONVERT_TYPE_DIP_TO_PX -> {
                val root = binding?.root ?: return
                for (unit in DipPxUnit.units) {
                    root.findViewById<TextView>(unit.widthViewId)!!.text =
                        if (widthValue < 0) notAvailableText else (inputWidth * unit.factor).toInt().toString()
                    root.findViewById<TextView>(unit.heightViewId)!!.text =
                        if (heightValue < 0) notAvailableText else (inputHeight * unit.factor).toInt()
                            .toString()
                }
            }
            // Divides by the factor and keeps at most two decimals, dropping trailing zeros: with
            // a factor of 2, 15 px shows 7.5 and 10 px shows 5.
            CONVERT_TYPE_PX_TO_DIP -> {
                val root = binding?.root ?: return
                val df = DecimalFormat("#.##")
                for (unit in DipPxUnit.units) {
                    root.findViewById<TextView>(unit.widthViewId)!!.text =
                        if (widthValue < 0) notAvailableText else df.format(inputWidth / unit.factor)
                    root.findViewById<TextView>(unit.heightViewId)!!.text =
                        if (heightValue < 0) notAvailableText else df.format(inputHeight / unit.factor)
                }
            }
        }
    }

    /**
     * Switches to dip input: the bold label marks the active direction, the header turns light
     * blue and every unit label reads px.
     */
    fun showPxMode() {
        val real = binding ?: return
        val root = real.root

        // Set before updateValues so the results are recomputed with the new formula.
        convertType = CONVERT_TYPE_DIP_TO_PX

        real.px2dipTv.setTypeface(null, Typeface.NORMAL)
        real.dip2pxTv.setTypeface(null, Typeface.BOLD)
        real.headerView.setBackgroundColor(
            root.context.getColor(R.color.material_v1_lightblue_100)
        )

        for (unit in DipPxUnit.units)
            root.findViewById<TextView>(unit.unitLabelId)!!.setText(R.string.test_dippxcalculate_px)

        updateValues(inputWidth, inputHeight)
    }

    /**
     * Switches to px input, with px2dipTv bold, a light green header and every unit label reading
     * dip.
     */
    fun showDipMode() {
        val real = binding ?: return
        val root = real.root

        convertType = CONVERT_TYPE_PX_TO_DIP

        real.px2dipTv.setTypeface(null, Typeface.BOLD)
        real.dip2pxTv.setTypeface(null, Typeface.NORMAL)
        real.headerView.setBackgroundColor(
            root.context.getColor(R.color.material_v1_lightgreen_100)
        )

        for (unit in DipPxUnit.units)
            root.findViewById<TextView>(unit.unitLabelId)!!.setText(R.string.test_dippxcalculate_dip)

        updateValues(inputWidth, inputHeight)
    }

    /**
     * Stops at the first missing view, logs its resource name and returns null, so the fragment
     * gets no view and binding stays null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the root tag's layout attributes are not resolved against a
        // container.
        val rootView = layoutInflater.inflate(R.layout.testactivity_dippxcalculator, null, false)
            val dip2pxTv = rootView.findViewById<TextView?>(R.id.dip2pxTv)
                ?: return missingView(rootView, R.id.dip2pxTv)
            for (id in listOf(R.id.headerInput, R.id.headerSeparator1, R.id.headerSeparator2)) {
                if (rootView.findViewById<View?>(id) == null) return missingView(rootView, id)
            }
            val headerView = rootView.findViewById<ConstraintLayout?>(R.id.headerView)
                ?: return missingView(rootView, R.id.headerView)
            val heightEditView = rootView.findViewById<EditText?>(R.id.heightEditView)
                ?: return missingView(rootView, R.id.heightEditView)
            // These per-unit views are only checked for presence; they are not kept in the
            // binding.
            for (id in listOf(R.id.height_hdpi, R.id.height_ldpi, R.id.height_mdpi, R.id.height_tvdpi, R.id.height_xhdpi, R.id.height_xxhdpi, R.id.height_xxxhdpi)) {
                if (rootView.findViewById<View?>(id) == null) return missingView(rootView, id)
            }
            val px2dipTv = rootView.findViewById<TextView?>(R.id.px2dipTv)
                ?: return missingView(rootView, R.id.px2dipTv)
            // Throws ClassCastException unless the layout's root is a ConstraintLayout.
            val constraintLayout = rootView as ConstraintLayout
            val sourceBtn = rootView.findViewById<TextView?>(R.id.sourceBtn)
                ?: return missingView(rootView, R.id.sourceBtn)
            for (id in listOf(R.id.unit_hdpi, R.id.unit_ldpi, R.id.unit_mdpi, R.id.unit_tvdpi, R.id.unit_xhdpi, R.id.unit_xxhdpi, R.id.unit_xxxhdpi)) {
                if (rootView.findViewById<View?>(id) == null) return missingView(rootView, id)
            }
            val widthEditView = rootView.findViewById<EditText?>(R.id.widthEditView)
                ?: return missingView(rootView, R.id.widthEditView)
            for (id in listOf(R.id.width_hdpi, R.id.width_ldpi, R.id.width_mdpi, R.id.width_tvdpi, R.id.width_xhdpi, R.id.width_xxhdpi, R.id.width_xxxhdpi)) {
                if (rootView.findViewById<View?>(id) == null) return missingView(rootView, id)
            }
            val binding = DipPxBinding(constraintLayout, dip2pxTv, headerView, heightEditView, px2dipTv, sourceBtn, widthEditView)
        this.binding = binding
        return binding.root
    }

    private fun missingView(rootView: View, id: Int): View? {
        Log.e("DipPxCalculatorFragment", "Missing required view with ID: " + rootView.resources.getResourceName(id))
        return null
    }

    /**
     * Every method checks binding for null, so clearing it turns them into no-ops once the views
     * are gone.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Saves the mode and both inputs, including -1 for empty fields, for onViewCreated to restore.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putInt(KEY_CONVERT_TYPE, convertType)
            putFloat(KEY_CONVERT_WIDTH, inputWidth)
            putFloat(KEY_CONVERT_HEIGHT, inputHeight)
        }
    }

    /**
     * Clears focus from both fields and hides the keyboard, then asks that soft input stay hidden
     * when the window gains focus.
     */
    override fun onStart() {
        super.onStart()
        binding?.run {
            widthEditView.clearFocus()
            heightEditView.clearFocus()
        }
        activity?.run {
            // Inside this block, context and windowToken belong to the focused view, so the
            // keyboard is hidden from that view's window.
            currentFocus?.run {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
                    ?.hideSoftInputFromWindow(
                        windowToken,
                        0
                    )
            }
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val real = binding ?: return

        ClickThrottle.setListener(real.dip2pxTv, CLICK_INTERVAL_MS) { showPxMode() }
        ClickThrottle.setListener(real.px2dipTv, CLICK_INTERVAL_MS) { showDipMode() }
        // Each edit re-parses the whole text; toFloat throws on text such as an empty field or a
        // lone dot, which stores DEFAULT_VALUE.
        real.widthEditView.addTextChangedListener { text ->
            inputWidth = try {
                text.toString().toFloat()
            } catch (e: Exception) {
                DEFAULT_VALUE
            }
            updateValues(inputWidth, inputHeight)
        }
        real.heightEditView.addTextChangedListener { text ->
            inputHeight = try {
                text.toString().toFloat()
            } catch (e: Exception) {
                DEFAULT_VALUE
            }
            updateValues(inputWidth, inputHeight)
        }
        // Toggles the direction: from dip input to px input, otherwise back to dip input.
        ClickThrottle.setListener(real.sourceBtn, CLICK_INTERVAL_MS) {
            if (convertType == CONVERT_TYPE_DIP_TO_PX) showDipMode() else showPxMode()
        }
        // Without saved state or keys, the mode defaults to dip input and both inputs to -1.
        convertType = savedInstanceState?.getInt(KEY_CONVERT_TYPE, CONVERT_TYPE_DIP_TO_PX)
            ?: CONVERT_TYPE_DIP_TO_PX
        inputWidth = savedInstanceState?.getFloat(KEY_CONVERT_WIDTH, DEFAULT_VALUE) ?: DEFAULT_VALUE
        inputHeight = savedInstanceState?.getFloat(KEY_CONVERT_HEIGHT, DEFAULT_VALUE) ?: DEFAULT_VALUE
        // The else branch covers any unexpected saved integer.
        when (convertType) {
            CONVERT_TYPE_DIP_TO_PX -> showPxMode()
            CONVERT_TYPE_PX_TO_DIP -> showDipMode()
            else -> showPxMode()
        }
        AppContext.eventTracker().track("extraAction", "DipPxCalculatorTestActivity.onCreate")
    }

    companion object {
        private const val KEY_CONVERT_TYPE = "KEY_CONVERT_TYPE"
        private const val KEY_CONVERT_WIDTH = "KEY_CONVERT_WIDTH"
        private const val KEY_CONVERT_HEIGHT = "KEY_CONVERT_HEIGHT"
        /**
         * Marks no value; any negative input is treated the same way in updateValues.
         */
        private const val DEFAULT_VALUE = -1f
        /**
         * Interval passed to ClickThrottle for all three buttons.
         */
        private const val CLICK_INTERVAL_MS = 333L
        private const val CONVERT_TYPE_DIP_TO_PX = 0 // input is in dip, results are shown in px
        private const val CONVERT_TYPE_PX_TO_DIP = 1 // input is in px, results are shown in dip
    }
}
