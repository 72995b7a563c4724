package unnamed

import androidx.fragment.app.Fragment

/** Smallest compiling version for TestPagerAdapter's main pages; the owning issue's version replaces it. */
class GroupTestFragment : Fragment()
