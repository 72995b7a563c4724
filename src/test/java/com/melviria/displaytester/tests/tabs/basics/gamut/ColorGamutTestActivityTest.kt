/*
 * Starts colour gamut 1 the way the app does: it finds the Basics entry by its resolved title,
 * lets it launch from a plain host activity, and builds the activity from the recorded intent, so
 * any extras the entry sets reach it. The test then checks that the content root's first child
 * holds a bitmap shown fit-centred.
 */
package com.melviria.displaytester.tests.tabs.basics.gamut

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.melviria.displaytester.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.TestGridItem

/** Colour gamut 1, started from its Basics entry: the wide-colour image fills the page. */
@RunWith(RobolectricTestRunner::class)
class ColorGamutTestActivityTest {
    @Test
    fun basicsEntryStartsThePageWithTheWideColourImage() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // single fails if no entry, or more than one, in group 0 has this title.
        val entry = TestGridItem.forGroup(0).single { it.title.resolveString(app) == app.getString(R.string.st_ColorGamut_but) }
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        entry.start(host)
        // Robolectric records the started intent instead of starting the activity, so the test
        // builds that activity itself from it.
        val started = org.robolectric.Shadows.shadowOf(host).nextStartedActivity
        val page = Robolectric.buildActivity(ColorGamutTestActivity::class.java, started).setup().get()
        val root = page.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0) as FrameLayout
        val image = root.getChildAt(0) as ImageView
        assertTrue(image.drawable is BitmapDrawable)
        assertEquals(ImageView.ScaleType.FIT_CENTER, image.scaleType)
    }
}
