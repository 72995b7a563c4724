/*
 * Runs a timed burn-in display test as an activity that draws frames supplied by subclasses onto a
 * SurfaceView until a start time plus a duration has passed, then finishes. The surface is set up
 * only once startedData exists, either restored from saved state or started through the duration
 * dialog shown on a fresh launch. Surface creation starts a background draw loop, and surface
 * destruction or onDestroy stops it. Each tick asks advanceFrame whether to redraw, calls
 * drawFrame on a locked canvas, then sleeps out the rest of the tick.
 */
package com.melviria.displaytester.tests.tabs.burnin

import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.annotation.CallSuper
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig
import com.melviria.displaytester.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import kotlinx.parcelize.Parcelize
import androidx.core.os.BundleCompat
import unnamed.ActivityBurninBinding
import unnamed.BrightnessOverlay
import unnamed.DialogHolder
import unnamed.DisplayTestHelpers
import unnamed.RepairBurnInDialogCoroutine
import unnamed.ScreenHelper
import unnamed.TouchHandler

abstract class AbstractBurninTestBaseActivity() : SystemBarsActivity() {
    private val frameDurationMs = 40L // at most 25 frames a second
    private val burninController = TouchHandler(
        activity = this,
        onTap = { testUiHelper.updateImmersiveInfo(true) },
        onDoubleTap = { testUiHelper.updateImmersiveInfo(true) },
        onBrightness = { b -> testUiHelper.setBrightness(window, b.toFloat()) })
    lateinit var surfaceView: SurfaceView
    private lateinit var binding: ActivityBurninBinding
    lateinit var testUiHelper: BrightnessOverlay
    /**
     * Tick counter passed to advanceFrame; it is not saved with the instance state, so it restarts
     * at 0 when the activity is recreated.
     */
    private var frameCount: Long = 0L
    private val screenKeeper = ScreenHelper()

    /** Whether the frame with this number changes the picture; only then is it drawn. */
    abstract fun advanceFrame(frame: Long): Boolean

    abstract fun drawFrame(canvas: Canvas)

    /** Frees what the test allocated for drawing, once the loop has stopped. */
    open fun releaseResources() {}

    companion object {
        private const val KEY_ACTIVITY_DATA = "KEY_ACTIVITY_DATA"

        @Parcelize
        data class StartedData(val startTimestamp: Long, val seconds: Long) : Parcelable {
            /**
             * Strictly greater, so with startTimestamp 1000 and seconds 60 the test still runs at
             * 61000 ms and is expired from 61001 ms on.
             */
            fun isExpired(): Boolean {
                return System.currentTimeMillis() > (startTimestamp + (seconds * 1000L))
            }
        }
    }

    /**
     * Null means the test has not started; because it is saved in onSaveInstanceState, a recreated
     * activity keeps the same end time instead of starting over.
     */
    @JvmField var startedData: StartedData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplayTestHelpers.applyWindowFlags(window, null)
        binding = ActivityBurninBinding.inflate(layoutInflater)
        setContentView(binding.root)
        testUiHelper = BrightnessOverlay(findViewById<AppCompatTextView>(R.id.info_text)!!, binding.includeImmersivemodeRoot)


        startedData = if (savedInstanceState != null)
            BundleCompat.getParcelable(savedInstanceState, KEY_ACTIVITY_DATA, StartedData::class.java)
        else
            null

        // A restored test goes straight to drawing and skips the dialog; a null here, including a
        // null that was saved, shows the dialog again.
        if (startedData != null) {
            setUpSurface()
        } else {
            // The duration dialog: proceed starts the test (StartedCallback), cancel finishes.
            lifecycleScope.launch(Dispatchers.Main) {
                RepairBurnInDialogCoroutine(this@AbstractBurninTestBaseActivity, 0).invoke(this)
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                systemBarsController().visibilityFlow().collect { visible ->
                    screenKeeper.update(this@AbstractBurninTestBaseActivity, visible)
                }
            }
        }
        burninController.setProgress(1f)
    }

    /**
     * stopDrawLoop blocks until the loop coroutine has ended, so releaseResources runs only after
     * the last drawFrame call has returned.
     */
    override fun onDestroy() {
        DialogHolder.instance?.dismiss()
        super.onDestroy()
        stopDrawLoop()
        releaseResources()
    }

    override fun onPause() {
        screenKeeper.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        screenKeeper.onResume(this)
        testUiHelper.updateImmersiveInfo(false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_ACTIVITY_DATA, startedData)
    }


    @CallSuper
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Events the TouchHandler does not consume fall back to the default activity handling.
        return burninController.handle(event) { super.onTouchEvent(it) }
    }

    override val systemBarsConfig: SystemBarsConfig
        get() = super.systemBarsConfig.toBuilder().apply { edgeToEdge = true }.build()

    fun setUpSurface() {
        // A test restored after its duration has already elapsed finishes at once; surfaceView
        // stays uninitialised on this path.
        if (startedData == null || startedData!!.isExpired()) {
            finish()
            return
        }
        surfaceView = SurfaceView(this)
        binding.testactivityBurninFrame.addView(surfaceView)
        surfaceView.keepScreenOn = true
        // Because stopping the loop also fires its completion handler, losing the surface finishes
        // the activity unless it is already finishing or destroyed.
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceCreated(holder: SurfaceHolder) {
                startDrawLoop()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                stopDrawLoop()
            }
        })
    }

    private var drawJob: Job? = null

    private fun startDrawLoop() {
        // Cancels any previous loop first, so at most one coroutine draws to the surface at a
        // time.
        stopDrawLoop()
        // Runs off the main thread; SurfaceView canvases may be locked and posted from a
        // background thread.
        drawJob = lifecycleScope.launch(Dispatchers.Default) {
            while (isActive) {
                // Checked on every tick, so the loop ends within about one frame of expiry, and
                // the completion handler then finishes the activity.
                if (startedData == null || startedData!!.isExpired()) {
                    break
                }
                val startTime = System.currentTimeMillis()
                if (advanceFrame(frameCount)) {
                    var canvas: Canvas? = null
                    try {
                        // lockCanvas can return null when the surface is not ready; that tick is
                        // then skipped, and only a locked canvas is posted.
                        canvas = surfaceView.holder.lockCanvas()
                        if (canvas != null) {
                            drawFrame(canvas)
                        }
                    } finally {
                        if (canvas != null) surfaceView.holder.unlockCanvasAndPost(canvas)
                    }
                }
                val elapsed = System.currentTimeMillis() - startTime
                // The delay is the frame budget minus the work time: 15 ms of drawing gives a 25
                // ms delay, and 55 ms gives 0, so slow frames are not padded further.
                val remaining = (frameDurationMs - elapsed).coerceAtLeast(0)
                delay(remaining)
                // Counts every tick, including ticks where advanceFrame skipped drawing.
                frameCount++
            }
        }
        // Runs on normal completion and on cancellation alike, so the activity finishes whenever
        // the loop ends, unless it is already finishing or destroyed.
        drawJob?.invokeOnCompletion { if (!isFinishing && !isDestroyed) finish() }
    }

    private fun stopDrawLoop() {
        // The join waits until the loop has exited, so when this returns in surfaceDestroyed
        // nothing is still drawing to the surface being torn down.
        drawJob?.let { job -> runBlocking { job.cancelAndJoin() } }
        drawJob = null
    }
}
