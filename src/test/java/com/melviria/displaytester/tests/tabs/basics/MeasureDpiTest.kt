/*
 * Drives the DPI measuring activity under Robolectric and checks what its measure view does with
 * touch input and with the display metrics. Each test builds the activity and then idles the main
 * looper, so the work queued during start, such as the start dialog, is done before anything is
 * checked. printed collects every string the view draws by giving it a Canvas that records
 * drawText calls, and the tests compare those strings with scale and density figures. The last
 * test reaches the start dialog's checkbox and then cancels the dialog.
 */
package com.melviria.displaytester.tests.tabs.basics

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.CheckBox
import androidx.test.core.app.ApplicationProvider
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.tabs.basics.dpimeasure.MeasureScreenDPITestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Measure DPI: the start dialog picks the unit, a drag stretches the ruler and the view prints scale and dpi. */
@RunWith(RobolectricTestRunner::class)
class MeasureDpiTest {

    /**
     * Gets the view's drawn text in draw order without reading pixels. The bitmap takes the view's
     * current size, so the view must already be laid out with a nonzero width and height, or
     * createBitmap throws.
     */
    private fun printed(a: MeasureScreenDPITestActivity): List<String> {
        val view = a.measureHelper
        val texts = mutableListOf<String>()
        view.draw(object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                // Only this drawText overload is recorded, so text drawn through any other
                // overload would not appear in the list.
                texts += text
            }
        })
        return texts
    }

    @Test
    fun aDragStretchesTheRulerAndTheViewPrintsScaleAndDpi() {
        val a = Robolectric.buildActivity(MeasureScreenDPITestActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The expected X value is also built from ydpi, so this test relies on xdpi and ydpi being
        // equal in the default display metrics.
        val dpi = a.resources.displayMetrics.ydpi
        val view = a.measureHelper
        val t = SystemClock.uptimeMillis()
        // Down at (100,100), a move to (300,100), then up: a 200 px drag to the right with no
        // vertical change. The assertion expects scaleX 1.1 and scaleY 1, so here 200 px adds 10 %
        // along x.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 300f, 100f, 0))
        view.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 300f, 100f, 0))
        assertEquals(1.1f, view.scaleX, 1e-6f)
        val texts = printed(a)
        // With scale 1.1 the printed x density is the base density times 1.1, rounded: a base of
        // 160 would print "dpi X: 176".
        assertTrue(texts.toString(), texts.containsAll(listOf("Scale X: 110%", "Scale Y: 100%",
            "dpi X: ${Math.round(dpi * 1.1f)}", "dpi Y: ${Math.round(dpi)}")))
        // a drag far beyond the limit stretches by 50 % at most
        view.onTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // A drag of 5000 px right and 5000 px up: x is clamped at 1.5, and the upward drag shrinks
        // y down to its floor of 0.5.
        view.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 5000f, -5000f, 0))
        assertEquals(1.5f, view.scaleX, 1e-6f)
        assertEquals(0.5f, view.scaleY, 1e-6f)
    }

    @Test
    fun eachAxisIsMeasuredWithItsOwnDensity() {
        // Overwrites the application's display metrics before the activity is built, so the
        // activity reads 240 for x and 120 for y. Two different printed values show that each axis
        // reads its own field.
        ApplicationProvider.getApplicationContext<Context>().resources.displayMetrics.apply { xdpi = 240f; ydpi = 120f }
        val a = Robolectric.buildActivity(MeasureScreenDPITestActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val texts = printed(a)
        assertTrue(texts.toString(), texts.containsAll(listOf("dpi X: 240", "dpi Y: 120")))
    }

    @Test
    fun theStartDialogChoosesInchOrCentimetreAndItsCancelClosesTheTest() {
        val a = Robolectric.buildActivity(MeasureScreenDPITestActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The checkbox is in the dialog's own view tree, so it is found through the dialog and not
        // the activity; the !! fails the test if it is missing.
        val box = a.dialog.findViewById<CheckBox>(R.id.dialog_measurescreendpi_checkbox_inch)!!
        // Toggling the box alone switches inchMode both ways, with no confirm button pressed.
        box.isChecked = true
        assertTrue(a.measureHelper.inchMode)
        box.isChecked = false
        assertFalse(a.measureHelper.inchMode)
        // Cancelling must finish the activity; the idle lets any work the cancel queues on the
        // main looper run before isFinishing is read.
        a.dialog.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.isFinishing)
    }
}
