/*
 * Tests that picking a background gray restarts the font styles screen with the chosen index in
 * the intent, and that the restarted screen paints that colour. It also checks that controls
 * hidden by their button come back on a double tap of the scroll view.
 */
package com.melviria.displaytester.tests.tabs.develop.fontstyles

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import com.melviria.displaytester.R
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ClickDebounce

@RunWith(RobolectricTestRunner::class)
class FontStylesTestActivityTest {
    @Test
    fun backgroundSpinnerRestartsOnTheChosenGrayAndDoubleTapBringsTheHiddenControlsBack() {
        (ClickDebounce.LAST_CLICK.value as AtomicLong).set(0)
        val activity = Robolectric.buildActivity(FontStylesTestActivity::class.java).setup().get()
        val sections = activity.findViewById<LinearLayout>(R.id.testactivity_font_linearlayout)!!
        assertEquals("*** textColorPrimary ***", (sections.getChildAt(0) as TextView).text.toString())

        activity.findViewById<Spinner>(R.id.testactivity_font_spinner_bgcolor)!!.setSelection(7)
        shadowOf(Looper.getMainLooper()).idle()
        // The spinner starts a new instance rather than recolouring in place. Robolectric only
        // records that start, so the intent is taken here and built into the second activity by
        // hand.
        val restart = shadowOf(activity).nextStartedActivity
        assertEquals(7, restart.getIntExtra("BgColorIdx", -1))
        // ThemeType is carried over as 0 beside the new BgColorIdx of 7.
        assertEquals(0, restart.getIntExtra("ThemeType", -1))
        val white = Robolectric.buildActivity(FontStylesTestActivity::class.java, restart).setup().get()
        // Index 7 is expected to give opaque white as the root background.
        assertEquals(0xFFFFFFFF.toInt(), (white.binding.rootLayout.background as ColorDrawable).color)

        // A second of looper time lets the debounce window pass before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        white.findViewById<Button>(R.id.testactivity_font_button_controls)!!.performClick()
        assertEquals(View.INVISIBLE, white.binding.settingsLayout.visibility)
        // onDoubleClick is called directly and must return true, reporting that it handled the
        // tap.
        assertTrue(white.binding.scrollView.doubleClickListener!!.onDoubleClick())
        assertEquals(View.VISIBLE, white.binding.settingsLayout.visibility)
    }
}
