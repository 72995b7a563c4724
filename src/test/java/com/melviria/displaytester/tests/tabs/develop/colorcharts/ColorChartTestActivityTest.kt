/*
 * Opens the colour chart activity from its Tools entry, taps a cell, and checks the clipboard text
 * and the toast; it then picks another chart with the spinner and taps again. tapSecondCell sends
 * a down and an up at the centre of cellRects[1], idles so the tap is handled, and returns the
 * text of the clipboard's first item. It is reused after the spinner change, so the same cell
 * position yields the new chart's entry.
 */
package com.melviria.displaytester.tests.tabs.develop.colorcharts

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Spinner
import androidx.test.core.app.ApplicationProvider
import com.melviria.displaytester.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.TestGridItem

/** Colour charts, started from its Tools entry: a tapped cell's "name  #RRGGBB" goes to the clipboard; another chart is chosen. */
@RunWith(RobolectricTestRunner::class)
class ColorChartTestActivityTest {
    @Test
    fun tapCopiesTheCellAndTheSpinnerChangesTheChart() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Group 2 holds the Tools entries, and single requires that exactly one of them has this
        // title.
        val entry = TestGridItem.forGroup(2).single { it.title.resolveString(app) == app.getString(R.string.st_ColorChart_but) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        entry.start(host)
        val page = Robolectric.buildActivity(ColorChartTestActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val chart = page.findViewById<ColorChartView>(R.id.testactivity_colorchart_view)!!
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        fun tapSecondCell(): String {
            val cell = chart.cellRects[1]
            val now = SystemClock.uptimeMillis()
            chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cell.exactCenterX(), cell.exactCenterY(), 0))
            chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, cell.exactCenterX(), cell.exactCenterY(), 0))
            shadowOf(Looper.getMainLooper()).idle()
            // The !! on primaryClip fails the test if the tap put nothing on the clipboard.
            return clipboard.primaryClip!!.getItemAt(0).text.toString()
        }
        assertEquals("Color.DKGRAY  #444444", tapSecondCell())
        // The toast puts the copied text into the color_chart_copied string.
        assertEquals(app.getString(R.string.color_chart_copied, "Color.DKGRAY  #444444"), ShadowToast.getTextOfLatestToast())

        // Position 7 of the spinner is expected to select the Macbeth chart; the idle delivers the
        // selection, so the view's config changes before it is read.
        page.findViewById<Spinner>(R.id.testactivity_colorchart_spinner)!!.setSelection(7)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.color_chart_name_macbeth), page.getString(chart.config!!.nameResId))
        assertEquals("Light skin  #C29682", tapSecondCell())
    }
}
