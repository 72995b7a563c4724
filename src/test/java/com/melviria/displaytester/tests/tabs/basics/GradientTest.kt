package com.melviria.displaytester.tests.tabs.basics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.FrameLayout
import com.melviria.displaytester.tests.tabs.basics.gradient.GradientTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Corner
import unnamed.GradientView
import unnamed.OrientationChangeListener
import unnamed.ScreenOrientation

/** Gradient: the seek bars edit the chosen corner, and the corners follow the rotation. */
@RunWith(RobolectricTestRunner::class)
class GradientTest {

    /** The corners as the frame draws its gradient view: top left, top right, bottom left, bottom right. */
    private fun cornerPixels(a: GradientTestActivity): List<Int> {
        val frame = a.binding.testactivityGradientFrame as FrameLayout
        assertTrue(frame.getChildAt(0) is GradientView)
        val w = frame.width - 1
        val h = frame.height - 1
        val bitmap = Bitmap.createBitmap(w + 1, h + 1, Bitmap.Config.ARGB_8888)
        frame.draw(Canvas(bitmap))
        return listOf(bitmap.getPixel(0, 0), bitmap.getPixel(w, 0), bitmap.getPixel(0, h), bitmap.getPixel(w, h))
    }

    @Test
    fun seekBarsEditTheChosenCornerAndTheCornersFollowTheRotation() {
        val a = Robolectric.buildActivity(GradientTestActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ScreenOrientation.PORTRAIT_NORMAL, a.currentOrientation)
        a.binding.redSeekbar.progress = 0x12
        assertEquals(0xFF120000L, a.displayData.upperLeft.packed)
        assertEquals("12", a.binding.txtRed.text.toString())

        // the bottom-left square selects the bottom-left corner: black there, not bottom right
        a.binding.blButton.performClick()
        listOf(a.binding.redSeekbar, a.binding.greenSeekbar, a.binding.blueSeekbar).forEach { it.progress = 0 }
        a.binding.urButton.performClick()
        assertEquals(Corner.UPPER_RIGHT, a.displayData.corner)
        assertEquals("FF", a.binding.txtRed.text.toString())
        a.binding.greenSeekbar.progress = 0x34
        assertEquals(0xFFFF34FFL, a.displayData.upperRight.packed)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0xFF120000, 0xFFFF34FF, 0xFF000000, 0xFF00FFFF).map { it.toInt() }, cornerPixels(a))

        // turned to landscape: the colours move to the corners applyOrientation gives them
        (a.orientationListener.value as OrientationChangeListener).onOrientationChanged(270)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ScreenOrientation.LANDSCAPE_NORMAL, a.currentOrientation)
        assertEquals(listOf(0xFFFF34FF, 0xFF00FFFF, 0xFF120000, 0xFF000000).map { it.toInt() }, cornerPixels(a))
        // the selected corner moved with its colour, so the seek bars still edit upper right
        assertEquals(0x34, a.binding.greenSeekbar.progress)
        a.binding.blueSeekbar.progress = 0x56
        assertEquals(0xFFFF3456L, a.displayData.upperRight.packed)
    }
}
