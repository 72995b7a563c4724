package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.melviria.displaytester.R

class GhostTouchFragment : Fragment() {
    /**
     * Built on first access and kept for the fragment's whole life, not just the view's.
     */
    private val pages by lazy(SwitchingThunk(this, 26))

    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    private var binding: GammaBinding? = null

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = layoutInflater.inflate(R.layout.testfragment_ghosttouch_2, container, false)
        val id = R.id.recyclerview
        val recyclerView = ViewBindings.findChildViewById(view, com.melviria.displaytester.R.id.recyclerview) as? RecyclerView
        return if (recyclerView != null) {
            val layout = view as RelativeLayout
            binding = GammaBinding(layout, recyclerView, 4)
            layout
        } else {
            MissingViewError.raise("Missing required view with ID: ${view.resources.getResourceName(id)}")
            null
        }
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If onCreateView found no recycler view, binding is null and no list is set up.
        binding?.apply {
            (recyclerView as RecyclerView).setHasFixedSize(true)
            (recyclerView as RecyclerView).apply {
                // Portrait uses two columns. Every other orientation, square and undefined
                // included, uses three. Each span lookup is paired with its own column count.
                val layoutManager = if (this@GhostTouchFragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    GridLayoutManager(this@GhostTouchFragment.context, 2).apply { spanSizeLookup = HeaderSpanSizeLookup() }
                } else {
                    GridLayoutManager(this@GhostTouchFragment.context, 3).apply { spanSizeLookup = ThreeColumnSpanSizeLookup() }
                }
                this.layoutManager = layoutManager
                // Adds 4dp of spacing around grid items, converted at the default density.
                SpacingItemDecoration(DENSITY_DEFAULT.dpToPx(4f)).let { addItemDecoration(it) }
                adapter = PatternListAdapter(pages)
            }
        }
    }
}
