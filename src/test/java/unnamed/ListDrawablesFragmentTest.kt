/*
 * Robolectric test that opens the list drawables tool through ShowFragmentLauncher and waits for
 * its adapter to fill. It then checks the listed values and the first bound row.
 */
package unnamed

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.melviria.displaytester.R
import com.melviria.displaytester.mainactivity.MainActivity
import com.melviria.displaytester.tests.tabs.develop.listdrawables.classes.DrwValue
import com.norlebex.baseutils.classes.activity.ShowFragmentActivity
import com.norlebex.baseutils.classes.resources.StringResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The list drawables tool of the Tools list, shown in ShowFragmentActivity. */
@RunWith(RobolectricTestRunner::class)
class ListDrawablesFragmentTest {
    @Test
    fun listsTheFrameworkDrawablesInDrwValueOrder() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drains MainActivity's started intents, so the next read gets the tool's intent.
        while (shadowOf(main).nextStartedActivity != null) Unit
        ShowFragmentLauncher.launchFragment(main, ListDrawablesFragment::class.java,
            StringResource.ByResId(R.string.st_ListDrawablesTest_but), null, 52)
        ActivityScenario.launch<ShowFragmentActivity>(shadowOf(main).nextStartedActivity).onActivity { activity ->
            val fragment = activity.supportFragmentManager.fragments.first() as ListDrawablesFragment
            // Polls up to 500 times, with a 10 ms sleep and a main-looper idle each round, until
            // the adapter holds items; this allows about five seconds at most.
            repeat(500) { if (fragment.adapter!!.items.isEmpty()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
            val values = fragment.adapter!!.items.map { (it as DrawableItem).value }
            assertTrue(values.size > 20)
            assertTrue(values.all { it.className == "android.R.drawable" })
            // The list must already be in DrwValue's natural order, so sorting a copy leaves it
            // unchanged.
            assertEquals(values.sorted(), values)
            // The id listed for ic_menu_add equals the framework constant, so the listed ids are
            // the real resource ids.
            assertEquals(android.R.drawable.ic_menu_add, values.first { it.name == "ic_menu_add" }.id)

            val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            val firstRow = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals(values[0].name, firstRow.findViewById<TextView>(R.id.name)!!.text.toString())
            // The first row shows the first value's name and a count of 1 for position 0.
            assertEquals("1", firstRow.findViewById<TextView>(R.id.count)!!.text.toString())
        }
    }
}
