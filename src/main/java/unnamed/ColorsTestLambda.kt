package unnamed

import android.view.MotionEvent
import com.melviria.displaytester.tests.tabs.basics.colors.ColorsTestActivity

/** Callbacks for [ColorsTestActivity]: kind 0 handles touch events, any other kind applies the value through the test UI helper. */
class ColorsTestLambda(val activity: ColorsTestActivity, val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p: Any?): Any? {
    return when (kind) {
        // Kind 0 expects a MotionEvent and every other kind expects a Float. A different argument
        // type throws ClassCastException.
        0 -> ColorsTestActivity.superOnTouchEvent(activity, p as MotionEvent)
        else -> {
            activity.testUiHelper.setBrightness(activity.window, p as Float)
            // The brightness branch returns Unit, so both branches give the caller a value.
            Unit
        }
    }
  }
}
