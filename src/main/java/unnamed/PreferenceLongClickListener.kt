package unnamed

import android.view.View

/** Long click on a preference row: taken as handled, so no click follows when the finger lifts. */
class PreferenceLongClickListener : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean = true
}
