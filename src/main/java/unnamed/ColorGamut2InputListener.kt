package unnamed

import android.view.MotionEvent
import com.melviria.displaytester.tests.tabs.basics.gamut2.ColorGamut2TestActivity

/** Colour gamut 2's touch callbacks: kind 0 hands a touch on to the activity, any other sets the brightness. */
class ColorGamut2InputListener(
    private val activity: ColorGamut2TestActivity,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> ColorGamut2TestActivity.handleTouchEvent(activity, p1 as MotionEvent)
        else -> {
            activity.testUiHelper.setBrightness(window = activity.window, brightness = p1 as Float)
            Unit
        }
    }
}
