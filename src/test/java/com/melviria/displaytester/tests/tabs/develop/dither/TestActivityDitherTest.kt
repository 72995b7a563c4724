/*
 * Robolectric tests of the dither tool activity. One test sets the display spinner, the image
 * spinner and the dither check box, then checks the window attributes and the config of the shown
 * bitmap. The other passes a large picked PNG through DitherCallbacks and checks that it is shown
 * downsampled while imageWidth keeps the full width. It then presses reset and expects the bundled
 * picture's width back. Both tests work inside ActivityScenario.onActivity and drain the main
 * looper after each UI change, so posted work finishes before the asserts.
 */
package com.melviria.displaytester.tests.tabs.develop.dither

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.Spinner
import androidx.test.core.app.ActivityScenario
import com.melviria.displaytester.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ClickDebounce
import unnamed.DitherCallbacks
import java.util.concurrent.atomic.AtomicLong
import java.io.File
import java.time.Duration

/** The dither tool: its spinners and check boxes reach the window and the decoded picture. */
@RunWith(RobolectricTestRunner::class)
class TestActivityDitherTest {
    @Test
    fun spinnerChoicesReachTheWindowFormatAndTheDecodedBitmapConfig() {
        ActivityScenario.launch(TestActivityDither::class.java).onActivity { activity ->
            activity.findViewById<Spinner>(R.id.testactivity_dither_display_spinner)!!.setSelection(1)
            activity.findViewById<Spinner>(R.id.testactivity_dither_image_spinner)!!.setSelection(2)
            activity.findViewById<CheckBox>(R.id.testactivity_dither_display_checkbox)!!.isChecked = true
            // Spinner selections reach their listeners through the main looper, so it is drained
            // before the window and the image are read.
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(1, activity.window.attributes.format)
            // FLAG_DITHER is one bit among the window flags, so it is masked out and tested for
            // non-zero.
            assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_DITHER != 0)
            val bitmap = (activity.findViewById<ImageView>(R.id.testactivity_dither_image)!!.drawable as BitmapDrawable).bitmap
            assertEquals(Bitmap.Config.RGB_565, bitmap.config)
        }
    }

    @Test
    fun aPickedPictureLargerThanTheScreenIsDownsampledAndResetBringsBackTheBundledOne() {
        val file = File.createTempFile("picked", ".png")
        // A 2000×1500 ARGB_8888 picture, written to a temp PNG so it can be handed over as a file
        // Uri.
        file.outputStream().use { Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        ActivityScenario.launch(TestActivityDither::class.java).onActivity { activity ->
            fun shown() = (activity.findViewById<ImageView>(R.id.testactivity_dither_image)!!.drawable as BitmapDrawable).bitmap
            val bundledWidth = shown().width

            DitherCallbacks(activity, 1).invoke(Uri.fromFile(file))
            assertEquals(2000, activity.imageWidth)
            // imageWidth keeps the source width while the shown bitmap is narrower, but not below
            // one eighth: 2000 / 8 = 250 pixels is the floor this assert allows.
            assertTrue(shown().width < 2000 && shown().width >= 2000 / 8)

            (ClickDebounce.LAST_CLICK.value as AtomicLong).set(0L)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            activity.findViewById<Button>(R.id.testactivity_dither_button_resetimage)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // bundledWidth was captured before the pick, so a match means the bundled picture is
            // shown again.
            assertEquals(bundledWidth, shown().width)
        }
    }
}
