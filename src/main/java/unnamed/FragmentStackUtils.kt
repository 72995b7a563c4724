/*
 * Navigates to the screen tagged fragmentTag. The first back stack entry with that name is looked
 * for. Without one, a new fragment from fragmentFactory replaces the container's content and is
 * pushed under that tag; with one, every entry above it is popped.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.melviria.displaytester.R

object FragmentStackUtils {

    fun navigateToFragment(
        fragmentManager: FragmentManager,
        fragmentTag: String,
        fragmentFactory: () -> Fragment
    ) {
        val fragmentIndex =
            with(fragmentManager) {
                0 until backStackEntryCount
            }.firstOrNull { index ->
                val fragmentEntry = fragmentManager.getBackStackEntryAt(index)
                fragmentEntry.name == fragmentTag
            }

        if (fragmentIndex == null) {
            fragmentManager.beginTransaction().apply {
                replace(R.id.questionnaireFragmentContainer, fragmentFactory(), fragmentTag)
                addToBackStack(fragmentTag)
                commit()
            }
        } else {
            // Counts the entries above the match: 5 entries with the match at index 1 give 5 - 1 -
            // 1 = 3 pops, and a match at the top gives none.
            val popCount = fragmentManager.backStackEntryCount - 1 - fragmentIndex
            repeat(popCount) {
                fragmentManager.popBackStack()
            }
        }
    }
}
