package com.melviria.displaytester.tests.tabs.basics.gamut2

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.melviria.displaytester.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.TestGridItem

/** Colour gamut 2, started from its Basics entry: the divider follows a drag within 8 dp of the edges; the labels. */
@RunWith(RobolectricTestRunner::class)
class ColorGamut2TestActivityTest {
    @Test
    fun dividerFollowsTheDragWithinItsBoundsAndLabelsNameTheColourSpace() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val entry = TestGridItem.forGroup(0).single { it.title.resolveString(app) == app.getString(R.string.st_ColorGamut2_but) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        entry.start(host)
        val page = Robolectric.buildActivity(ColorGamut2TestActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = page.findViewById<android.view.View>(R.id.root)!!
        val right = page.findViewById<android.view.View>(R.id.rightImg)!!
        val width = root.width
        val margin = (8 * app.resources.displayMetrics.density + 0.5f).toInt()
        assertTrue(width > 0)
        assertEquals(width - width / 2, right.layoutParams.width)

        fun touch(action: Int, x: Float) {
            val now = SystemClock.uptimeMillis()
            page.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 100f, 0))
            shadowOf(Looper.getMainLooper()).idle()
        }
        touch(MotionEvent.ACTION_DOWN, width / 4f)
        assertEquals(width - (width / 4), right.layoutParams.width)
        touch(MotionEvent.ACTION_MOVE, 1f)
        assertEquals(width - margin, right.layoutParams.width)
        touch(MotionEvent.ACTION_MOVE, width - 1f)
        touch(MotionEvent.ACTION_UP, width - 1f)
        assertEquals(margin, right.layoutParams.width)

        val left = page.findViewById<TextView>(R.id.leftTxt)!!.text.toString()
        assertTrue(left, left.startsWith("sRGB IEC61966-2.1\n") && left.contains("\nisWideColorGamut=false\nisHdr=false"))
        assertTrue(page.findViewById<TextView>(R.id.rightTxt)!!.text.contains("isWideColorGamut="))
    }
}
