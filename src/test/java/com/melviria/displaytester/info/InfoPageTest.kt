/*
 * Fixes the display at 411x891 dp in xxhdpi, then checks the pixel sizes and density figures the
 * Info page fills in, and the text that the share action hands to a chooser. Both results arrive
 * through work posted back to the main looper. await drives the looper until its lambda yields a
 * value or ten seconds of wall time pass.
 */
package com.melviria.displaytester.info

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.melviria.displaytester.R
import com.melviria.displaytester.mainactivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Info page (page 0 at the start) and the share action, on a display of known size. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class InfoPageTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Runs the main looper until [done] holds; background work posts its results there. */
    private fun <T> await(what: () -> T?): T {
        // The deadline is in wall-clock time. The sleep lets background threads make progress
        // between idles.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // A non-null result returns at once; null means not ready yet, so the loop goes on.
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id)?.text?.toString().orEmpty()

    @Test
    fun infoPageShowsTheDisplaysSizeAndDensity() {
        await { text(R.id.txtWidth).ifEmpty { null } }
        // 411 dp at the xxhdpi factor of 3 is 1233 px, and 891 dp is 2673 px. The message argument
        // shows the actual text on failure.
        assertTrue(text(R.id.txtWidth), text(R.id.txtWidth).contains("1233 px"))
        assertTrue(text(R.id.txtHeight), text(R.id.txtHeight).contains("2673 px"))
        assertEquals("3", text(R.id.txtProperty_07b))
        // 480 is the xxhdpi density in dpi, followed by the width and height in dp.
        assertEquals("480 (411 x 891)", text(R.id.txtProperty_08b))
        assertEquals("xxhdpi", text(R.id.txtProperty_09b))
    }

    @Test
    fun shareStartsAChooserWithTheDeviceInfo() {
        shadowOf(activity).clickMenuItem(R.id.action_share)
        val chooser = await { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent's text carries the
        // same figures as the page.
        val text = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Display Tester v1.0\n"))
        assertTrue(text, text.contains("1233 px") && text.contains("2673 px") && text.contains("480 (411 x 891)"))
    }
}
