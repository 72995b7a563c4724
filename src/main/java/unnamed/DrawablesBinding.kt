package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/** A test page's binding: its root and the two views the page fills. */
class DrawablesBinding(
    private val rootView: View,
    @JvmField val firstView: View,
    @JvmField val secondView: View,
    kind: Any?,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
