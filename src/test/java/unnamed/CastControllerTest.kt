/*
 * Runs cast sessions under Robolectric against the app's cast controller and checks what the
 * receiver is sent. It gets an http URL on the device's site-local address that points at a JPEG
 * from the app's local image server. Each test starts a session, opens a castable screen and waits
 * until the remote media client holds a content id. It then fetches the image over loopback on the
 * same port and compares its pixels with the page's own colour. Ending the session must stop the
 * server, a page shown again must be served again, and a session started on the main screen gets
 * the monoscope image.
 */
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
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.R
import com.melviria.displaytester.mainactivity.MainActivity
import com.melviria.displaytester.tests.tabs.basics.colors.ColorsTestActivity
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

    /**
     * Polls condition on the test thread, draining the main looper between checks and sleeping 20
     * ms so wall-clock time passes, and fails after 10 seconds.
     */
    private fun awaitMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) fail("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Each channel is compared on its own with a tolerance below 24 to absorb JPEG error: red 200
     * against 180 passes (20), against 170 fails (30).
     */
    private fun near(a: Int, b: Int) = listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(a) - it(b)) < 24 }

    /** The device's site-local address is only data: images are fetched over loopback. */
    private fun giveTheDeviceASiteLocalAddress() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val linkProperties = LinkProperties()
        linkProperties.addLinkAddress(LinkAddress(InetAddress.getByName("192.168.7.23"), 24))
        // Sets the active network's link properties so the controller finds a /24 site-local
        // address to put into the URL.
        shadowOf(connectivity).setLinkProperties(connectivity.activeNetwork, linkProperties)
    }

    /** Waits for the receiver to be handed an image other than [previous], and fetches it. */
    private fun awaitServed(receiver: RemoteMediaClient, previous: String?): Bitmap {
        awaitMain { receiver.mediaInfo != null && receiver.mediaInfo!!.contentId != previous }
        // The served URL names the site-local host, so loopback is swapped in while the port and
        // path stay the same.
        val url = URL(receiver.mediaInfo!!.contentId.replace("192.168.7.23", "127.0.0.1"))
        val jpeg = url.openStream().use { it.readBytes() }
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
    }

    private fun colourOf(resId: Int) = BitmapFactory.decodeResource(app.resources, resId).getPixel(0, 0)

    @Test
    fun castableTestPagesReachTheReceiverThroughTheServerAndEndingTheSessionStopsIt() {
        giveTheDeviceASiteLocalAddress()
        // Quality setting "4" is checked below to produce a quality-55 JPEG, byte for byte.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("prefCastImgQuality", "4").commit()

        val controller = MyApplication.castController
        val sessionManager = controller.castContext!!.sessionManager
        sessionManager.startSession(Intent())
        // The dead pixel test publishes its first page, a solid colour, when it resumes.
        val colour = Color.parseColor(app.getString(DeadpixelPageAdapter.PAGES[0].colorRes))
        val expected = DisplayTestHelpers.createSolidBitmap(colour).bitmap
        // setup() runs the activity through resume, which is when the page is published.
        Robolectric.buildActivity(DeadpixelTestActivity::class.java).setup()
        val receiver = sessionManager.currentCastSession!!.remoteMediaClient!!
        awaitMain { receiver.mediaInfo != null }

        // matchEntire needs the whole content id to be http, the site-local host, a port and an
        // /imageN.jpg path. Group 1 is the port and group 2 is the path.
        val match = Regex("http://192\\.168\\.7\\.23:(\\d+)(/image\\d+\\.jpg)").matchEntire(receiver.mediaInfo!!.contentId)!!
        val connection = URL("http://127.0.0.1:${match.groupValues[1]}${match.groupValues[2]}").openConnection() as HttpURLConnection
        assertEquals("image/jpeg", connection.contentType)
        val jpeg = connection.inputStream.use { it.readBytes() }
        val image = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        assertEquals(expected.width, image.width)
        assertEquals(expected.height, image.height)
        // Pixel (5, 5), near the corner, must match the solid colour.
        assertTrue(near(expected.getPixel(5, 5), image.getPixel(5, 5)))
        // the free version's hint box covers the middle
        assertFalse(near(expected.getPixel(image.width / 2, image.height / 2), image.getPixel(image.width / 2, image.height / 2)))
        // The bytes on the wire must equal a fresh quality-55 compression of the server's current
        // bitmap, hint box included.
        val served = (controller.serverHolder.secondary as WatermarkImageServer).currentBitmap
        val quality55 = ByteArrayOutputStream().also { served.compress(Bitmap.CompressFormat.JPEG, 55, it) }.toByteArray()
        assertArrayEquals(quality55, jpeg)

        sessionManager.endCurrentSession(true)
        // The holder clears its secondary server once the session has ended.
        awaitMain { controller.serverHolder.secondary == null }
        try {
            // Any path on the old port must now fail to connect and raise IOException.
            URL("http://127.0.0.1:${match.groupValues[1]}/image.jpg").openConnection().getInputStream().close()
            fail("server still answers")
        } catch (expected: IOException) {
        }
    }

    @Test
    fun aColoursPageLoadedAgainIsServedAgain() {
        giveTheDeviceASiteLocalAddress()
        val sessionManager = MyApplication.castController.castContext!!.sessionManager
        sessionManager.startSession(Intent())
        val a = Robolectric.buildActivity(ColorsTestActivity::class.java).setup().get()
        val receiver = sessionManager.currentCastSession!!.remoteMediaClient!!
        // page 0 is loaded at the start (twice), then again after a swipe to page 1 and back
        var served = awaitServed(receiver, null)
        assertTrue(near(colourOf(TestPagerAdapter.imageTests[0].imgRes), served.getPixel(2, 2)))
        for (page in listOf(1, 0)) {
            // The current content id is kept so awaitServed waits for a new one, which a page
            // loaded again must produce.
            val previous = receiver.mediaInfo!!.contentId
            a.findViewById<ViewPager2>(R.id.testactivity_base_viewpager)!!.setCurrentItem(page, false)
            served = awaitServed(receiver, previous)
            assertTrue("page $page", near(colourOf(TestPagerAdapter.imageTests[page].imgRes), served.getPixel(2, 2)))
        }
    }

    @Test
    fun aSessionConnectedOnTheMainScreenIsServedTheMonoscope() {
        giveTheDeviceASiteLocalAddress()
        // The launcher intent starts MainActivity the way the app itself is opened.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<MainActivity>(launch).use {
            shadowOf(Looper.getMainLooper()).idle()
            val sessionManager = MyApplication.castController.castContext!!.sessionManager
            sessionManager.startSession(Intent())
            val served = awaitServed(sessionManager.currentCastSession!!.remoteMediaClient!!, null)
            assertTrue(near(colourOf(R.drawable.img_cast_monoscope), served.getPixel(2, 2)))
        }
    }
}
