/*
 * Draws a burn-in test onto its SurfaceView, one frame per loop pass, and paces the passes by the
 * test's swipeThreshold until the end time or cancellation.
 */
package com.melviria.displaytester.tests.tabs.burnin

import android.graphics.Canvas
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class BurninRenderLoop(private val test: AbstractBurninTestBaseActivity) {

    /**
     * Renders frames until the test duration has elapsed or the scope is canceled.
     */
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            val currentTime = System.currentTimeMillis()
            val startedData = test.startedData ?: return
            // Stops once the current time passes start plus duration. For example, a start of T
            // and 60 seconds stops after T + 60000 ms.
            if (currentTime > startedData.durationSeconds * 1000L + startedData.startTimeMillis)
                return

            val beforeMeasure = System.currentTimeMillis()

            if (test.advanceFrame(test.lastUpdateTime)) {
                var canvas: Canvas? = null
                try {
                    canvas = test.surfaceView.holder.lockCanvas()
                    canvas?.let { test.drawFrame(it) }
                } finally {
                    // Posting happens in finally, so a locked canvas is released even when
                    // drawFrame throws.
                    canvas?.let { test.surfaceView.holder.unlockCanvasAndPost(it) }
                }
            }

            val afterMeasure = System.currentTimeMillis()
            val duration = afterMeasure - beforeMeasure
            // For example, a threshold of 40 and a 15 ms frame give a wait of 25, while a 50 ms
            // frame gives a negative value that is clamped to 0.
            val wait = test.swipeThreshold - duration

            delay(if (wait > 0) wait else 0)

            // Counts loop passes rather than milliseconds, and advances whether or not a frame was
            // drawn.
            test.lastUpdateTime += 1
        }
    }
}
