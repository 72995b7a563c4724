package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The two ghost-touch tabs: 0 the info sections, 1 the pattern tiles. */
class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = if (position == 0) GhostTouchTestFragment() else GhostTouchFragment()
}
