package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Binding of a layout holding one list: its root and the RecyclerView. */
class ColorsRecyclerBinding(
    @JvmField val rootLayout: ConstraintLayout,
    @JvmField val recyclerView: RecyclerView,
    kind: Int,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootLayout
}
