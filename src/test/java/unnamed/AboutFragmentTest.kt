package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melviria.displaytester.R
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

@RunWith(RobolectricTestRunner::class)
class AboutFragmentTest {

    @Before
    fun forgetEarlierTestsClicks() {
        // the last click time is static, while each test's clock starts again
        (ClickDebounce.LAST_CLICK.value as AtomicLong).set(0)
    }

    private fun open(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AboutFragment()).commitNow()
        return activity
    }

    private fun click(activity: AppCompatActivity, id: Int): Intent? {
        // clicks closer than 333 ms to the last accepted one are dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(id)!!.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun freeVersionShowsTitleWithVersionAndTheBuyIcon() {
        val activity = open()
        assertEquals("Display Tester v1.0", activity.findViewById<TextView>(R.id.about_title)!!.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.about_buypro_icon)!!.visibility)
    }

    @Test
    fun mailIconSendsTheTitleAndDeviceFacts() {
        val intent = click(open(), R.id.about_gmail_icon)!!
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals("Display Tester v1.0", intent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(android.os.Build.MODEL))
    }

    @Test
    fun buyAndBetaOpenTheirPages() {
        val activity = open()
        assertEquals("market://details?id=" + activity.getString(R.string.unlocker_package_name),
            click(activity, R.id.about_buypro_icon)!!.data.toString())
        assertEquals(activity.getString(R.string.link_betatester_community),
            click(open(), R.id.button_join_betatest)!!.data.toString())
    }

    @Test
    fun translateButtonOpensTheQuestionnaire() {
        val intent = click(open(), R.id.button_translate)!!
        val shown = Robolectric.buildActivity(ShowFragmentActivity::class.java, intent).setup().get()
        assertTrue(shown.supportFragmentManager.fragments.any {
            it.javaClass.name == "com.norlebex.mytranslatorquestionnaire2.TranslatorQuestionnaireFragment"
        })
    }
}
