/*
 * Sets window brightness, shows a fading text overlay on anchorView and toggles an info panel from
 * a boolean preference. setBrightness passes its percentage text to showOverlayText, which runs
 * showText in the anchor view's lifecycle scope. overlayJob is shared between calls, so each new
 * overlay cancels the previous one before it starts.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import android.widget.CheckBox
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.preference.PreferenceManager
import com.norlebex.baseutils.classes.resources.StringResource
import com.melviria.displaytester.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BrightnessOverlay(
    private val anchorView: AppCompatTextView,
    private val binding: TestActivityBaseViewpagerBinding
) {
    private val context = anchorView.context
    private var overlayJob: Job? = null
    /**
     * Read and written through PreferenceBooleanDelegate in the default shared preferences, under
     * the key the lambda returns.
     */
    private var doShowImmersiveModeInfo by PreferenceBooleanDelegate(
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
    ) { "showImmersivemodeInfo" }

    fun updateImmersiveInfo(isForce: Boolean) {
        // A forced call sets the flag first, so the panel shows even after the checkbox turned it
        // off.
        if (isForce) {
            doShowImmersiveModeInfo = true
        }

        if (!doShowImmersiveModeInfo) {
            binding.root.visibility = View.GONE
            return
        }

        binding.root.visibility = View.VISIBLE
        (binding.content as View).setOnDebouncedClickListener(333L) {
            binding.root.visibility = View.GONE
        }

        (binding.view as CheckBox).setOnCheckedChangeListener { _, isChecked ->
            doShowImmersiveModeInfo = !isChecked
        }
    }

    fun setBrightness(window: Window, brightness: Float) {
        val layout: WindowManager.LayoutParams? = window.attributes
        // A null attributes object skips both the brightness change and the overlay.
        layout?.let { lp ->
            lp.screenBrightness = brightness.coerceIn(0.01f, 1.0f)
            // Reassigning attributes is what makes the window apply the new brightness.
            window.attributes = lp
            runCatching {
                // Uses the argument before clamping and truncates it, so 0.456 gives 45. A
                // formatting failure yields null, and then no overlay is shown.
                String.format(context.getString(R.string.level_of_brightness), (brightness * 100f).toInt())
            }.getOrNull()?.let { textBrightness ->
                showOverlayText(textBrightness)
            }
        }
    }

    fun showOverlayText(text: CharSequence) {
        val textResource = StringResource.ByString(text)
        val sp = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        if (sp.getBoolean("prefShowOverlaytext", true)) {
            anchorView.apply {
                // If the view tree has no lifecycle owner, nothing is shown.
                anchorView.findViewTreeLifecycleOwner()?.lifecycleScope?.let { ls ->
                    overlayJob?.cancel()
                    animate().cancel()
                    clearAnimation()
                    alpha = 1.0f
                    overlayJob = ls.launch(Dispatchers.Main.immediate) {
                        showText(textResource)
                    }
                }
            }
        }
    }
}

/** Shows the text at full opacity, then fades it out; the caller's job cancels a running fade. */
private suspend fun AppCompatTextView.showText(text: StringResource) {
    this.text = text.resolveCharSequence(context)
    visibility = View.VISIBLE
    delay(1500L)
    // The fade runs outside the coroutine, so cancelling the job does not stop it. showOverlayText
    // stops it through animate().cancel().
    animate().alpha(0f).setDuration(500L)
}

/** Runs [action] on a click, ignoring clicks within [intervalMs] of the last one run. */
fun View.setOnDebouncedClickListener(intervalMs: Long, action: (View) -> Unit) {
    // Starting at minus the interval lets the first click pass: at time 0, 0 - (-333) is 333.
    // After that, with an interval of 333, clicks at 1000 and 1200 run only the first, and a click
    // at 1400 runs.
    var last = -intervalMs
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - last >= intervalMs) {
            last = now
            action(view)
        }
    }
}
