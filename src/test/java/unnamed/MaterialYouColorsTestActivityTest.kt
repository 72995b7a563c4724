/*
 * Robolectric test that starts the Material You colours entry of TestGridItem group 2 from a plain
 * activity. It then checks the listed colour roles and the snackbar that a tapped chip shows.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.melviria.displaytester.R
import com.norlebex.baseutils.classes.activity.ShowFragmentActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Material You colours, started from its Tools entry: the colour roles are listed; a chip tells its colour. */
@RunWith(RobolectricTestRunner::class)
class MaterialYouColorsTestActivityTest {
    @Test
    fun listsTheColourRolesAndTellsATappedColour() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // single fails unless exactly one entry of the group has this title.
        val entry = TestGridItem.forGroup(2).single { it.title.resolveString(app) == app.getString(R.string.st_MaterialYouColorsTest_but) }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        entry.start(host)
        ActivityScenario.launch<ShowFragmentActivity>(shadowOf(host).nextStartedActivity).onActivity { page ->
            shadowOf(Looper.getMainLooper()).idle()
            val list = page.findViewById<RecyclerView>(R.id.recyclerView)!!
            list.measure(0, 0)
            // The tall layout lets the list bind its rows before any holders are read.
            list.layout(0, 0, 1080, 20000)
            val adapter = list.adapter as DrawablesAdapter
            // The adapter holds 26 items, and they start with Primary, On Primary and Secondary.
            assertEquals(26, adapter.itemCount)
            assertEquals(listOf("Primary", "On Primary", "Secondary"), adapter.items.take(3).map { (it as ColorGroup).name })
            val row = list.findViewHolderForAdapterPosition(0) as ColorItemViewHolder
            assertEquals("Primary", row.binding!!.colorRole.text.toString())
            assertEquals("system_accent1_600", row.binding!!.color1Name.text.toString())

            // The looper clock moves forward one second before the chip tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            row.binding!!.color1Chip.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Masking with 0xFFFFFF drops the alpha byte, and %06X prints the rest as six
            // upper-case hex digits; for example, 0xFF0A1B2C gives #0A1B2C.
            val rgb = ContextCompat.getColor(page, android.R.color.system_accent1_600) and 0xFFFFFF
            val shown = page.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!
            // The snackbar text is the colour's resource name, then two spaces, then the hex
            // value.
            assertEquals("system_accent1_600  #" + String.format("%06X", rgb), shown.text.toString())
        }
    }
}
