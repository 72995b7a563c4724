/*
 * Shows the selected page's title as overlay text each time the gamma test pager selects a page;
 * scroll state changes are ignored.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.melviria.displaytester.tests.tabs.basics.gamma.GammaTestActivity

class GammaPageChangeListener(
    val activity: GammaTestActivity,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.run {
            testUiHelper.showOverlayText(getPageTitle(position))
        }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
