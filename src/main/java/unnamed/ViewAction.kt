package unnamed

import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import com.melviria.displaytester.tests.tabs.basics.gradient.GradientTestActivity

/**
 * Actions of the gradient test, by [kind]: 0 the default touch handling, 3 the brightness, 4 hide
 * or show the settings, 5 reset the colours, 1, 2, 6 and 7 select the corner of the
 * bottom-left, bottom-right, upper-left and upper-right button.
 */
class ViewAction(private val activity: GradientTestActivity, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind.toInt()) {
            0 -> return GradientTestActivity.callSuperOnTouchEvent(activity, p as MotionEvent)
            3 -> activity.testUiHelper.setBrightness(activity.window, p as Float)
            4 -> GradientTestClickHandler(activity, 1).invoke()
            5 -> {
                val defaults = DisplayData()
                activity.displayData.apply {
                    upperLeft = defaults.upperLeft
                    upperRight = defaults.upperRight
                    lowerLeft = defaults.lowerLeft
                    lowerRight = defaults.lowerRight
                }
                activity.applyOrientation(activity.currentOrientation)
            }
            // The corners go clockwise, as applyOrientation marks them: LOWER_RIGHT is bottom left.
            1 -> select(Corner.LOWER_RIGHT)
            2 -> select(Corner.LOWER_LEFT)
            6 -> select(Corner.UPPER_LEFT)
            else -> select(Corner.UPPER_RIGHT)
        }
        return Unit
    }

    /** Selects the corner shown at that place, undoing the current orientation's shift. */
    private fun select(shown: Corner) {
        val shift = when (activity.currentOrientation.ordinal) {
            0 -> 3
            1 -> 1
            3 -> 2
            else -> 0
        }
        activity.displayData.corner = Corner.values()[(shown.ordinal - shift + 4) % 4]
        activity.applyOrientation(activity.currentOrientation)
    }
}

/** Seek bar of one colour channel of the selected corner: kind 1 red, 2 green, any other blue. */
class ChannelSeekListener(private val activity: GradientTestActivity, private val kind: Byte) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
        val data = activity.displayData
        val shift = when (kind.toInt()) {
            1 -> 16
            2 -> 8
            else -> 0
        }
        fun changed(c: ColorValue) = ColorValue((c.packed and (0xFFL shl shift).inv()) or (progress.toLong() shl shift))
        when (data.corner) {
            Corner.UPPER_LEFT -> data.upperLeft = changed(data.upperLeft)
            Corner.UPPER_RIGHT -> data.upperRight = changed(data.upperRight)
            Corner.LOWER_LEFT -> data.lowerLeft = changed(data.lowerLeft)
            Corner.LOWER_RIGHT -> data.lowerRight = changed(data.lowerRight)
        }
        activity.applyOrientation(activity.currentOrientation)
        activity.showTemporaryMessage("onProgressChanged")
    }

    override fun onStartTrackingTouch(bar: SeekBar?) {}

    override fun onStopTrackingTouch(bar: SeekBar?) {}
}
