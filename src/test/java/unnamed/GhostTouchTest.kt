/*
 * Robolectric test that opens the ghost touch tool from a started MainActivity and taps a tile on
 * its second pager page. It then checks that ShowPatternActivity starts with the tile's pattern
 * number and ends up showing its image.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import com.melviria.displaytester.R
import com.melviria.displaytester.mainactivity.MainActivity
import com.melviria.displaytester.tests.tabs.develop.ghosttouch.showpattern.ShowPatternActivity
import com.norlebex.baseutils.classes.activity.ShowFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ghost touch tool of the Tools list, shown in ShowFragmentActivity. */
@RunWith(RobolectricTestRunner::class)
class GhostTouchTest {
    @Test
    fun aTappedTileOpensThePatternScreenWithItsNumber() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drains the intents MainActivity started during setup, so the next read gets the one
        // started by the dispatcher.
        while (shadowOf(main).nextStartedActivity != null) Unit
        Function1Dispatcher(4).invoke(main)
        ActivityScenario.launch<ShowFragmentActivity>(shadowOf(main).nextStartedActivity).onActivity { activity ->
            activity.findViewById<ViewPager2>(R.id.viewpager)!!.setCurrentItem(1, false)
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.findViewById<RecyclerView>(R.id.recyclerview)!!
            // The list needs a measure and layout pass before findViewHolderForAdapterPosition
            // returns holders.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            assertEquals(GhostTouchPatterns.patterns.size + 1, list.adapter!!.itemCount)

            // Adapter position 2 carries pattern number 1, and the list has one item more than
            // GhostTouchPatterns.patterns.
            list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(ShowPatternActivity::class.java.name, started.component!!.className)
            assertEquals(1, started.getIntExtra("key_pattern_number", -1))

            ActivityScenario.launch<ShowPatternActivity>(started).onActivity { pattern ->
                pattern.onWindowFocusChanged(true)
                val image = pattern.findViewById<ImageView>(R.id.imageview1)!!
                // Polls up to 500 times, sleeping 10 ms and running queued main-looper work each
                // round, so the image has about five seconds to become visible.
                repeat(500) { if (image.visibility != View.VISIBLE) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
                assertEquals(View.VISIBLE, image.visibility)
                assertEquals(View.GONE, pattern.findViewById<View>(R.id.progressBar)!!.visibility)
            }
        }
    }
}
