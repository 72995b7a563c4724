/*
 * Robolectric tests that open the dip/px calculator from a started MainActivity, type a width and
 * a height, and read the converted value shown for each density. open() stores the calculator's
 * ActivityScenario, which type and shown then use to fill the two input fields and to read a
 * TextView by id.
 */
package unnamed

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import com.melviria.displaytester.R
import com.melviria.displaytester.mainactivity.MainActivity
import com.norlebex.baseutils.classes.activity.ShowFragmentActivity
import com.norlebex.baseutils.classes.resources.StringResource
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dip/px calculator of the Tools list, shown in ShowFragmentActivity. */
@RunWith(RobolectricTestRunner::class)
class DipPxCalculatorFragmentTest {
    private lateinit var scenario: ActivityScenario<ShowFragmentActivity>

    @Before
    fun open() {
        (ClickDebounce.LAST_CLICK.value as AtomicLong).set(0)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each nextStartedActivity call removes one started intent. This loop drains everything
        // MainActivity started during setup, so the read after launchFragment gets the
        // calculator's intent.
        while (shadowOf(main).nextStartedActivity != null) Unit
        ShowFragmentLauncher.launchFragment(main, DipPxCalculatorFragment::class.java,
            StringResource.ByResId(R.string.st_DipPxCalculator_but), null, 52)
        scenario = ActivityScenario.launch(shadowOf(main).nextStartedActivity)
    }

    private fun type(width: String, height: String) = scenario.onActivity {
        it.findViewById<EditText>(R.id.widthEditView)!!.setText(width)
        it.findViewById<EditText>(R.id.heightEditView)!!.setText(height)
    }

    private fun shown(id: Int): String {
        var text = ""
        // onActivity runs the block before it returns, so text holds the view's text at this
        // point.
        scenario.onActivity { text = it.findViewById<TextView>(id)!!.text.toString() }
        return text
    }

    @Test
    fun convertsDipToPxAndPxToDipForEachDensity() {
        type("100", "50")
        // With 100 typed, each DipPxUnit entry's width view shows one value, in list order. A
        // height of 50 gives 66 at tvdpi, which is half of 133 with the fraction dropped.
        assertEquals(listOf("75", "100", "133", "150", "200", "300", "400"),
            DipPxUnit.units.map { shown(it.widthViewId) })
        assertEquals("66", shown(R.id.height_tvdpi))
        assertEquals("px", shown(R.id.unit_hdpi))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scenario.onActivity { it.findViewById<TextView>(R.id.px2dipTv)!!.performClick() }
        assertEquals(listOf("133.33", "100", "75.12", "66.67", "50", "33.33", "25"),
            DipPxUnit.units.map { shown(it.widthViewId) })
        assertEquals("dip", shown(R.id.unit_hdpi))
    }

    @Test
    fun badInputShowsNoneAndTheStateOutlivesRecreation() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scenario.onActivity { it.findViewById<TextView>(R.id.sourceBtn)!!.performClick() }
        type("1.2.3", "30")
        // An unparsable width shows none, while the valid height still converts.
        assertEquals("none", shown(R.id.width_xhdpi))
        assertEquals("15", shown(R.id.height_xhdpi))

        scenario.recreate()
        assertEquals("none", shown(R.id.width_xhdpi))
        assertEquals("15", shown(R.id.height_xhdpi))
        assertEquals("dip", shown(R.id.unit_xhdpi))
    }
}
