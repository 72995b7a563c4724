/*
 * Shows a scrolling grid of ghost-touch patterns: one header cell followed by one cell per entry
 * of GhostTouchPatterns.patterns. onCreateView inflates the layout and keeps its RecyclerView in
 * binding. onViewCreated then sets a two-column grid in portrait or a three-column grid otherwise,
 * adds spacing and attaches the adapter. onDestroyView clears the reference.
 */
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
     * Built on first use, which is in onViewCreated, so getString runs while the fragment is
     * attached. With three patterns the list holds four items: the header, then titles s+"1",
     * s+"2" and s+"3", using the 1-based index.
     */
    private val pages by lazy {
        val res = mutableListOf<PatternItem>()
        res += PatternItem("", 0, PatternViewType.HEADER)
        getString(R.string.test_ghosttouch_pattern).let { s ->
            GhostTouchPatterns.patterns.forEachIndexed { index, pat ->
                res += PatternItem(s + (index + 1), pat, PatternViewType.PATTERN)
            }
        }
        res
    }

    /**
     * Set only between onCreateView and onDestroyView; it is null at other times.
     */
    private var binding: RecyclerView? = null

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = layoutInflater.inflate(R.layout.testfragment_ghosttouch_2, container, false)
        val id = R.id.recyclerview
        // If the child is missing or is not a RecyclerView, the fragment throws with the resource
        // name of the id.
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerview) as? RecyclerView
        return if (recyclerView != null) {
            val layout = view as RelativeLayout
            binding = recyclerView
            layout
        } else {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
        }
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the fragment holds no destroyed view.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.apply {
            setHasFixedSize(true)
            apply {
                // Each column count has its own span lookup to match it.
                val layoutManager = if (this@GhostTouchFragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    GridLayoutManager(this@GhostTouchFragment.context, 2).apply { spanSizeLookup = HeaderSpanSizeLookup() }
                } else {
                    GridLayoutManager(this@GhostTouchFragment.context, 3).apply { spanSizeLookup = ThreeColumnSpanSizeLookup() }
                }
                this.layoutManager = layoutManager
                // The 4 dp gap is converted to pixels for the current density.
                SpacingItemDecoration(DensityUtils.dpToPx(4f)).let { addItemDecoration(it) }
                adapter = PatternListAdapter(pages)
            }
        }
    }
}
