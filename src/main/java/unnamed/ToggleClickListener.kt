package unnamed

import android.view.View
import android.widget.ImageView

/**
 * Opens or closes one ghost-touch info section: flips its flag in the fragment's expandedStates,
 * shows or hides the content and turns the chevron.
 */
class ToggleClickListener(
    private val fragment: GhostTouchTestFragment,
    private val index: Int,
    private val content: View,
    header: View,
    private val indicator: ImageView,
) : View.OnClickListener {

    init {
        show(fragment.expandedStates[index])
    }

    override fun onClick(view: View) {
        fragment.expandedStates[index] = !fragment.expandedStates[index]
        show(fragment.expandedStates[index])
    }

    private fun show(expanded: Boolean) {
        content.visibility = if (expanded) View.VISIBLE else View.GONE
        // The down chevron turns up while the section is open.
        indicator.rotation = if (expanded) 180f else 0f
    }
}
