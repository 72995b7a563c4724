package unnamed;

import com.melviria.displaytester.R;
import com.melviria.displaytester.mainactivity.MainActivity;

/**
 * Binds the top navigation to the pager both ways: choosing an item shows its page, and a page
 * change selects its item.
 */
public final class TopNavigationBinder {
    public final MainActivity screen;
    public final MainActivityBinding binding;

    public TopNavigationBinder(MainActivity screen, MainActivityBinding binding) {
        this.screen = screen;
        this.binding = binding;
        binding.bottomNav.setOnItemSelectedListener(menuItem -> {
            int itemId = menuItem.getItemId();
            int page = 0;
            if (itemId != R.id.action_info) {
                if (itemId == R.id.action_basics) {
                    page = 1;
                } else if (itemId == R.id.action_burnin) {
                    page = 2;
                } else if (itemId == R.id.action_tools) {
                    page = 3;
                } else if (itemId == R.id.action_about) {
                    page = 4;
                }
            }
            // The page is set only when it differs, so reselecting the current item does nothing.
            if (binding.viewPager.getCurrentItem() != page) {
                binding.viewPager.setCurrentItem(page);
            }
            // Always true, so every selection is shown as selected.
            return true;
        });
        binding.viewPager.registerOnPageChangeCallback(new BottomNavPageChangeCallback(this));
    }
}
