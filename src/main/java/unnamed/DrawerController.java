/*
 * Builds MainActivity's navigation drawer. The constructor picks one of two static item lists from
 * ProStatus.isPro() and copies it into a list for a DrawerListAdapter. It attaches that adapter
 * and a DrawerItemClickListener to the binding's drawer list, then registers an
 * ActionBarDrawerToggle on the drawer layout. The click listener receives this controller, whose
 * public fields expose the activity, binding, adapter and toggle.
 */
package unnamed;

import android.content.Context;
import android.widget.ListView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.melviria.displaytester.R;
import com.melviria.displaytester.mainactivity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class DrawerController {

    // entries with id 0 are separators
    public static final List<DrawerItem> mainMenuItems = CollectionsKt.listOf(new DrawerItem[]{
        new DrawerItem(2, R.string.drawer_menu_settings, R.drawable.ic_tune),
        new DrawerItem(3, R.string.str_pref_privacy_settings_title, R.drawable.ic_lock_black_24dp),
        new DrawerItem(0, 0, 0),
        new DrawerItem(4, R.string.drawer_menu_moreapps, R.drawable.ic_information),
        // the pages of the pager, ids 5 to 9 for pages 0 to 4
        new DrawerItem(0, 0, 0),
        new DrawerItem(5, R.string.st_Information_title, 0),
        new DrawerItem(6, R.string.st_Colors_title, 0),
        new DrawerItem(7, R.string.st_BurnInRepair_title, 0),
        new DrawerItem(8, R.string.st_Measure_title, 0),
        new DrawerItem(9, R.string.st_About_title, 0)
    });

    /**
     * Same entries as mainMenuItems but led by the unlock entry (id 1) and a separator, so every
     * later entry sits two positions further down; for example, settings moves from position 0 to
     * position 2.
     */
    public static final List<DrawerItem> unlockMenuItems = CollectionsKt.listOf(new DrawerItem[]{
        new DrawerItem(1, R.string.drawer_menu_unlock, R.drawable.ic_key_variant),
        new DrawerItem(0, 0, 0),
        new DrawerItem(2, R.string.drawer_menu_settings, R.drawable.ic_tune),
        new DrawerItem(3, R.string.str_pref_privacy_settings_title, R.drawable.ic_lock_black_24dp),
        new DrawerItem(0, 0, 0),
        new DrawerItem(4, R.string.drawer_menu_moreapps, R.drawable.ic_information),
        // the pages of the pager, ids 5 to 9 for pages 0 to 4
        new DrawerItem(0, 0, 0),
        new DrawerItem(5, R.string.st_Information_title, 0),
        new DrawerItem(6, R.string.st_Colors_title, 0),
        new DrawerItem(7, R.string.st_BurnInRepair_title, 0),
        new DrawerItem(8, R.string.st_Measure_title, 0),
        new DrawerItem(9, R.string.st_About_title, 0)
    });

    public final MainActivity activity;
    public final MainActivityBinding binding;
    public final DrawerListAdapter adapter;
    /**
     * Already registered as a drawer listener and synced by the time the constructor returns.
     */
    public final ActionBarDrawerToggle drawerToggle;

    public DrawerController(final MainActivity activity, final MainActivityBinding binding) {
        super();
        final DrawerLayout drawerLayout = binding.drawerLayout;
        final ListView drawerList = binding.drawerList;
        this.activity = activity;
        this.binding = binding;
        final ArrayList<DrawerItem> items = new ArrayList<>();
        // Holds the result of ProStatus.isPro(); true selects mainMenuItems below.
        final boolean debugEnabled = ProStatus.isPro();
        final List<DrawerItem> menuItems;
        // For the pro version, the unlock entry is left out of the menu.
        if (debugEnabled) {
            menuItems = mainMenuItems;
        } else {
            menuItems = unlockMenuItems;
        }

        // Copies the chosen static list into a new ArrayList, so the adapter receives its own list
        // rather than the shared static one.
        items.addAll(menuItems);
        // requireNonNull throws NullPointerException here if the root view gives no context,
        // before any adapter or listener is set.
        final Context context = Objects.requireNonNull(binding.root.getContext());
        this.adapter = new DrawerListAdapter(context, items);
        drawerList.setAdapter(this.adapter);
        // Clicks are handled by a listener holding this controller, so the adapter field is
        // assigned before the listener is created.
        drawerList.setOnItemClickListener(new DrawerItemClickListener(this));
        final ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        // Without this registration, the toggle's indicator would not follow the drawer as it
        // opens and closes.
        drawerLayout.addDrawerListener(toggle);
        // Matches the indicator to the drawer's current open or closed state right away, instead
        // of waiting for the first drawer event.
        toggle.syncState();
        this.drawerToggle = toggle;
    }
}
