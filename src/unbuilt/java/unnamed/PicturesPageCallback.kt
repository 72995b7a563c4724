/*
 * Reacts to ViewPager2 page selection by showing the chosen picture's title and selecting it in
 * the activity; scroll state changes are ignored.
 */
package unnamed

import androidx.viewpager2.widget.ViewPager2
import com.melviria.displaytester.tests.tabs.basics.pictures.PicturesTestActivity

class PicturesPageCallback(private val activity: PicturesTestActivity) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) = Unit
    override fun onPageSelected(position: Int) {
        // An out-of-range position falls back to the first picture's title, yet selectPicture
        // still gets the raw position.
        activity.testUiHelper.showText(activity.getString((PictureAdapter.pictures.getOrNull(position) ?: PictureAdapter.pictures[0]).titleRes))
        activity.selectPicture(position)
    }
}
