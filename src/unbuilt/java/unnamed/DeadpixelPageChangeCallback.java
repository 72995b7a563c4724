/*
 * ViewPager2 callback that hands each newly selected page index to the held activity. It calls
 * selectPage first and then onPageShown with the same index. Scroll-state changes are accepted and
 * ignored.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.melviria.displaytester.tests.tabs.basics.deadpixel.DeadpixelTestActivity;

public final class DeadpixelPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final DeadpixelTestActivity activity;

    public DeadpixelPageChangeCallback(DeadpixelTestActivity deadpixelTestActivity) {
        this.activity = deadpixelTestActivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        int stateValue = DeadpixelTestActivity.stateValue;
        this.activity.selectPage(i);
        this.activity.onPageShown(i);
    }
}
