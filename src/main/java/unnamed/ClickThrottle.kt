package unnamed

import android.view.View

object ClickThrottle {
    /** Clicks on [view] run [action], at most one in [minIntervalMs] across all throttled views. */
    @JvmStatic
    fun setListener(view: View, minIntervalMs: Long, action: (View) -> Any?) {
        view.setOnClickListener(ClickDebounce(minIntervalMs, action))
    }
}
