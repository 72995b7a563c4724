/*
 * Starts BurnInDetectionTestActivity and drags its red and blue sliders with synthetic touch
 * streams. It checks the background colour, overlay text and knob position that follow, then the
 * preferences stored on pause and stop, and finally that a new activity reads the red value back.
 * drag sends one down, five evenly spaced moves and one up, all with the same down time, so the
 * slider receives a single gesture across the track.
 */
package com.melviria.displaytester.tests.tabs.basics

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.tabs.basics.burnindetection.BurnInDetectionTestActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Burn-in detection: slider drags set the background's red, green and blue, shown and stored. */
@RunWith(RobolectricTestRunner::class)
class BurnInDetectionTest {

    private fun drag(track: View, fromX: Float, toX: Float) {
        val t = SystemClock.uptimeMillis()
        // y = 20 is the touch height on the track; the last argument is the meta state.
        track.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 20f, 0))
        for (i in 1..5) {
            // The moves split the distance into Float steps; from 5 to 105, for example, they land
            // at 25, 45, 65, 85 and 105.
            track.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, 20f, 0))
        }
        track.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, toX, 20f, 0))
    }

    @Test
    fun sliderDragsSetTheBackgroundShowItAndStoreIt() {
        val controller = Robolectric.buildActivity(BurnInDetectionTestActivity::class.java).setup()
        val a = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The colour is set on the parent of toolsView, so that is where it is read.
        val background = a.findViewById<View>(R.id.toolsView)!!.parent as View
        // Before any drag, each colour channel is 0x80.
        assertEquals(0xFF808080.toInt(), (background.background as ColorDrawable).color)

        val redTrack = a.findViewById<View>(R.id.redSlider)!!
        val slop = ViewConfiguration.get(a).scaledTouchSlop
        // The end point starts past the touch slop and adds 75% of the rest of the track; red must
        // then come out within 0.01 of 0.75.
        val x = slop + (redTrack.width - slop) * 0.75f
        drag(redTrack, 5f, x)
        // Dragging the blue slider from near its right end to x = 0 must leave blue at exactly 0.
        drag(a.findViewById(R.id.blueSlider)!!, redTrack.width - 5f, 0f)
        assertEquals(0.75f, a.redValue, 0.01f)
        assertEquals(0f, a.blueValue, 0f)
        // For example, a redValue of 0.75 gives (0.75 * 255).toInt() = 191 = 0xBF, so the colour
        // becomes 0xFFBF8000 and the text reads Red: #BF.
        val red = (a.redValue * 255).toInt()
        assertEquals(0xFF000000.toInt() or (red shl 16) or 0x8000, (background.background as ColorDrawable).color)
        assertEquals("Red: #%02X,  Green: #80,  Blue: #00".format(red), a.findViewById<TextView>(R.id.include_overlaytext)!!.text.toString())
        val knob = a.findViewById<View>(R.id.redHint)!!
        // The knob's left margin runs from 0 to the track width minus the knob width, scaled by
        // redValue.
        assertEquals(((redTrack.width - knob.width) * a.redValue).toInt(), (knob.layoutParams as FrameLayout.LayoutParams).leftMargin)

        // The stored values are read only after pause and stop.
        controller.pause().stop()
        val prefs = PreferenceManager.getDefaultSharedPreferences(a)
        assertEquals(a.redValue, prefs.getFloat("KEY_BURN_IN_DETECTION_RED", -1f), 0f)
        assertEquals(0f, prefs.getFloat("KEY_BURN_IN_DETECTION_BLUE", -1f), 0f)
        // A fresh activity must start with the red value taken from those preferences.
        val again = Robolectric.buildActivity(BurnInDetectionTestActivity::class.java).setup().get()
        assertEquals(a.redValue, again.redValue, 0f)
    }
}
