/*
 * Supplies drawer rows from a list of DrawerItem values. getView reuses a row whose tag is a
 * DrawerItemViewHolder or inflates a new one, hides the divider, icon and title, then shows only
 * the parts the item asks for. Type 0 items draw as dividers and are reported as not enabled,
 * while every other type is enabled.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melviria.displaytester.R;

import java.util.ArrayList;
import java.util.Objects;

public final class DrawerListAdapter extends ArrayAdapter {
    /**
     * getView and isEnabled read entries from this list by position and cast them to DrawerItem,
     * so every element must be one.
     */
    public final ArrayList items;
    public final LayoutInflater inflater;

    public DrawerListAdapter(Context context, ArrayList items) {
        super(context, R.layout.drawer_list_item, items);
        this.items = items;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        Objects.requireNonNull(layoutInflater);
        this.inflater = layoutInflater;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each position rather than treat every
        // row as enabled.
        return false;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        DrawerItem item = (DrawerItem) this.items.get(position);
        Object tag;
        if (convertView != null) {
            tag = convertView.getTag();
        } else {
            tag = null;
        }

        DrawerItemViewHolder holder;
        if (tag instanceof DrawerItemViewHolder) {
            holder = (DrawerItemViewHolder) tag;
        } else {
            holder = null;
        }

        if (holder == null) {
            View itemView = Objects.requireNonNull(inflater.inflate(R.layout.drawer_list_item, parent, false));
            holder = new DrawerItemViewHolder(itemView);
        }

        View divider = holder.divider;
        TextView title = holder.title;
        ImageView icon = holder.icon;
        // A recycled row may still show the previous item's parts, so all three are hidden first.
        divider.setVisibility(View.GONE);
        icon.setVisibility(View.GONE);
        title.setVisibility(View.GONE);
        // Items of type 0 are shown as a divider only
        if (item.type == 0) {
            divider.setVisibility(View.VISIBLE);
        } else {
            // A zero resource id leaves the icon hidden, and textRes is handled the same way for
            // the title.
            if (item.iconRes != 0) {
                icon.setImageResource(item.iconRes);
                icon.setVisibility(View.VISIBLE);
            }

            if (item.textRes != 0) {
                title.setText(item.textRes);
                title.setVisibility(View.VISIBLE);
            }
        }

        return holder.root;
    }

    @Override
    public final boolean isEnabled(int position) {
        boolean enabled;
        // This is the same test as in getView: a divider at position 3 gives false, and a row of
        // type 1 gives true.
        if (((DrawerItem) this.items.get(position)).type != 0) {
            enabled = true;
        } else {
            enabled = false;
        }

        return enabled;
    }
}
