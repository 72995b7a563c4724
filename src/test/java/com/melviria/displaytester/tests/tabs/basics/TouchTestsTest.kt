/*
 * Feeds synthetic MotionEvents to the touch-screen grid, the multitouch view and the
 * touch-pressure activity, then checks counters, drawn pixels and cell texts. event builds a
 * multi-pointer event with finger tools, ids 0..n-1 and one shared pressure, so several fingers
 * can be simulated in one call. The grid test sends its events through the frame, the multitouch
 * test calls the view's onTouchEvent directly, and the pressure test calls the activity's
 * onTouchEvent with screen coordinates.
 */
package com.melviria.displaytester.tests.tabs.basics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.tabs.basics.multitouch.MultitouchTestActivity
import com.melviria.displaytester.tests.tabs.basics.touchpressure.TouchPressureTestActivity
import com.melviria.displaytester.tests.tabs.basics.touchscreen.TouchScreenTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MultitouchView
import unnamed.PressureTextView
import unnamed.TouchGridView

/** Touches given as MotionEvents change what each touch test counts and shows. */
@RunWith(RobolectricTestRunner::class)
class TouchTestsTest {

    /**
     * Pointer ids equal their index in points, and every pointer gets size 1 and the given
     * pressure. For POINTER_DOWN and POINTER_UP the action must already carry the pointer index.
     * Down time and event time are both the current time.
     */
    private fun event(action: Int, vararg points: Pair<Float, Float>, pressure: Float = 1f): MotionEvent {
        val t = SystemClock.uptimeMillis()
        val props = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].first; y = points[it].second; this.pressure = pressure; size = 1f } }
        // The other arguments are metaState 0, buttonState 0, x and y precision 1, deviceId 0,
        // edgeFlags 0, source 0 and flags 0.
        return MotionEvent.obtain(t, t, action, points.size, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun touchScreenCountsEachCoveredCellOnceAndShowsThePercentage() {
        val a = Robolectric.buildActivity(TouchScreenTestActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val frame = a.findViewById<ViewGroup>(R.id.testactivity_burnin_frame)!!
        val grid = frame.getChildAt(0) as TouchGridView
        // laid out over the whole frame at the first start, and touched through the frame
        assertEquals(listOf(frame.width, frame.height), listOf(grid.width, grid.height))
        val cells = grid.cells
        // The total is the first dimension times the length of the first inner array, which
        // assumes every inner array has that length.
        val total = cells.size * cells[0].size
        assertTrue(cells.size > 5 && cells[0].size > 5)
        val first = cells[0][0].rect
        val second = cells[1][0].rect
        // Down on cell [0][0], a move to [1][0], back to [0][0] and up: three visits to two cells.
        // The count must be 2, because a cell visited again is not counted again.
        frame.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, first.exactCenterX() to first.exactCenterY()))
        frame.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, second.exactCenterX() to second.exactCenterY()))
        frame.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, first.exactCenterX() to first.exactCenterY()))
        frame.dispatchTouchEvent(event(MotionEvent.ACTION_UP, first.exactCenterX() to first.exactCenterY()))
        assertEquals(2, grid.touchedCount)
        assertTrue(cells[0][0].touched && cells[1][0].touched && !cells[2][0].touched)
        // Two touched cells give 200 / total percent, shown with at most one decimal: with 120
        // cells, 1.666… prints as "1.7%".
        assertEquals(java.text.DecimalFormat("#.#").format(200.0 / total) + "%", grid.percentText())
    }

    @Test
    fun multitouchDrawsACirclePerPointer() {
        val a = Robolectric.buildActivity(MultitouchTestActivity::class.java).setup().get()
        // The first child of the content root; no looper idle is needed, since the events go
        // straight to onTouchEvent.
        val view = a.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as MultitouchView
        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 60f to 60f))
        // Pointer index 1 is packed into the action above ACTION_POINTER_INDEX_SHIFT, so the
        // second finger, at (200,300), is the one going down.
        view.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60f to 60f, 200f to 300f))
        // pointDown is indexed by pointer id; the third entry stays false because only ids 0 and 1
        // are used.
        assertEquals(listOf(true, true, false), view.pointDown.take(3))
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Each pointer's circle takes the palette entry at its id, so the pixel under each finger
        // has that colour.
        assertEquals(MultitouchView.palette[0], bitmap.getPixel(60, 60))
        assertEquals(MultitouchView.palette[1], bitmap.getPixel(200, 300))
        // Lifting index 1 clears only id 1; id 0 stays down.
        view.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60f to 60f, 200f to 300f))
        assertEquals(listOf(true, false), view.pointDown.take(2))
        // a gesture the system cancels lifts every finger
        view.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60f to 60f, 200f to 300f))
        view.onTouchEvent(event(MotionEvent.ACTION_CANCEL, 60f to 60f, 200f to 300f))
        assertEquals(listOf(false, false), view.pointDown.take(2))
    }

    @Test
    fun touchPressureCellsShowTheirPeakPressureAndItsBand() {
        val a = Robolectric.buildActivity(TouchPressureTestActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val cell = a.touchCells[0] as PressureTextView
        val location = IntArray(2).also { cell.getLocationOnScreen(it) }
        // The cell's screen location plus half its size gives its centre in screen coordinates,
        // which is what the activity's onTouchEvent receives.
        val x = location[0] + cell.width / 2f
        val y = location[1] + cell.height / 2f
        a.onTouchEvent(event(MotionEvent.ACTION_DOWN, x to y, pressure = 0.5f))
        // A pressure of 0.5 and then 0.2 on the same cell: the text keeps the peak of 50 % and not
        // the latest value.
        a.onTouchEvent(event(MotionEvent.ACTION_MOVE, x to y, pressure = 0.2f))
        assertEquals("50%", cell.text.toString())
        // At 50 % the background is the purple shade; after 1.0 it turns green, so the band
        // follows the peak.
        assertEquals(ContextCompat.getColor(a, R.color.material_v1_purple_900), (cell.background as ColorDrawable).color)
        a.onTouchEvent(event(MotionEvent.ACTION_MOVE, x to y, pressure = 1f))
        assertEquals("100%", cell.text.toString())
        assertEquals(ContextCompat.getColor(a, R.color.material_v1_green_900), (cell.background as ColorDrawable).color)
        // The second cell, never touched, keeps empty text and a false strongPalette.
        assertEquals("", (a.touchCells[1] as PressureTextView).text.toString())
        assertFalse((a.touchCells[1] as PressureTextView).strongPalette)
    }
}
