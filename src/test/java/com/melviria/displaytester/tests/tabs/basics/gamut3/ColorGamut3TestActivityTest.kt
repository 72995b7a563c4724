/*
 * Launches colour gamut 3 from its Basics entry through a plain host activity and the recorded
 * intent, then waits for the info text and checks the image. The wait uses real time as well as
 * looper idles, because the text is filled in only after work that one idle does not complete.
 */
package com.melviria.displaytester.tests.tabs.basics.gamut3

import android.app.Activity
import android.app.Application
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.melviria.displaytester.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.TestGridItem

/** Colour gamut 3, started from its Basics entry: the decoded image and the colour-space text. */
@RunWith(RobolectricTestRunner::class)
class ColorGamut3TestActivityTest {
    @Test
    fun showsTheImageAndTheColourSpaceText() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val entry = TestGridItem.forGroup(0).single { it.title.resolveString(app) == app.getString(R.string.st_ColorGamut3_but) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        entry.start(host)
        val page = Robolectric.buildActivity(ColorGamut3TestActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val info = page.findViewById<TextView>(R.id.info)!!
        // Up to 30 s of wall-clock time. If the text stays empty, the startsWith assertion below
        // fails and prints it.
        val end = System.currentTimeMillis() + 30_000
        while (info.text.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The test display is expected to report neither wide colour gamut nor HDR, so both flags
        // print false; only this prefix is checked.
        assertTrue(info.text.toString(), info.text.startsWith("isScreenWideColorGamut = false\nisScreenHdr = false\n"))
        assertTrue(page.findViewById<ImageView>(R.id.image)!!.drawable is BitmapDrawable)
    }
}
