/*
 * A function object whose type picks its job: type 0 passes a MotionEvent to
 * DeadpixelTestActivity.superOnTouchEvent and returns that result, while any other type applies a
 * Float as window brightness through the activity's test UI helper and returns Unit.
 */
package unnamed

import android.view.MotionEvent

import com.melviria.displaytester.tests.tabs.basics.deadpixel.DeadpixelTestActivity

class DeadpixelTestCallback(
    val activity: DeadpixelTestActivity,
    val type: Int
) : ((Any?) -> Any?)
{
    override fun invoke(value: Any?): Any?
    {
        when (type)
        {
            0 ->
				return DeadpixelTestActivity.superOnTouchEvent(activity, value as MotionEvent)
            else ->
            {
                val brightness = value as Float
                activity.testUiHelper.setBrightness(activity.window, brightness)
                return Unit
            }
        }
    }
}
