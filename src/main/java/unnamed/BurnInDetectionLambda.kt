/*
 * Runs one of several callbacks for BurnInDetectionTestActivity, picked by kind. Kind 1 builds the
 * fade-out animation for the activity's tools view, kind 2 reads the touch slop and kind 4 updates
 * the immersive info; all other kinds show the tools. Callbacks that only act return Unit.
 */
package unnamed

import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.tabs.basics.burnindetection.BurnInDetectionTestActivity

/** Callbacks of [BurnInDetectionTestActivity]; [kind] selects the one that runs. */
class BurnInDetectionLambda(private val activity: BurnInDetectionTestActivity, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            // This branch only loads and configures the animation; starting it is left to the
            // caller.
            1 -> return activity.actBinding.run {
                AnimationUtils.loadAnimation((toolsView as ConstraintLayout).context, R.anim.fade_out)
                    .apply {
                        // The tools are hidden once they have faded out.
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationRepeat(animation: Animation) {}
                            override fun onAnimationEnd(animation: Animation) {
                                (toolsView as View).visibility = View.INVISIBLE
                                // The activity's reference to the fade-out is dropped once it has
                                // ended.
                                activity.toolsAnimation = null
                            }
                        })
                    }
            }

            // Kinds 0, 3 and any unlisted value all show the tools.
            0 -> {
                activity.showTools()
                return Unit
            }

            2 -> {
                // The touch slop is in pixels, already scaled for the device's density.
                return ViewConfiguration.get(activity).scaledTouchSlop
            }

            3 -> {
                activity.showTools()
                return Unit
            }

            4 -> {
                activity.testUiHelper.updateImmersiveInfo(true)
                return Unit
            }
            else -> {
                activity.showTools()
                return Unit
            }
        }
    }
}
