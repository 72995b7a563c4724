package unnamed

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Gesture helper of the full-screen tests: a vertical drag sets the window brightness (from the
 * initial level, clamped to 0.01..1, the full screen height being the whole range), a tap runs
 * [onTap], a double tap [onDoubleTap]. Other touches go to the fallback.
 */
class TouchHandler(
    private val activity: Activity,
    private val onTap: () -> Unit,
    private val onDoubleTap: () -> Unit,
    private val onBrightness: (Float) -> Any?,
) {
    private var level = 0.5f
    private var dragStartLevel = 0.5f
    private var dragging = false

    // Made at the first touch: the activity has no context yet while its fields are set up.
    private val detector by lazy { GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            dragStartLevel = level
            dragging = false
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onTap()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleTap()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            val start = e1 ?: return false
            val dy = start.y - e2.y
            if (!dragging && Math.abs(dy) <= Math.abs(e2.x - start.x)) return false
            dragging = true
            val height = activity.window.decorView.height.takeIf { it > 0 } ?: activity.resources.displayMetrics.heightPixels
            level = (dragStartLevel + dy / height).coerceIn(0.01f, 1.0f)
            onBrightness(level)
            return true
        }
    }) }

    /** The brightness level the next drag starts from. */
    fun setProgress(level: Float) {
        this.level = level
    }

    fun handle(event: MotionEvent, fallback: (MotionEvent) -> Any?): Boolean =
        detector.onTouchEvent(event) || fallback(event) as Boolean
}
