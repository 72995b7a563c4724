/*
 * Checks that the font sizes screen holds 76 rows: a spacer, then 75 size rows, the last labelled
 * 75 dip. The label and the sample's text size of that row must agree. Tapping two style buttons
 * must keep the row count, make the samples bold and mark only the tapped buttons.
 */
package com.melviria.displaytester.tests.tabs.develop.fontsizes

import android.graphics.Color
import android.graphics.Typeface
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.melviria.displaytester.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FontSizesTestActivityTest {
    @Test
    fun listsSeventyFiveSizesAndTheStyleButtonsRestyleThem() {
        val activity = Robolectric.buildActivity(FontSizesTestActivity::class.java).setup().get()
        val container = activity.findViewById<LinearLayout>(R.id.testactivity_fontsizes_container)!!
        // a 10 dip spacer, then one row per size
        assertEquals(76, container.childCount)
        val last = container.getChildAt(75)
        assertEquals("75 dip", last.findViewById<TextView>(R.id.row_test_fontsizes_txt1)!!.text.toString())
        // textSize is in pixels, so 75 dip becomes 75 × density: 75 px at density 1.0, 150 px at
        // 2.0.
        assertEquals(75f * activity.resources.displayMetrics.density,
            last.findViewById<TextView>(R.id.row_test_fontsizes_txt2)!!.textSize, 0.01f)

        activity.findViewById<Button>(R.id.testactivity_fontsizes_button2)!!.performClick()
        activity.findViewById<Button>(R.id.testactivity_fontsizes_button7)!!.performClick()
        // Restyling is expected to update the rows in place, so the count stays at 76.
        assertEquals(76, container.childCount)
        val sample = container.getChildAt(1).findViewById<TextView>(R.id.row_test_fontsizes_txt2)!!
        assertEquals(Typeface.BOLD, sample.typeface.style)
        // Tapped style buttons show white text, while an untapped one such as button4 keeps
        // 0xFFC182E0.
        assertEquals(Color.WHITE, activity.findViewById<Button>(R.id.testactivity_fontsizes_button2)!!.currentTextColor)
        assertEquals(Color.WHITE, activity.findViewById<Button>(R.id.testactivity_fontsizes_button7)!!.currentTextColor)
        assertEquals(0xFFC182E0.toInt(), activity.findViewById<Button>(R.id.testactivity_fontsizes_button4)!!.currentTextColor)
    }
}
