/*
 * Builds a fresh MainActivity before each test, moves its pager to the About page, and checks the
 * page's title, its buy icon and the intents its icons and buttons start. openAboutPage also
 * drains the activities already recorded as started, so the next started intent a test reads can
 * only come from its own click. click lets one second of clock pass before clicking so the
 * debounce accepts it. The translate test hands its intent to a second activity to see which
 * fragment that activity shows.
 */
package com.melviria.displaytester.info

import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.melviria.displaytester.R
import com.melviria.displaytester.mainactivity.MainActivity
import com.norlebex.baseutils.classes.activity.ShowFragmentActivity
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ClickDebounce

/** The About page, page 4 of the main pager. */
@RunWith(RobolectricTestRunner::class)
class AboutPageTest {

    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // the last click time is static, while each test's clock starts again
        (ClickDebounce.LAST_CLICK.value as AtomicLong).set(0)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun openAboutPage() {
        // Page index 4. Passing false skips the smooth scroll, so the page is current at once.
        activity.findViewById<ViewPager2>(R.id.view_pager)!!.setCurrentItem(4, false)
        shadowOf(Looper.getMainLooper()).idle()
        // Pops every recorded start until the queue is empty; the loop body does nothing.
        while (shadowOf(activity).nextStartedActivity != null) Unit
    }

    private fun click(id: Int): Intent? {
        openAboutPage()
        // clicks closer than 333 ms to the last accepted one are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Each click reopens the page and advances the clock first, so two clicks in one test, as
        // in buyAndBetaOpenTheirPages, are both accepted.
        activity.findViewById<View>(id)!!.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun freeVersionShowsTitleWithVersionAndTheBuyIcon() {
        openAboutPage()
        // The title is the app name followed by the version. In the free state the buy icon must
        // be visible.
        assertEquals("Display Tester v1.0", activity.findViewById<TextView>(R.id.about_title)!!.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.about_buypro_icon)!!.visibility)
    }

    @Test
    fun mailIconSendsTheTitleAndDeviceFacts() {
        val intent = click(R.id.about_gmail_icon)!!
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("Display Tester v1.0", intent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(Build.MODEL))
    }

    @Test
    fun buyAndBetaOpenTheirPages() {
        // The buy icon must open the market details URL for the unlocker package named in the
        // resources.
        assertEquals("market://details?id=" + activity.getString(R.string.unlocker_package_name),
            click(R.id.about_buypro_icon)!!.data.toString())
        assertEquals(activity.getString(R.string.link_betatester_community),
            click(R.id.button_join_betatest)!!.data.toString())
    }

    @Test
    fun translateButtonOpensTheQuestionnaire() {
        val intent = click(R.id.button_translate)!!
        // Robolectric only records the start, so the intent is started by hand in a new
        // ShowFragmentActivity. The fragment is then found by its class name.
        val shown = Robolectric.buildActivity(ShowFragmentActivity::class.java, intent).setup().get()
        assertTrue(shown.supportFragmentManager.fragments.any {
            it.javaClass.name == "com.norlebex.mytranslatorquestionnaire2.TranslatorQuestionnaireFragment"
        })
    }
}
