/*
 * Shows a scrolling screen of four collapsible info sections for the ghost-touch test.
 * onCreateView inflates the layout, checks that every required child exists and keeps the used
 * ones in a GhostTouchTestBinding. onViewCreated then fills each section's text from string
 * resources and wires one header click handler per section through bindToggle. expandedStates
 * holds one flag per section, indexed 0 to 3 in the same order as the bindToggle calls, and is
 * carried across recreation in the saved-instance Bundle. The binding is only set between a
 * successful onCreateView and onDestroyView.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.melviria.displaytester.R

class GhostTouchTestFragment : Fragment() {

    /**
     * Non-null only from a successful onCreateView until onDestroyView, which is why onViewCreated
     * reads it through binding?.let and does nothing when it is null.
     */
    @JvmField
    var binding: GhostTouchTestBinding? = null

    /**
     * One flag per section, matching indices 0 to 3 passed to bindToggle; onViewCreated replaces
     * the whole array with the restored one rather than copying values into it.
     */
    @JvmField
    var expandedStates = booleanArrayOf(false, false, false, false)

    /**
     * Sets the indicator's starting icon to the down chevron, tinted from the header's theme, then
     * gives the header a ToggleClickListener that receives this fragment, the section index and
     * the content, header and indicator views.
     */
    fun bindToggle(index: Int, header: View, content: View, indicator: ImageView) {
        tintIndicator(indicator, R.drawable.ic_chevron_down_black_18dp, header)
        header.setOnClickListener(ToggleClickListener(this@GhostTouchTestFragment, index, content, header, indicator))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would add it twice.
        val inflatedView = inflater.inflate(R.layout.testfragment_ghosttouch_1, container, false)

        // Every required child view is looked up in turn; missingId holds the id being checked.
        var missingId = R.id.help1
        // help1, title and warning are only checked for presence and not kept; the twelve
        // indicator and info views go into the binding together with the root.
        if ((ViewBindings.findChildViewById<View>(inflatedView, R.id.help1) as TextView?) != null) {
            missingId = R.id.indicator1
            val indicator1 = ViewBindings.findChildViewById<View>(inflatedView, R.id.indicator1) as ImageView?
            if (indicator1 != null) {
                missingId = R.id.indicator2
                val indicator2 = ViewBindings.findChildViewById<View>(inflatedView, R.id.indicator2) as ImageView?
                if (indicator2 != null) {
                    missingId = R.id.indicator3
                    val indicator3 = ViewBindings.findChildViewById<View>(inflatedView, R.id.indicator3) as ImageView?
                    if (indicator3 != null) {
                        missingId = R.id.indicator4
                        val indicator4 = ViewBindings.findChildViewById<View>(inflatedView, R.id.indicator4) as ImageView?
                        if (indicator4 != null) {
                            missingId = R.id.info1
                            val info1 = ViewBindings.findChildViewById<View>(inflatedView, R.id.info1) as RelativeLayout?
                            if (info1 != null) {
                                missingId = R.id.info1text
                                val info1Text = ViewBindings.findChildViewById<View>(inflatedView, R.id.info1text) as TextView?
                                if (info1Text != null) {
                                    missingId = R.id.info2
                                    val info2 = ViewBindings.findChildViewById<View>(inflatedView, R.id.info2) as RelativeLayout?
                                    if (info2 != null) {
                                        missingId = R.id.info2text
                                        val info2Text = ViewBindings.findChildViewById<View>(inflatedView, R.id.info2text) as TextView?
                                        if (info2Text != null) {
                                            missingId = R.id.info3
                                            val info3 = ViewBindings.findChildViewById<View>(inflatedView, R.id.info3) as RelativeLayout?
                                            if (info3 != null) {
                                                missingId = R.id.info3text
                                                val info3Text = ViewBindings.findChildViewById<View>(inflatedView, R.id.info3text) as TextView?
                                                if (info3Text != null) {
                                                    missingId = R.id.info4
                                                    val info4 = ViewBindings.findChildViewById<View>(inflatedView, R.id.info4) as RelativeLayout?
                                                    if (info4 != null) {
                                                        missingId = R.id.info4text
                                                        val info4Text = ViewBindings.findChildViewById<View>(inflatedView, R.id.info4text) as TextView?
                                                        if (info4Text != null) {
                                                            missingId = R.id.title
                                                            if ((ViewBindings.findChildViewById<View>(inflatedView, R.id.title) as TextView?) != null) {
                                                                missingId = R.id.warning
                                                                if ((ViewBindings.findChildViewById<View>(inflatedView, R.id.warning) as TextView?) != null) {
                                                                    // The root itself must be a NestedScrollView;
                                                                    // another root type fails here with a
                                                                    // ClassCastException, not with the
                                                                    // NullPointerException below.
                                                                    val scrollView = inflatedView as NestedScrollView
                                                                    binding = GhostTouchTestBinding(
                                                                        scrollView, indicator1, indicator2, indicator3, indicator4,
                                                                        info1, info1Text, info2, info2Text,
                                                                        info3, info3Text, info4, info4Text
                                                                    )
                                                                    return scrollView
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and missingId then names that view: if
        // indicator3 is absent, missingId was set to R.id.indicator3 just before the failed
        // lookup, so the message ends with that resource name.
        throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // Cleared before super so that the fragment keeps no reference to views once its hierarchy
        // is gone; the fragment object can outlive its view, for example on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The key must match the one read back in onViewCreated.
        outState.putBooleanArray("KEY_EXPANDED_STATES", expandedStates)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.let { fragmentBinding ->

            val info1TextView: TextView = fragmentBinding.info1Text
            val info2TextView: TextView = fragmentBinding.info2Text
            val info3TextView: TextView = fragmentBinding.info3Text
            val info4TextView: TextView = fragmentBinding.info4Text

            // Restored before the bindToggle calls below. With no saved state, or no array under
            // the key, the all-false defaults stay.
            savedInstanceState?.getBooleanArray("KEY_EXPANDED_STATES")?.let {
                expandedStates = it
            }

            // Strings are resolved through the inflated root's context.
            val context: Context = fragmentBinding.root.context

            val info1Lines: List<String> =
                listOf(
                    context.getString(R.string.test_ghosttouch_info1_a),
                    context.getString(R.string.test_ghosttouch_info1_b)
                )
            // Paragraphs are separated by one blank line: the strings "A" and "B" become "A\n\nB".
            info1TextView.text = info1Lines.joinToString("\n\n")

            val info2Lines: List<String> =
                listOf(
                    context.getString(R.string.test_ghosttouch_info2_a),
                    context.getString(R.string.test_ghosttouch_info2_b),
                    context.getString(R.string.test_ghosttouch_info2_c)
                )
            info2TextView.text = info2Lines.joinToString("\n\n")

            val info3Lines: List<String> =
                listOf(
                    context.getString(R.string.test_ghosttouch_info3_a),
                    context.getString(R.string.test_ghosttouch_info3_b),
                    context.getString(R.string.test_ghosttouch_info3_c)
                )
            info3TextView.text = info3Lines.joinToString("\n\n")

            val info4Lines: List<String> =
                listOf(
                    context.getString(R.string.test_ghosttouch_info4_a),
                    context.getString(R.string.test_ghosttouch_info4_b),
                    context.getString(R.string.test_ghosttouch_info4_c),
                    context.getString(R.string.test_ghosttouch_info4_d),
                    context.getString(R.string.test_ghosttouch_info4_e),
                    context.getString(R.string.test_ghosttouch_info4_f)
                )
            // Six paragraphs give five blank-line separators.
            info4TextView.text = info4Lines.joinToString("\n\n")

            // Each call pairs one section's header with its own text and indicator; the first
            // argument is that section's index into expandedStates.
            bindToggle(0, fragmentBinding.info1, fragmentBinding.info1Text, fragmentBinding.indicator1)
            bindToggle(1, fragmentBinding.info2, fragmentBinding.info2Text, fragmentBinding.indicator2)
            bindToggle(2, fragmentBinding.info3, fragmentBinding.info3Text, fragmentBinding.indicator3)
            bindToggle(3, fragmentBinding.info4, fragmentBinding.info4Text, fragmentBinding.indicator4)
        }
    }

    companion object {
        /**
         * The tint is resolved from colorSource's theme, not from the ImageView's own context.
         */
        @JvmStatic
        fun tintIndicator(view: ImageView, iconRes: Int, colorSource: View) {
            val context: Context = colorSource.context
            val theme: Resources.Theme = context.theme
            // Fallback used when resolveColorAttr returns null for textColorSecondary; the 0xFF
            // top byte makes it fully opaque.
            val defaultColor: Int = 0xFF333333.toInt()
            val colorAttr: Int? = ThemeUtils.resolveColorAttr(theme, android.R.attr.textColorSecondary)
            val finalColor: Int = colorAttr ?: defaultColor

            val drawable: Drawable? = context.getDrawable(iconRes)
            // mutate() gives this drawable its own state, so the tint does not carry over to other
            // drawables loaded from the same resource. When getDrawable yields null, nothing is
            // tinted and setImageDrawable below clears the image.
            drawable?.mutate()?.setTint(finalColor)

            view.setImageDrawable(drawable)
        }
    }
}
