/*
 * Drives both fill-rate test activities, the View one and the SurfaceView one, through the start
 * dialog, measured frames and the end of the run. The result text drawn on a final frame is then
 * checked against a value recomputed from the view's own counters. The shared run helper clicks
 * the dialog's positive button and draws three frames on throwaway canvases. It then advances the
 * looper 30 seconds so the test ends and returns the texts of one more frame.
 */
package com.melviria.displaytester.tests.tabs.develop.performance

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import java.text.DecimalFormat
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The two fill-rate tests of the Tools list: start dialog, measured frames, result. */
@RunWith(RobolectricTestRunner::class)
class PerformanceTestsTest {

    /** A canvas that keeps the texts drawn on it. */
    private class TextCanvas : Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)) {
        /**
         * Keeps every string passed to drawText in call order, so texts[0] is the first line
         * drawn.
         */
        val texts = ArrayList<String>()
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            texts.add(text)
            super.drawText(text, x, y, paint)
        }
    }

    /** Starts the test from its dialog, draws [frames] measured frames with [draw], runs it to its end. */
    private fun run(activity: PerformanceDialogActivityAccess, draw: (Canvas) -> Unit): List<String> {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Three drawn frames are the minimum that the boxCount and _frameCounter asserts later
        // require.
        repeat(3) { draw(TextCanvas()) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // shownCount must be back to 0 once the 30 seconds have run.
        assertEquals(0, activity.shownCount())
        return TextCanvas().also(draw).texts
    }

    /**
     * Lets run read the count from either activity class through a lambda.
     */
    private fun interface PerformanceDialogActivityAccess { fun shownCount(): Int }

    /**
     * Pixels per frame × frames × 1000 / elapsed nanoseconds gives megapixels per second: 320 ×
     * 480 × 3 × 1000 / 1e9 ns ≈ 0.46. The product is formed in Long before the Float division, so
     * large areas do not overflow Int.
     */
    private fun expected(width: Int, height: Int, count: Long, nanos: Long) =
        "Megapixels per second: " + DecimalFormat("###,###,###.##").format(width.toLong() * height * count * 1000L / nanos.toFloat())

    @Test
    fun viewTestMeasuresFillsAndReportsMegapixelsPerSecond() {
        val activity = Robolectric.buildActivity(TestActivity_PerformanceView::class.java).setup().get()
        val view = activity.performanceView
        val texts = run({ activity.shownCount }) { view.draw(it) }
        assertTrue(activity.running && activity.pulsing)
        assertTrue(view.boxCount >= 3 && view.nanoTime > 0)
        assertEquals(expected(view.width, view.height, view.boxCount, view.nanoTime), texts[0])
        // Some line must end in the box count, grouped by DecimalFormat in the default locale, for
        // example 1234 as 1,234.
        assertTrue(texts.any { it.endsWith(": " + DecimalFormat("###,###,###").format(view.boxCount)) })
    }

    @Test
    fun surfaceViewTestMeasuresFillsAndReportsMegapixelsPerSecond() {
        val activity = Robolectric.buildActivity(TestActivity_PerformanceSurfaceView::class.java).setup().get()
        val view = activity.performanceView
        val texts = run({ activity.shownCount }) { view.onDraw(it) }
        assertTrue(activity.running && activity.pulsing)
        assertTrue(view._frameCounter >= 3 && view._elapsedTime > 0)
        assertEquals(expected(view.maxWidth, view.maxHeight, view._frameCounter, view._elapsedTime), texts[0])
        // The heading is the third string drawn on a frame, after the result line and one other.
        assertEquals("--- Performance (SurfaceView) ---", texts[2])
    }
}
