package unnamed

import android.view.View
import com.melviria.displaytester.tests.tabs.basics.gradient.GradientTestActivity

// Callbacks of the gradient test screen, one per [kind]: show the test UI, toggle the overlay,
// or create the screen's orientation listener.
class GradientTestClickHandler(
    @JvmField val activity: GradientTestActivity,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any kind other than 0 or 1 builds a new delegate on every call.
        when (kind) {
            0 -> {
                activity.testUiHelper.updateImmersiveInfo(true)
                return Unit
            }
            1 -> {
                // The view visibility is set before the flag is stored. INVISIBLE keeps the
                // overlay's layout space.
                val newVisible = !activity.overlayVisible
                activity.binding.testactivityGradientSettingsLayout.visibility = if (newVisible) View.VISIBLE else View.INVISIBLE
                activity.overlayVisible = newVisible
                return Unit
            }
            else -> return OrientationChangeListener(activity)
        }
    }
}
