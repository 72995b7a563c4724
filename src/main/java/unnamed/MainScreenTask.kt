package unnamed

import com.melviria.displaytester.mainactivity.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * MainActivity's coroutines: kind 0 shares the device information, kind 1 lets the user fix Play
 * services.
 */
class MainScreenTask(private val activity: MainActivity, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        0 -> activity.shareInfo()(scope)
        else -> activity.checkGpsStatus()(scope)
    }
}
