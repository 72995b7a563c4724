/*
 * Turns a menu item tap into a click on the associated view, then flips the item's checked state
 * if it is checkable, and always returns true to mark the tap handled.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.overflow.OverflowLinearLayout;

public final class MenuItemClickAction implements MenuItem.OnMenuItemClickListener {
    public final View view;
    public final MenuItem item;

    public MenuItemClickAction(MenuItem item, View view) {
        this.view = view;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int layoutValue = OverflowLinearLayout.o;
        this.view.performClick();
        MenuItem menuItem2 = this.item;
        if (menuItem2.isCheckable()) {
            menuItem2.setChecked(!menuItem2.isChecked());
        }
        return true;
    }
}
