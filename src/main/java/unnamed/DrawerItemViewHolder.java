/*
 * Looks up a drawer row's divider, title and icon once and stores itself as the root's tag, so a
 * recycled row can take its views from the tag instead of searching again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melviria.displaytester.R;

/**
 * Views of a layout/drawer_list_item row, kept as the row's tag.
 */
public final class DrawerItemViewHolder {
    public final View root;
    public final View divider;
    public final TextView title;
    public final ImageView icon;

    public DrawerItemViewHolder(View root) {
        this.root = root;
        this.divider = root.findViewById(R.id.divider);
        this.title = root.findViewById(R.id.title);
        this.icon = root.findViewById(R.id.icon);
        root.setTag(this);
    }
}
