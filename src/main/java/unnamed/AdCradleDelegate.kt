package unnamed

import android.widget.FrameLayout
import com.melviria.displaytester.mainactivity.MainActivity
import kotlinx.coroutines.flow.StateFlow

/**
 * The banner of the main screen's adCradle while the gate is open (smallest form; the ads part
 * fills it).
 */
class AdCradleDelegate(val activity: MainActivity, val adCradle: FrameLayout, val gate: StateFlow<Boolean>) {
    /** Told by MainActivity's network collector whether the network is there. */
    fun onNetworkChanged(connected: Boolean) {
    }
}
