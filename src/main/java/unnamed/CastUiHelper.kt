package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.melviria.displaytester.mainactivity.MainActivity
import kotlinx.coroutines.launch

/**
 * The main menu's cast button: MainActivity inflates the menu through it, and each change of the
 * cast state rebuilds the menu while the screen is started.
 */
class CastUiHelper(@JvmField val activity: MainActivity, @JvmField val castModel: CastControl) {
    init {
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                castModel.state.collect { activity.invalidateOptionsMenu() }
            }
        }
    }
}
