package unnamed

import android.view.ViewConfiguration
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.tabs.basics.burnindetection.BurnInDetectionTestActivity

/** Callbacks of [BurnInDetectionTestActivity]; [kind] selects the one that runs. */
class BurnInDetectionLambda(private val activity: BurnInDetectionTestActivity, private val kind: Int) : () -> Any? {

    /**
     * Kinds 0 and 3 run the same action, and any unlisted kind runs the secondary action. Kind 1
     * returns an Animation, kind 2 an Int, and all others return Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            // A fresh animation is loaded on each call. The listener is attached before it is
            // returned, so the caller that starts it gets the callbacks.
            1 -> return activity.actBinding.run {
                AnimationUtils.loadAnimation((root as ConstraintLayout).context, R.anim.fade_out)
                    .apply { setAnimationListener(FadeOutAnimationListener(activity)) }
            }

            0 -> {
                activity.performPrimaryAction()
                return Unit
            }

            2 -> {
                // The touch slop in pixels, already scaled for the device's density.
                return ViewConfiguration.get(activity).scaledTouchSlop
            }

            3 -> {
                activity.performPrimaryAction()
                return Unit
            }

            4 -> {
                activity.testUiHelper.setVisible(true)
                return Unit
            }
            else -> {
                activity.performSecondaryAction()
                return Unit
            }
        }
    }
}
