/*
 * A non-selectable preference row that draws a line of configurable height and colour inside its
 * item view. The constructor reads both values from XML attributes, falling back to the 1dp
 * default and light grey. Each bind first removes any divider views it added earlier, found by
 * their tag, and then appends a fresh one as the last child. Without that removal, recycled item
 * views would collect duplicate lines.
 */
package com.norlebex.baseutils.classes.preference

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import kotlin.math.roundToInt
import com.melviria.displaytester.R
import unnamed.DensityUtils

class DividerLinePreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {

    companion object {
        /**
         * Computed once for the class and shared by all instances; it also serves as the fallback
         * when the height attribute is absent.
         */
        val DEFAULT_HEIGHT = DensityUtils.dpToPx(1f)
    }

    private var dividerHeight = DEFAULT_HEIGHT
    private var dividerColor = Color.LTGRAY

    init {
        // Not selectable, so tapping the divider row has no effect.
        isSelectable = false

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.dividerLinePreference,
            0, 0
        ).apply {
            // The height is rounded to whole pixels and never below 1, so 0.4px becomes 1.
            dividerHeight = getDimension(R.styleable.dividerLinePreference_dividerLineHeight, DEFAULT_HEIGHT.toFloat()).roundToInt().coerceAtLeast(1)
            dividerColor = getColor(R.styleable.dividerLinePreference_dividerLineColor, Color.LTGRAY)
            // Releases the typed array; both values have already been read above.
            recycle()
        }

    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // Only a ViewGroup can take the extra child, so any other item view is left without a
        // divider.
        val root = (holder.itemView as? ViewGroup) ?: return

        // remove all existing
        run {
            // Walks the children from last to first so that removing one does not shift the
            // indices still to be visited.
            for (i in (0 until root.childCount).reversed()) {
                val child = root.getChildAt(i)
                if ("CUSTOM_DIVIDER_TAG" == child.tag) {
                    root.removeViewAt(i)
                }
            }
        }

        val divider = View(context)
        divider.tag = "CUSTOM_DIVIDER_TAG"
        divider.setBackgroundColor(dividerColor)
        divider.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight)
        root.addView(divider)
    }


}
