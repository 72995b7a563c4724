/*
 * Exercises the pager-based full-screen tests under Robolectric: the overlay title for each page,
 * the colours and bitmaps the pages show, the brightness drag and the overlay preference. The
 * helpers start an activity and idle the main looper, jump the ViewPager2 to a page without
 * animation, and read the overlay text. page finds the current page's view by polling until a
 * readiness check passes. It reaches into the pager's internal RecyclerView for the current item's
 * view holder, so it depends on that RecyclerView being child 0. drag feeds the activity a
 * vertical swipe made of twelve events.
 */
package com.melviria.displaytester.tests.tabs.basics

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.tabs.basics.colors.ColorsTestActivity
import com.melviria.displaytester.tests.tabs.basics.deadpixel.DeadpixelTestActivity
import com.melviria.displaytester.tests.tabs.basics.gamma.GammaTestActivity
import com.melviria.displaytester.tests.tabs.basics.pictures.PicturesTestActivity
import com.melviria.displaytester.tests.tabs.basics.viewingangle.ViewingangleTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The paged display tests and the parts every full-screen test shares. */
@RunWith(RobolectricTestRunner::class)
class PagedTestsTest {

    /**
     * Builds, starts and resumes the activity, then idles the main looper so the first page's
     * queued setup is done before the caller checks anything.
     */
    private fun <T : Activity> start(cls: Class<T>): T =
        Robolectric.buildActivity(cls).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The !! fails the test if the activity's layout has no overlay text view.
     */
    private fun overlay(a: Activity) = a.findViewById<TextView>(R.id.include_overlaytext)!!.text.toString()

    private fun swipeTo(a: Activity, page: Int) {
        // Passing false makes the switch happen at once instead of animating, so one idle is
        // enough to bind the new page.
        a.findViewById<ViewPager2>(R.id.testactivity_base_viewpager)!!.setCurrentItem(page, false)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The current page's fragment view, waiting for work the page does off the main thread. */
    private fun page(a: Activity, ready: (View) -> Boolean = { true }): View {
        val pager = a.findViewById<ViewPager2>(R.id.testactivity_base_viewpager)!!
        // A 30 s wall-clock deadline bounds the polling. Bitmaps built on other threads need real
        // time to finish, and idling the looper alone does not give it.
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // Child 0 of the ViewPager2 is its RecyclerView. The holder at the current position
            // wraps the fragment container, whose first child is the page's root view. Any step
            // can be null while the page is still being bound.
            val v = ((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)
                ?.itemView as ViewGroup?)?.getChildAt(0)
            if (v != null && ready(v)) return v
            // Fails with "page not ready" once the deadline has passed, instead of looping
            // forever.
            assertTrue("page not ready", System.currentTimeMillis() < deadline)
            // Sleeps between polls so threads off the main looper get time to finish.
            Thread.sleep(20)
        }
    }

    /**
     * Sends a down, ten evenly spaced moves 10 ms apart and an up, all at x 100, then idles. For
     * example, a drag from 400 to 300 moves y by -10 per step: 390, 380 … 300.
     */
    private fun drag(a: Activity, fromY: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, fromY, 0))
        for (i in 1..10) {
            a.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, MotionEvent.ACTION_MOVE, 100f, fromY + (toY - fromY) * i / 10, 0))
        }
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100f, toY, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachTestShowsItsFirstPageAndASwipeShowsTheNextWithItsTitle() {
        // Each activity's first and second page titles. The class name is the assertion message,
        // so a failure names the test it came from.
        val titles = mapOf(
            DeadpixelTestActivity::class.java to listOf("Black", "White"),
            ColorsTestActivity::class.java to listOf("All in one", "Banding"),
            PicturesTestActivity::class.java to listOf("Vivid", "Brown"),
            GammaTestActivity::class.java to listOf("Gray 50%", "Gray 25%"),
            ViewingangleTestActivity::class.java to listOf("Horizontal lines", "Vertical lines"),
        )
        for ((cls, expected) in titles) {
            val a = start(cls)
            assertEquals(cls.simpleName, expected[0], overlay(a))
            swipeTo(a, 1)
            assertEquals(cls.simpleName, expected[1], overlay(a))
        }
    }

    @Test
    fun deadPixelPagesHaveTheTableColours() {
        val a = start(DeadpixelTestActivity::class.java)
        swipeTo(a, 2)
        // The background is cast to ColorDrawable, so the page must have a solid colour; any other
        // drawable type fails with a cast error.
        assertEquals(Color.RED, (page(a).background as ColorDrawable).color)
        swipeTo(a, 10)
        assertEquals(Color.parseColor("#C0C0C0"), (page(a).background as ColorDrawable).color)
    }

    @Test
    fun gammaPatchesHaveTheTableLevelForTheirStepAndDither() {
        val a = start(GammaTestActivity::class.java)
        // the background's pixels in a 10 px tile that have the full colour; the others are black
        fun lit(color: Int): Int {
            // Null until the page has set its bitmap, so the same function serves as page's
            // readiness check and as the getter.
            fun bg(v: View) = v.findViewById<ImageView>(R.id.testfragment_gamma_bgimg)!!.drawable as? BitmapDrawable
            val bitmap = bg(page(a) { bg(it) != null })!!.bitmap
            // The bitmap must match the window's pixel size, so the dither pattern is drawn
            // unscaled.
            assertEquals(listOf(a.resources.displayMetrics.widthPixels, a.resources.displayMetrics.heightPixels), listOf(bitmap.width, bitmap.height))
            // Reads the top-left 10×10 tile row by row: index 0..99 maps to x = it % 10 and y = it
            // / 10.
            val tile = (0 until 100).map { bitmap.getPixel(it % 10, it / 10) }
            // Every tile pixel must be either the lit colour or black; the lit count is the dither
            // share, for example 50 of 100 for 50 %.
            assertEquals(100, tile.count { it == color || it == Color.BLACK })
            return tile.count { it == color }
        }
        // page 0: gray at 50 %, gamma 2.2 -> mid level 186 in all channels
        assertEquals(50, lit(Color.WHITE))
        val gray = page(a).findViewById<View>(R.id.testfragment_gamma_txtGamma2_2)!!
        assertEquals(Color.rgb(186, 186, 186), (gray.background as ColorDrawable).color)
        // page 4: red at 25 %, gamma 1.0 -> low level 64 in red only
        swipeTo(a, 4)
        // 25 lit pixels out of 100 match the 25 % step.
        assertEquals(25, lit(Color.RED))
        val red = page(a).findViewById<View>(R.id.testfragment_gamma_txtGamma1_0)!!
        assertEquals(Color.rgb(64, 0, 0), (red.background as ColorDrawable).color)
        // page 20: magenta at 75 %, gamma 3.0 -> high level 232 in red and blue
        swipeTo(a, 20)
        assertEquals(75, lit(Color.MAGENTA))
        val magenta = page(a).findViewById<View>(R.id.testfragment_gamma_txtGamma3_0)!!
        assertEquals(Color.rgb(232, 0, 232), (magenta.background as ColorDrawable).color)
    }

    @Test
    fun viewingAngleStripesAlternateEveryTwoPixels() {
        val a = start(ViewingangleTestActivity::class.java)
        val horizontal = stripes(a)
        // the pattern has the window's size, so its 1 px lines are not stretched
        assertEquals(listOf(a.resources.displayMetrics.widthPixels, a.resources.displayMetrics.heightPixels), listOf(horizontal.width, horizontal.height))
        // Column 5, rows 0 to 3: the colour changes on every row, so the pattern repeats every two
        // rows.
        assertEquals(listOf(0xffbaff00, 0xffba00ff, 0xffbaff00, 0xffba00ff).map { it.toInt() },
            (0..3).map { horizontal.getPixel(5, it) })
        // Columns 0 and 7 on the same row match, so each stripe is uniform along its row.
        assertEquals(horizontal.getPixel(0, 2), horizontal.getPixel(7, 2))
        swipeTo(a, 1)
        val vertical = stripes(a)
        // On page 1 the same alternation runs along x, on row 5.
        assertEquals(listOf(0xffbaff00, 0xffba00ff, 0xffbaff00).map { it.toInt() }, (0..2).map { vertical.getPixel(it, 5) })
    }

    /**
     * Waits until the background ImageView holds a BitmapDrawable and then returns its bitmap; the
     * !! and the cast fail the test if the page has no bgImageView.
     */
    private fun stripes(a: Activity) = (page(a) { v ->
        v.findViewById<ImageView>(R.id.bgImageView)!!.drawable is BitmapDrawable
    }.findViewById<ImageView>(R.id.bgImageView)!!.drawable as BitmapDrawable).bitmap

    @Test
    fun verticalDragSetsTheWindowBrightnessWithinItsBounds() {
        val a = start(DeadpixelTestActivity::class.java)
        // A 100 px upward drag from 400 to 300 raises the brightness to a value strictly between
        // 0.5 and 1.
        drag(a, 400f, 300f)
        val brightness = a.window.attributes.screenBrightness
        assertTrue("$brightness", brightness > 0.5f && brightness < 1f)
        // toInt truncates, so 0.759 shows as "Brightness 75%".
        assertEquals("Brightness ${(brightness * 100).toInt()}%", overlay(a))
        // Two long downward drags are sent so the value reaches the floor, which the test expects
        // to be clamped at 0.01 rather than 0.
        drag(a, 100f, 450f)
        drag(a, 100f, 450f)
        assertEquals(0.01f, a.window.attributes.screenBrightness, 0f)
        // Two long upward drags reach the ceiling of 1.
        drag(a, 450f, 0f)
        drag(a, 450f, 0f)
        assertEquals(1f, a.window.attributes.screenBrightness, 0f)
    }

    @Test
    fun overlayTextFollowsItsPreference() {
        // commit writes synchronously, so the activity built next reads false.
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putBoolean("prefShowOverlaytext", false).commit()
        val a = start(ColorsTestActivity::class.java)
        swipeTo(a, 1)
        // With the preference off, the overlay stays empty and GONE even after a page change.
        assertEquals("", overlay(a))
        assertEquals(View.GONE, a.findViewById<View>(R.id.include_overlaytext)!!.visibility)
    }
}
