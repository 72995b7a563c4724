package unnamed

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.melviria.displaytester.R
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity

/**
 * Base of the two performance tests. On resume a dialog explains the test; Start measures
 * [shownCount] frames (each one asked for by [startTest]), then [stopTest] shows the result;
 * Cancel closes the test.
 */
abstract class PerformanceDialogActivity : SystemBarsActivity() {
    @JvmField
    var dialog: Dialog? = null

    /** Frames still to measure. */
    @JvmField
    var shownCount = 0

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val runnable: Runnable = object : Runnable {
        override fun run() {
            if (shownCount > 0) {
                shownCount--
                startTest()
                handler.postDelayed(this, FRAME_DELAY_MS)
            } else {
                stopTest()
            }
        }
    }

    private val screenKeeper = ScreenHelper()

    abstract fun startTest()

    abstract fun stopTest()

    /** The dialog closed with Start: measuring begins. */
    abstract fun onTestFinished()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppContext.eventTracker().track("extraAction", javaClass.simpleName + ".onCreate")
    }

    override fun onResume() {
        super.onResume()
        screenKeeper.onResume(this)
        dialog = AlertDialog.Builder(this)
            .setTitle(R.string.st_performance_dialog_title)
            .setMessage(R.string.st_performance_dialog_msg)
            .setCancelable(false)
            .setPositiveButton(R.string.st_performance_dialog_start, DialogClickListener(this, 0))
            .setNegativeButton(android.R.string.cancel, DialogClickListener(this, 1))
            .show()
    }

    override fun onPause() {
        handler.removeCallbacks(runnable)
        dialog?.dismiss()
        dialog = null
        screenKeeper.onPause(this)
        super.onPause()
    }

    companion object {
        private const val FRAME_DELAY_MS = 10L
    }
}
