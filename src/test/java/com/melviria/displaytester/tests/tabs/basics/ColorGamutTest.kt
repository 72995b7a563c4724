/*
 * Opens ColorGamut2TestActivity and drags a finger across its window. The right image's width must
 * follow the touch x while keeping an 8 dp margin at either edge. The two labels must name sRGB
 * and ProPhoto RGB, followed by the bitmap config and the two display flags.
 */
package com.melviria.displaytester.tests.tabs.basics

import android.graphics.ColorSpace
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.tabs.basics.gamut2.ColorGamut2TestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Colour gamut 2: the sRGB / ROMM comparison with its divider. */
@RunWith(RobolectricTestRunner::class)
class ColorGamutTest {

    @Test
    fun gamutTwoDividerFollowsTheFingerWithinItsBoundsAndTheLabelsNameTheColourSpace() {
        val a = Robolectric.buildActivity(ColorGamut2TestActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = a.findViewById<View>(R.id.leftImg)!!.parent as View
        val right = a.findViewById<ImageView>(R.id.rightImg)!!
        // 8 dp converted to pixels and rounded to the nearest; at density 3 that is 24.
        val margin = (8 * a.resources.displayMetrics.density + 0.5f).toInt()
        // Before any touch, the divider sits in the middle, and the right image gets the larger
        // half of an odd width; for example, 1081 gives 541.
        assertEquals(root.width - root.width / 2, right.layoutParams.width)
        val t = SystemClock.uptimeMillis()
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 200f, 0))
        // The right image spans from the touch x to the right edge.
        assertEquals(root.width - 100, right.layoutParams.width)
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 1f, 200f, 0))
        // x = 1 lies inside the left margin, so the right image stops at the width minus the
        // margin.
        assertEquals(root.width - margin, right.layoutParams.width)
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, root.width.toFloat(), 200f, 0))
        // At the right edge, the right image keeps the margin width as its minimum.
        assertEquals(margin, right.layoutParams.width)
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, root.width.toFloat(), 200f, 0))

        val names = listOf(ColorSpace.Named.SRGB, ColorSpace.Named.PRO_PHOTO_RGB).map { ColorSpace.get(it).name }
        // The left label pairs with sRGB and the right with ProPhoto RGB; each must have four
        // lines: the space name, ARGB_8888 and two flag lines.
        for ((label, name) in listOf(R.id.leftTxt, R.id.rightTxt).zip(names)) {
            val lines = a.findViewById<TextView>(label)!!.text.toString().lines()
            assertEquals(name, lines[0])
            assertEquals("ARGB_8888", lines[1])
            assertTrue(lines[2], lines[2].startsWith("isWideColorGamut="))
            assertTrue(lines[3], lines[3].startsWith("isHdr="))
        }
    }
}
