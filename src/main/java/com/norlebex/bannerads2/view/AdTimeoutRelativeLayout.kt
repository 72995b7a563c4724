/*
 * Layout that posts one delayed task while it is started, its window is visible and enabled is
 * true, and removes that task when any of these stops holding. Started is set only on attach when
 * autoStart is true. Attach, detach and window-visibility callbacks update the flags and call
 * updateTimer, which compares the wanted state with timerScheduled, so the task is posted or
 * removed only on a change. A receiver for screen-off and user-present broadcasts is registered on
 * attach and unregistered on detach.
 */
package com.norlebex.bannerads2.view

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import unnamed.OnTimeoutListener
import unnamed.SystemEventReceiver
import unnamed.TaskRunnable

class AdTimeoutRelativeLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    @JvmField
    var enabled = true
    private var onTimeoutListener: OnTimeoutListener? = null

    fun setOnTimeoutListener(listener: OnTimeoutListener?) {
        onTimeoutListener = listener
    }

    fun getOnTimeoutListener(): OnTimeoutListener? = onTimeoutListener
    /**
     * Delay in milliseconds passed to postDelayed each time the task is scheduled.
     */
    var timeoutIntervalMillis: Long = 3000

    var autoStart = false

    private var started: Boolean = false
    private var windowVisible: Boolean = false

    @JvmField
    internal var timerScheduled: Boolean = false
    private val timeoutRunnable = TaskRunnable(this, 0)

    override fun getAccessibilityClassName(): CharSequence {
        return ViewFlipper::class.java.name
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Broadcasts arrive on the view's own handler; this registration is paired with the
        // unregister call in onDetachedFromWindow.
        ContextCompat.registerReceiver(
            context,
            screenReceiver,
            IntentFilter().apply {
                addAction(Intent.ACTION_SCREEN_OFF)
                addAction(Intent.ACTION_USER_PRESENT)
            },
            null,
            handler,
            ContextCompat.RECEIVER_EXPORTED
        )
        if (autoStart && !started) {
            started = true
            updateTimer()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cleared before updateTimer so that any pending task is removed once the view leaves the
        // window.
        windowVisible = false
        context.unregisterReceiver(screenReceiver)
        updateTimer()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        windowVisible = visibility == View.VISIBLE
        updateTimer()
    }

    internal fun updateTimer() {
        // All three must hold: for example, if the view is visible and started but enabled is
        // false, the result is false and any posted task is removed.
        val timerShouldBeScheduled = windowVisible && started && enabled

        // Nothing changed -> return.
        if (timerShouldBeScheduled == timerScheduled) {
            return
        }

        // Recording the new state before posting means a second call with the same flags returns
        // early instead of posting the runnable twice.
        timerScheduled = timerShouldBeScheduled

        when {
            timerShouldBeScheduled -> postDelayed(timeoutRunnable, timeoutIntervalMillis)
            !timerShouldBeScheduled -> removeCallbacks(timeoutRunnable)
        }
    }

    private val screenReceiver = SystemEventReceiver(this, 0)
}
