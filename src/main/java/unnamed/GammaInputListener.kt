/*
 * Routes one callback to a gamma test activity, choosing by kind between touch handling (0) and
 * window brightness (any other kind).
 */
package unnamed

import android.view.MotionEvent

import com.melviria.displaytester.tests.tabs.basics.gamma.GammaTestActivity

class GammaInputListener(
    private val activity: GammaTestActivity,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            GammaTestActivity.handleTouchEvent(activity, p1 as MotionEvent? )
        }
        else -> {
            activity.testUiHelper.setBrightness(window = activity.window, brightness = p1 as Float)
            // Returning Unit gives the brightness branch a value, as the function type requires.
            Unit
        }
    }
}
