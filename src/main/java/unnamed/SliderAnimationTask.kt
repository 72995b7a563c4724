/*
 * Runs as a suspending block. It waits three seconds, then gets the animation from the activity's
 * sliderHelper, records it on the activity and starts it on the tools view.
 */
package unnamed

import android.view.View
import android.view.animation.Animation
import com.melviria.displaytester.tests.tabs.basics.burnindetection.BurnInDetectionTestActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Lets the burn-in detection tools stay a moment, then fades them out. */
class SliderAnimationTask(
    private val activity: BurnInDetectionTestActivity,
    private val binding: ActivityBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this wait, no animation is started or stored.
        delay(3000L)
        val animation = activity.sliderHelper.value as Animation
        // Stored before it starts, so the activity can reach the running animation.
        activity.toolsAnimation = animation
        (binding.toolsView as View).startAnimation(animation)
    }
}
