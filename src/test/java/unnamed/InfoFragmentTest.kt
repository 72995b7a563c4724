package unnamed

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.melviria.displaytester.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class InfoFragmentTest {

    @Test
    fun infoPageShowsTheDisplaysSizeAndDensity() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, InfoFragment()).commitNow()
        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
        val end = System.currentTimeMillis() + 10_000
        while (text(R.id.txtWidth).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(text(R.id.txtWidth), text(R.id.txtWidth).contains("1233 px"))
        assertTrue(text(R.id.txtHeight), text(R.id.txtHeight).contains("2673 px"))
        assertEquals("3", text(R.id.txtProperty_07b))
        assertEquals("480 (411 x 891)", text(R.id.txtProperty_08b))
        assertEquals("xxhdpi", text(R.id.txtProperty_09b))
    }
}
