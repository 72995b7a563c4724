/*
 * Builds the coroutine block that, while the burn-in activity is started, combines four view-model
 * image flows and, on each combined emission, refreshes visibility state and hands the newest
 * values to four change handlers.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.melviria.displaytester.tests.tabs.basics.burnindetection.BurnInDetectionTestActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

@Suppress("FunctionName")
internal fun BurnInDetectionLifecycleCollector(
    activity: BurnInDetectionTestActivity
): suspend CoroutineScope.() -> Unit = {
    // Collection runs only while the activity is at least STARTED
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // combine emits only after each of the four flows has produced a value, then again
        // whenever any of them changes.
        combine(
            activity.vm.colorImageProviderFlow,
            activity.vm.checkerBrightnessImagerFlow,
            activity.vm.stepImagerFlow,
            activity.vm.allImageFlow
        ) { colorImageResProvider, checkerBrightnessImager, stepImager, allImage ->
            activity.vm.extensions.myVisibilityControl.onCollectedUiResources()
            // Both collected-resources calls run before the handlers below read the visible flag.
            activity.vm.onCollectedUiResources(this)

            // Every handler receives the same visible flag, read after those calls.
            ColorChange.processNewVisibility(
                activity.vm.extensions.myVisibilityControl.visible,
                colorImageResProvider,
                this, activity.binding
            )

            CheckerBrightnessChange.processNewVisibility(
                activity.vm.extensions.myVisibilityControl.visible,
                checkerBrightnessImager
            )

            StepByStepChange.processNewVisibility(
                activity.vm.extensions.myVisibilityControl.visible,
                stepImager
            )

            AllChange.processNewVisibility(
                activity.vm.extensions.myVisibilityControl.visible,
                allImage
            )
        }.launchIn(this)
    }
}
