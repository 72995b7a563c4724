/*
 * Covers the burn-in repair activities: the pixel content of each noise kind, the bar pattern's
 * shift and flip cycle, the duration dialog, and how a stored start time and length end the test.
 * startedWith supplies a saved state holding the start time and the duration, so a test can begin
 * in the middle of a run or after it has expired, without waiting. The dialog tests advance the
 * looper by 300 ms of simulated time so delayed work has run before DialogHolder.instance is read;
 * the !! fails if no dialog is held.
 */
package com.melviria.displaytester.tests.tabs.burnin

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.widget.SeekBar
import android.widget.TextView
import com.melviria.displaytester.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DialogHolder
import unnamed.NoiseActivity
import unnamed.StripeDirection
import java.time.Duration

/** Burn-in repair: the duration dialog, the timed loop, the bars and the six noise tests. */
@RunWith(RobolectricTestRunner::class)
class BurninTestsTest {

    /**
     * Builds the activity with a saved-state Bundle under KEY_ACTIVITY_DATA, as a recreated
     * activity would get, with the start time set startedAgoMs in the past. For example, 61 000 ms
     * ago with 60 s means the run is already 1 s over.
     */
    private fun <T : AbstractBurninTestBaseActivity> startedWith(cls: Class<T>, startedAgoMs: Long, seconds: Long): T {
        val state = Bundle().apply {
            putParcelable("KEY_ACTIVITY_DATA",
                AbstractBurninTestBaseActivity.Companion.StartedData(System.currentTimeMillis() - startedAgoMs, seconds))
        }
        return Robolectric.buildActivity(cls).setup(state).get()
    }

    @Test
    fun eachNoiseTestFillsItsFrameWithItsKindOfNoise() {
        // Each noise kind is judged on the distinct colours of one frame. White noise needs some
        // pixel whose red differs from its green. Gray needs over 100 distinct greys.
        // Black-and-white must be exactly those two colours. Each single-channel kind needs over
        // 100 colours with the other two channels at zero; alpha is masked out.
        val checks = mapOf<Class<out NoiseActivity>, (Set<Int>) -> Boolean>(
            BurninNoiseWhiteTestActivity::class.java to { c -> c.any { Color.red(it) != Color.green(it) } },
            BurninNoiseGrayTestActivity::class.java to { c -> c.size > 100 && c.all { Color.red(it) == Color.green(it) && Color.green(it) == Color.blue(it) } },
            BurninNoiseBwTestActivity::class.java to { c -> c == setOf(Color.BLACK, Color.WHITE) },
            BurninNoiseRedTestActivity::class.java to { c -> c.size > 100 && c.all { it and 0x00FFFF == 0 } },
            BurninNoiseGreenTestActivity::class.java to { c -> c.size > 100 && c.all { it and 0xFF00FF == 0 } },
            BurninNoiseBlueTestActivity::class.java to { c -> c.size > 100 && c.all { it and 0xFFFF00 == 0 } },
        )
        for ((cls, check) in checks) {
            val a = Robolectric.buildActivity(cls).setup().get()
            // Frame 0 must report that it drew; the bitmap must then be the full window size.
            assertTrue(a.advanceFrame(0))
            val b = a.bitmap
            assertEquals(cls.simpleName, listOf(a.resources.displayMetrics.widthPixels, a.resources.displayMetrics.heightPixels), listOf(b.width, b.height))
            // Copies every pixel row by row into one array; toSet then leaves the distinct
            // colours.
            val pixels = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
            assertTrue(cls.simpleName, check(pixels.toSet()))
        }
    }

    @Test
    fun barsShiftEveryFifthFrameAndFlipAfterEightShifts() {
        val a = Robolectric.buildActivity(BurninBarsTestActivity::class.java).setup().get()
        val bar = BurninBarsTestActivity.BAR_SIZE
        // the window's size and two bars more, for the shift
        assertEquals(listOf(a.resources.displayMetrics.widthPixels + 2 * bar, a.resources.displayMetrics.heightPixels + 2 * bar),
            listOf(a.patternBitmap.width, a.patternBitmap.height))
        // Two sample pixels pin the starting pattern; after the flip the same kind of samples are
        // checked against the vertical pattern.
        assertEquals(Color.WHITE, a.patternBitmap.getPixel(bar * 2 + 1, 0))
        assertEquals(Color.BLACK, a.patternBitmap.getPixel(0, bar))
        // advanceFrame returns true only on frames 0, 5, 10 … 30: seven shifts in 35 frames, which
        // leaves offset 7.
        for (frame in 0L until 35L) {
            assertEquals("frame $frame", frame % 5 == 0L, a.advanceFrame(frame))
        }
        assertEquals(7, a.offset)
        assertEquals(StripeDirection.HORIZONTAL, a.orientation)
        // Frame 35 is the eighth shift: the offset wraps to 0 and the direction turns vertical.
        assertTrue(a.advanceFrame(35))
        assertEquals(0, a.offset)
        assertEquals(StripeDirection.VERTICAL, a.orientation)
        assertEquals(Color.BLACK, a.patternBitmap.getPixel(bar, 0))
        assertEquals(Color.WHITE, a.patternBitmap.getPixel(0, bar))
    }

    @Test
    fun theDialogPicksTheDurationInTwentySecondStepsAndStartsTheTest() {
        val a = Robolectric.buildActivity(BurninBarsTestActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val dialog = DialogHolder.instance!!
        val label = dialog.findViewById<TextView>(R.id.dialog_repairburnin_txt1)!!
        // Progress p shows (p + 1) × 20 s as m:ss. For example, 6 gives 140 s, "2:20"; 0 gives
        // "0:20"; and 2 gives "1:00".
        dialog.findViewById<SeekBar>(R.id.dialog_repairburnin_seekbar)!!.progress = 6
        assertEquals("2:20", label.text.toString())
        dialog.findViewById<SeekBar>(R.id.dialog_repairburnin_seekbar)!!.progress = 0
        assertEquals("0:20", label.text.toString())
        dialog.findViewById<SeekBar>(R.id.dialog_repairburnin_seekbar)!!.progress = 2
        assertEquals("1:00", label.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button stores the chosen 60 s and keeps the activity open, with one child
        // view in the burn-in frame.
        assertEquals(60L, a.startedData!!.seconds)
        assertFalse(a.isFinishing)
        assertEquals(1, (a.findViewById<android.view.ViewGroup>(R.id.testactivity_burnin_frame)!!).childCount)
    }

    @Test
    fun cancellingTheDialogClosesTheTest() {
        val a = Robolectric.buildActivity(BurninNoiseGrayTestActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        DialogHolder.instance!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(a.isFinishing)
    }

    @Test
    fun theLoopEndsAndTheTestClosesWhenTheDurationHasPassed() {
        // Started 61 s ago with a 60 s limit, so the run has already expired when the activity is
        // created and it finishes during setup.
        val expired = startedWith(BurninBarsTestActivity::class.java, 61_000, 60)
        assertTrue(expired.isFinishing)

        // 17 s into a 20 s run, so it is still running, with about 3 s of real time left.
        val running = startedWith(BurninNoiseRedTestActivity::class.java, 17_000, 20)
        assertFalse(running.isFinishing)
        val holder = running.surfaceView.holder
        // The test calls surfaceCreated on each callback registered with the fake holder, passing
        // the view's holder, which starts the loop.
        shadowOf(running.surfaceView).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(holder) }
        val deadline = System.currentTimeMillis() + 30_000
        // Polls in real time for up to 30 s; the loop must notice that the remaining 3 s have
        // passed and finish the activity.
        while (!running.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(running.isFinishing)
    }
}
