package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.os.Looper
import androidx.preference.PreferenceManager
import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.tests.tabs.basics.deadpixel.DeadpixelTestActivity
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CastControllerTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun awaitMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) fail("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun near(a: Int, b: Int) = listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(a) - it(b)) < 24 }

    @Test
    fun castableTestPagesReachTheReceiverThroughTheServerAndEndingTheSessionStopsIt() {
        // The device's site-local address is only data: the image is fetched over loopback.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val linkProperties = LinkProperties()
        linkProperties.addLinkAddress(LinkAddress(InetAddress.getByName("192.168.7.23"), 24))
        shadowOf(connectivity).setLinkProperties(connectivity.activeNetwork, linkProperties)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("prefCastImgQuality", "4").commit()

        val controller = MyApplication.castController
        val sessionManager = controller.castContext!!.sessionManager
        sessionManager.startSession(Intent())
        // The dead pixel test publishes its first page, a solid colour, when it resumes.
        val colour = Color.parseColor(app.getString(DeadpixelPageAdapter.PAGES[0].colorRes))
        val expected = DisplayTestHelpers.createSolidBitmap(colour).bitmap
        Robolectric.buildActivity(DeadpixelTestActivity::class.java).setup()
        val receiver = sessionManager.currentCastSession!!.remoteMediaClient!!
        awaitMain { receiver.mediaInfo != null }

        val match = Regex("http://192\\.168\\.7\\.23:(\\d+)(/image\\d+\\.jpg)").matchEntire(receiver.mediaInfo!!.contentId)!!
        val connection = URL("http://127.0.0.1:${match.groupValues[1]}${match.groupValues[2]}").openConnection() as HttpURLConnection
        assertEquals("image/jpeg", connection.contentType)
        val jpeg = connection.inputStream.use { it.readBytes() }
        val image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        assertEquals(expected.width, image.width)
        assertEquals(expected.height, image.height)
        assertTrue(near(expected.getPixel(5, 5), image.getPixel(5, 5)))
        // the free version's hint box covers the middle
        assertFalse(near(expected.getPixel(image.width / 2, image.height / 2), image.getPixel(image.width / 2, image.height / 2)))
        val served = (controller.serverHolder.secondary as WatermarkImageServer).currentBitmap
        val quality55 = ByteArrayOutputStream().also { served.compress(Bitmap.CompressFormat.JPEG, 55, it) }.toByteArray()
        assertArrayEquals(quality55, jpeg)

        sessionManager.endCurrentSession(true)
        awaitMain { controller.serverHolder.secondary == null }
        try {
            URL("http://127.0.0.1:${match.groupValues[1]}/image.jpg").openConnection().getInputStream().close()
            fail("server still answers")
        } catch (expected: IOException) {
        }
    }
}
