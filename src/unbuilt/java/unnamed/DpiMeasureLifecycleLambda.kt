/*
 * Starts a dispatch block each time the measurement activity's lifecycle reaches STARTED and
 * cancels it when the lifecycle drops below that state. invoke stays suspended until the lifecycle
 * is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melviria.displaytester.tests.tabs.basics.dpimeasure.MeasureScreenDPITestActivity
import kotlinx.coroutines.CoroutineScope

class DpiMeasureLifecycleLambda(
    private val activity: MeasureScreenDPITestActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = activity.lifecycle
        val dpiMeasureActivityLambda20 = SuspendDispatchLambda(activity, null, 11)

        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, dpiMeasureActivityLambda20)
    }
}
