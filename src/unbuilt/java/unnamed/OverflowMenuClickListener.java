/*
 * Rebuilds and shows a popup menu on each click, with one item per view in the layout's
 * LinkedHashSet field n, in that set's insertion order. Each item takes its text from
 * MaterialButtonGroup.OverflowUtils and an icon padded left and right by iconPadding when the
 * view's layout params hold one. It copies the checkable and checked state of a MaterialButton and
 * the enabled state of every view, and gets an OverflowItemClickListener bound to the item and the
 * view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.overflow.OverflowLinearLayout;

import java.util.LinkedHashSet;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final OverflowLinearLayout layout;
    public final PopupMenu popupMenu;
    public final int iconPadding;

    public OverflowMenuClickListener(OverflowLinearLayout layout, PopupMenu popupMenu, int iconPadding) {
        this.layout = layout;
        this.popupMenu = popupMenu;
        this.iconPadding = iconPadding;
    }

    @Override
    public final void onClick(View view) {
        int ignored = OverflowLinearLayout.o;
        PopupMenu popupMenu = this.popupMenu;
        // Clearing first stops items from an earlier click piling up: two clicks over three views
        // leave three items, not six.
        popupMenu.getMenu().clear();
        popupMenu.setForceShowIcon(true);
        // Mirror every overflowed child view as an item of the popup menu
        for (View child : (LinkedHashSet<View>) layout.n) {
            OverflowLinearLayout.LayoutParams layoutParams = (OverflowLinearLayout.LayoutParams) child.getLayoutParams();
            CharSequence menuItemText = MaterialButtonGroup.OverflowUtils.getMenuItemText(child,
                    layoutParams.overflowText);
            MenuItem item = popupMenu.getMenu().add(menuItemText);
            Drawable overflowIcon = layoutParams.overflowIcon;
            if (overflowIcon != null) {
                int padding = this.iconPadding;
                // With padding 8, a 24-pixel-wide icon takes 40 pixels across and keeps its
                // height.
                item.setIcon(new InsetDrawable(overflowIcon, padding, 0, padding, 0));
            }
            if (child instanceof MaterialButton) {
                MaterialButton button = (MaterialButton) child;
                item.setCheckable(button.isCheckable());
                item.setChecked(button.isChecked());
            }
            item.setEnabled(child.isEnabled());
            item.setOnMenuItemClickListener(new OverflowItemClickListener(item, child));
        }
        popupMenu.show();
    }
}
