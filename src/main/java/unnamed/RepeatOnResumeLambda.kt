/*
 * Suspending block that runs an ActivityCoroutineBlock each time the activity reaches RESUMED. The
 * block is cancelled whenever the activity drops below RESUMED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melviria.displaytester.mainactivity.MainActivity
import kotlinx.coroutines.CoroutineScope

class RepeatOnResumeLambda(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.lifecycle.repeatOnLifecycle(
            state = Lifecycle.State.RESUMED,
            block = ActivityCoroutineBlock(activity, null, 10),
        )
    }
}
