package unnamed

import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.preference.PreferenceManager
import com.norlebex.baseutils.classes.resources.StringResource
import com.melviria.displaytester.R

class BrightnessOverlay(
    private val anchorView: AppCompatTextView,
    private val binding: TestActivityBaseViewpagerBinding
) {
    private val context = anchorView.context
    private var overlayJob: LaunchedJob? = null
    private var doShowImmersiveModeInfo by PreferenceBooleanDelegate(
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext),
        ImmersiveInfoDefault(0)
    )

    fun updateImmersiveInfo(isForce: Boolean) {
        // A forced call sets the flag back to true before it is read.
        if (isForce) {
            doShowImmersiveModeInfo = true
        }

        if (!doShowImmersiveModeInfo) {
            binding.root.visibility = View.GONE
            return
        }

        binding.root.visibility = View.VISIBLE
        // Tapping hides the panel only for now. The flag is left as it is.
        binding.content.setOnDebouncedClickListener(333L) {
            binding.root.visibility = View.GONE
        }

        // A checked box means "don't show again", so the stored flag is its inverse.
        binding.view.setOnCheckedChangeListener { _, isChecked ->
            doShowImmersiveModeInfo = !isChecked
        }
    }

    fun setBrightness(window: Window, brightness: Float) {
        val layout: WindowManager.LayoutParams? = window.attributes
        layout?.let { lp ->
            val b = brightness.coerceIn(0.01f, 1.0f)
            lp.screenBrightness = b
            // The LayoutParams must be assigned back for the window to apply the change.
            window.attributes = lp
            // The label uses the unclamped value. For example, 0.005 applies 0.01 but shows 0, and
            // 1.5 shows 150.
            runCatching {
                String.format(context.getString(R.string.level_of_brightness), (brightness * 100f).toInt())
            }.getOrNull()?.let { textBrightness ->
                showOverlayText(textBrightness)
            }
        }
    }

    fun showOverlayText(text: CharSequence) {
        val textResource = StringResource.ByString(text)
        val sp = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        // Overlay text is shown when the preference has never been set.
        if (sp.getBoolean("prefShowOverlaytext", true)) {
            anchorView.apply {
                // Without a lifecycle owner on the view, no text is shown.
                ViewTreeLifecycleOwner.get(anchorView)?.lifecycleScope?.let { ls ->
                    overlayJob?.cancel(null)
                    animate().cancel()
                    clearAnimation()
                    alpha = 1.0f
                    // immediate runs at once when already on the main thread instead of posting.
                    overlayJob = ls.launchJob(MainDispatcherHolder.dispatcher.immediate) {
                        showText(textResource)
                    }
                }
            }
        }
    }
}
