package com.melviria.displaytester.tests.tabs.develop.dither

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.WindowManager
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

/** The dither tool: its spinners and check boxes reach the window and the decoded picture. */
@RunWith(RobolectricTestRunner::class)
class TestActivityDitherTest {
    @Test
    fun spinnerChoicesReachTheWindowFormatAndTheDecodedBitmapConfig() {
        ActivityScenario.launch(TestActivityDither::class.java).onActivity { activity ->
            activity.findViewById<Spinner>(R.id.testactivity_dither_display_spinner)!!.setSelection(1)
            activity.findViewById<Spinner>(R.id.testactivity_dither_image_spinner)!!.setSelection(2)
            activity.findViewById<CheckBox>(R.id.testactivity_dither_display_checkbox)!!.isChecked = true
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(1, activity.window.attributes.format)
            assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_DITHER != 0)
            val bitmap = (activity.findViewById<ImageView>(R.id.testactivity_dither_image)!!.drawable as BitmapDrawable).bitmap
            assertEquals(Bitmap.Config.RGB_565, bitmap.config)
        }
    }
}
