package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity
import kotlinx.coroutines.CoroutineScope

/**
 * While the activity is at least STARTED, collects whether its system bars are visible into
 * [FlowEmitDispatcher] of the given kind; collection restarts each time it returns there.
 */
class ActivityFlowCollector(
    val activity: SystemBarsActivity,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Collecting never completes normally
            activity.systemBarsController().visibilityFlow().collect(FlowEmitDispatcher(activity, kind))
        }
    }
}
