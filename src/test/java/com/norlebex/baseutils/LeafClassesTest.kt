/*
 * Exercises three classes reached only from preference XML or layouts. The integer edit-text
 * preference normalises its text. The outlined text view wraps when measured narrow. The divider
 * preference adds a coloured line. Each is built directly from a Robolectric attribute set or a
 * bare PreferenceManager, so no activity is needed.
 */
package com.norlebex.baseutils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceViewHolder
import androidx.test.core.app.ApplicationProvider
import com.melviria.displaytester.R
import com.norlebex.baseutils.classes.preference.DividerLinePreference
import com.norlebex.baseutils.classes.preference.EditTextIntegerPreference
import com.norlebex.baseutils.views.OutlTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Maker classes that only preference XML or layouts reach: the rules they carry. */
@RunWith(RobolectricTestRunner::class)
class LeafClassesTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    @Test
    fun integerPreferenceStoresTheNumberAndDropsText() {
        val manager = PreferenceManager(context)
        val preference = EditTextIntegerPreference(context, null).apply { key = "int_key" }
        // Adding the preference to a screen from this manager attaches it, so text writes reach
        // its shared preferences under int_key.
        manager.createPreferenceScreen(context).addPreference(preference)

        // "007" parses to 7 and is written back as "7", so leading zeros are dropped both in text
        // and in storage.
        preference.text = "007"
        assertEquals("7", preference.text)
        assertEquals("7", manager.sharedPreferences!!.getString("int_key", null))

        // Text that is not an integer leaves both integerValue and text null.
        preference.text = "12a"
        assertNull(preference.integerValue)
        assertNull(preference.text)
    }

    @Test
    fun outlTextViewWrapsIntoTheOfferedWidth() {
        // The outline width is given in px, so it does not change with screen density.
        fun view(singleLine: Boolean) = OutlTextView(context, Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.text, "one two three four five six")
            .addAttribute(android.R.attr.singleLine, singleLine.toString())
            .addAttribute(R.attr.outlineWidth, "2px").build())
        var view = view(false)
        // An AT_MOST of 10000 is taken as wide enough for all six words on one line, giving the
        // one-line height and the natural width.
        view.measure(MeasureSpec.makeMeasureSpec(10000, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        val oneLine = view.measuredHeight
        val fullWidth = view.measuredWidth

        // A third of the natural width must force at least three lines: a natural width of 300 px
        // gives a limit of 100 px.
        val narrow = fullWidth / 3
        view.measure(MeasureSpec.makeMeasureSpec(narrow, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        assertTrue(view.measuredWidth <= narrow)
        assertTrue("${view.measuredHeight} after $oneLine", view.measuredHeight >= 3 * oneLine)

        view = view(true)
        view.measure(MeasureSpec.makeMeasureSpec(narrow, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // With singleLine the same narrow limit keeps the one-line height.
        assertEquals(oneLine, view.measuredHeight)
    }

    @Test
    fun dividerLineTakesItsColourAndAtLeastOnePixel() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.dividerLineColor, "#ff0000")
            .addAttribute(R.attr.dividerLineHeight, "0.4px").build()
        val row = FrameLayout(context)
        DividerLinePreference(context, attrs).onBindViewHolder(PreferenceViewHolder.createInstanceForTests(row))

        // After binding, the line is taken as the row's last child.
        val line = row.getChildAt(row.childCount - 1)
        assertEquals(1, line.layoutParams.height)
        assertEquals(Color.RED, (line.background as ColorDrawable).color)
    }
}
