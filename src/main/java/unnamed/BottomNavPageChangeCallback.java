/*
 * Keeps the bottom navigation bar in step with a pager: when a page is selected, its position is
 * mapped to a menu item, and the bar is updated and a rating prompt started only if that item was
 * not already selected.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.melviria.displaytester.R;

public final class BottomNavPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TopNavigationBinder owner;

    public BottomNavPageChangeCallback(TopNavigationBinder owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        MainActivityBinding binding = this.owner.binding;
        // Position 0, and any position outside 1 to 4, falls back to the info item.
        int itemId = R.id.action_info;
        switch (position) {
            case 1:
                itemId = R.id.action_basics;
                break;
            case 2:
                itemId = R.id.action_burnin;
                break;
            case 3:
                itemId = R.id.action_tools;
                break;
            case 4:
                itemId = R.id.action_about;
                break;
        }

        if (binding.bottomNav.getSelectedItemId() != itemId) {
            binding.bottomNav.setSelectedItemId(itemId);
            if (AppContext.eventTracker().isAvailable()) {
                AppContext.eventTracker().startRating(this.owner.screen, null);
            }
        }
    }
}
