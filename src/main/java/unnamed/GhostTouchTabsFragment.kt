/*
 * Shows the two-tab ghost-touch screen. onCreateView inflates the layout and looks up its tab
 * strip and pager, throwing if either is missing. onViewCreated then gives the pager an adapter
 * and links the tabs to it. The binding exists only from onCreateView until onDestroyView clears
 * it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.melviria.displaytester.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class GhostTouchTabsFragment : Fragment() {
    var _binding: TestActivityBaseViewpagerBinding? = null

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        // Inflated without a parent; the fragment framework attaches the returned root itself.
        val inflatedView = layoutInflater.inflate(R.layout.testactivity_ghosttouch, null, false)
        val constraintLayout = inflatedView as ConstraintLayout
        // Records which lookup is in progress, so the exception names the first view that was not
        // found.
        var missingId = R.id.tabs
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(inflatedView, R.id.tabs)
        if (tabLayout != null) {
            missingId = R.id.viewpager
            val viewPager2 = ViewBindings.findChildViewById<ViewPager2>(inflatedView, R.id.viewpager)
            if (viewPager2 != null) {
                this._binding = TestActivityBaseViewpagerBinding(constraintLayout, constraintLayout, tabLayout, viewPager2)
                return constraintLayout
            }
        }
        // Reached only when a lookup returns null. The message gives the resource name held in
        // missingId.
        throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        AppContext.eventTracker().track("extraAction", "GhostTouchTestFragment.onCreate")
        val binding = this._binding
        // If there is no binding, only the tracking event fires and no adapter or tabs are set up.
        if (binding == null) {
            return
        }
        val viewPager2 = binding.view as ViewPager2
        viewPager2.adapter = TabPagerAdapter(this)
        // Position 0 gets the how-to label, and every other position gets the pattern label.
        TabLayoutMediator(binding.content as TabLayout, viewPager2) { tab, position ->
            tab.text = getString(if (position == 0) R.string.test_ghosttouch_tab_howto else R.string.test_ghosttouch_tab_pattern)
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the references to views that no longer exist once the view is destroyed.
        this._binding = null
    }
}
