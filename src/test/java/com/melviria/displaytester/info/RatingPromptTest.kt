/*
 * Feeds fixed counts to the event tracker and checks its rule for offering the rating prompt, then
 * shows that a page change asks for the prompt only once the rule passes. counters gives each of
 * the four tracked events its value through trackWhen and sets lastTimestamp on the application,
 * so each call sets every input the rule is tested on. promptsAsked reads the attempt counter from
 * the tracker's preferences.
 */
package com.melviria.displaytester.info

import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.R
import com.melviria.displaytester.mainactivity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppContext

/** The rating prompt's rule and where the program asks for it. */
@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val tracker = AppContext.eventTracker()

    private fun counters(appStart: Long, settingOpened: Long, extraAction: Long, pro: Long, changes: Long = 6) {
        tracker.trackWhen("appStart", "test") { appStart }
        tracker.trackWhen("settingOpened", "test") { settingOpened }
        tracker.trackWhen("extraAction", "test") { extraAction }
        tracker.trackWhen("proVersion", "test") { pro }
        MyApplication.instance.lastTimestamp = changes
    }

    private fun promptsAsked() = tracker.preferences.getLong("prefsLaunchAtemptCounter", 0L)

    @Test
    fun ruleAnswersOnTheThresholdsForFreeAndPro() {
        // Each failing line differs by one count from a passing one, so it probes a single
        // threshold. Free passes at 4 starts, 2 setting opens and 12 extra actions; 11 actions or
        // 3 starts fail.
        counters(4, 2, 12, pro = 0); assertTrue(tracker.isAvailable())
        counters(4, 2, 11, pro = 0); assertFalse(tracker.isAvailable())
        counters(3, 2, 12, pro = 0); assertFalse(tracker.isAvailable())
        // With pro set, 2 starts, 2 opens and 8 actions pass. One setting open, or a lastTimestamp
        // of 5 instead of the default 6, fails.
        counters(2, 2, 8, pro = 1); assertTrue(tracker.isAvailable())
        counters(2, 1, 8, pro = 1); assertFalse(tracker.isAvailable())
        counters(2, 2, 8, pro = 1, changes = 5); assertFalse(tracker.isAvailable())
    }

    @Test
    fun pageChangeAsksForThePromptOnlyWhenTheRuleSaysYes() {
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)!!
        counters(4, 2, 11, pro = 0)
        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        // 11 extra actions fall below the free threshold, so the page change records no attempt;
        // at 12, the next page change records one.
        assertEquals(0L, promptsAsked())
        counters(4, 2, 12, pro = 0)
        pager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1L, promptsAsked())
    }
}
