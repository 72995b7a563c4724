package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.melviria.displaytester.tests.tabs.basics.gradient.GradientTestActivity

import kotlinx.coroutines.CoroutineScope

class GradientTestCollector(val activity: GradientTestActivity) {
	/**
	 * Does not return until the lifecycle is destroyed. The block is cancelled whenever the
	 * activity drops below STARTED.
	 */
	suspend fun collect() {
		// block 9 of the shared activity suspend blocks runs each time the activity is started
		activity.lifecycle.repeatOnLifecycle(
			Lifecycle.State.STARTED,
			ActivitySuspendBlock(activity, null, 9) as suspend CoroutineScope.() -> Unit
		)
	}
}
