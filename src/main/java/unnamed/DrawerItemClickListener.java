/*
 * Handles taps on navigation drawer entries by reading the tapped DrawerItem's id from the
 * controller's adapter and acting on it. Id 1 starts ProPurchaseFlow, ids 2 to 4 open the
 * settings, privacy settings or more-apps fragment, and ids 5 to 9 switch the view pager to pages
 * 0 to 4. Each handled id then closes the drawer through the controller's binding. A null item, a
 * null id or any other id does nothing and leaves the drawer open.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;


import com.norlebex.baseutils.classes.resources.StringResource;
import com.norlebex.moreapps.MoreAppsFragment;
import com.melviria.displaytester.R;
import com.melviria.displaytester.mainactivity.MainActivity;

import kotlin.Unit;

public final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    public final DrawerController controller;

    /**
     * Keeps the controller, whose adapter, activity and binding are read again on every tap.
     */
    public DrawerItemClickListener(DrawerController drawerController) {
        this.controller = drawerController;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Unit unit;
        DrawerController drawerController = this.controller;
        ArrayAdapter arrayAdapter = drawerController.adapter;
        MainActivity mainActivity = drawerController.activity;
        MainActivityBinding drawerBinding = drawerController.binding;
        // The cast assumes the adapter holds DrawerItem entries, and a null entry falls through
        // every branch.
        DrawerItem item = (DrawerItem) arrayAdapter.getItem(position);
        // Read only for id 9, which selects the fifth pager page.
        int lastPageIndex = 4;
        if (item != null) {
            Integer itemId = item.id;
            if (itemId != null) {
                if (itemId.intValue() == 1) {
                    ProPurchaseFlow.start(mainActivity);
                    unit = Unit.INSTANCE;
                    // unit is always Unit.INSTANCE here, so this check always passes and the
                    // drawer always closes.
                    if (unit != null) {
                        drawerBinding.drawerLayout.closeDrawers();
                    }
                } else if (itemId.intValue() == 2) {
                    StringResource.ByResId byResId = new StringResource.ByResId(R.string.pref_category_settings);
                    Activity activity = mainActivity;
                    // With no activity nothing opens, but unit is still set, so the drawer still
                    // closes.
                    if (activity == null) {
                        unit = Unit.INSTANCE;
                    } else {
                        ShowFragmentLauncher.launchFragment(activity, SettingsFragment.class, byResId, null, 52);
                        unit = Unit.INSTANCE;
                    }
                    if (unit != null) {
                        drawerBinding.drawerLayout.closeDrawers();
                    }
                } else if (itemId.intValue() == 3) {
                    StringResource.ByResId byResId2 = new StringResource.ByResId(R.string.str_pref_privacy_settings_title);
                    Activity activity = mainActivity;
                    if (activity == null) {
                        unit = Unit.INSTANCE;
                    } else {
                        // Same launch as for id 2, but for PrivacySettingsFragment with the
                        // privacy settings string.
                        ShowFragmentLauncher.launchFragment(activity, PrivacySettingsFragment.class, byResId2, null, 52);
                        unit = Unit.INSTANCE;
                    }
                    if (unit != null) {
                        drawerBinding.drawerLayout.closeDrawers();
                    }
                } else if (itemId.intValue() == 4) {
                    // Unlike ids 2 and 3, this launch also passes a DispatchFunction built from
                    // the activity, with 20 as the last argument.
                    Activity activity = mainActivity;
                    if (activity == null) {
                        unit = Unit.INSTANCE;
                    } else {
                        // The same more-apps screen as in the settings, counted as an extra action
                        // for the rating prompt.
                        ShowFragmentLauncher.launchFragment(activity, MoreAppsFragment.class, new StringResource.ByResId(R.string.pref_moreapps_title), new DispatchFunction(activity, 0), 20);
                        // Logged only after a launch, so a null activity records no event.
                        AppContext.eventTracker().track("extraAction", "NavigationDrawerDelegate");
                        unit = Unit.INSTANCE;
                    }
                    if (unit != null) {
                        drawerBinding.drawerLayout.closeDrawers();
                    }
                } else if (itemId.intValue() == 5) {
                    // Ids 5 to 8 select page id minus 5, so id 7 selects page 2.
                    drawerBinding.viewPager.setCurrentItem(0);
                    unit = Unit.INSTANCE;
                    if (unit != null) {
                        drawerBinding.drawerLayout.closeDrawers();
                    }
                } else if (itemId.intValue() == 6) {
                    drawerBinding.viewPager.setCurrentItem(1);
                    unit = Unit.INSTANCE;
                    if (unit != null) {
                        drawerBinding.drawerLayout.closeDrawers();
                    }
                } else if (itemId.intValue() == 7) {
                    drawerBinding.viewPager.setCurrentItem(2);
                    unit = Unit.INSTANCE;
                    if (unit != null) {
                        drawerBinding.drawerLayout.closeDrawers();
                    }
                } else if (itemId.intValue() == 8) {
                    drawerBinding.viewPager.setCurrentItem(3);
                    unit = Unit.INSTANCE;
                    if (unit != null) {
                        drawerBinding.drawerLayout.closeDrawers();
                    }
                } else if (itemId.intValue() == 9) {
                    drawerBinding.viewPager.setCurrentItem(lastPageIndex);
                    unit = Unit.INSTANCE;
                    if (unit != null) {
                        drawerBinding.drawerLayout.closeDrawers();
                    }
                }
            }
        }
    }
}
