/*
 * A one-argument callback for the viewing-angle test: kind 0 applies a Float as window brightness,
 * and any other kind passes a MotionEvent to ViewingangleTestActivity.callSuperOnTouchEvent and
 * returns its result.
 */
package unnamed

import android.view.MotionEvent
import com.melviria.displaytester.tests.tabs.basics.viewingangle.ViewingangleTestActivity

class ViewingangleTouchListener(
    val activity: ViewingangleTestActivity,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        return when (kind) {
            0 -> {
                val brightness = param as Float
                activity.testUiHelper.setBrightness(activity.window, brightness)
                Unit
            }

            else -> {
                val event = param as MotionEvent
                ViewingangleTestActivity.callSuperOnTouchEvent(activity, event)
            }
        }
    }
}
