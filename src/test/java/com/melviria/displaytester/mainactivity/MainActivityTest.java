/*
 * Launches MainActivity through the manifest's launcher intent under Robolectric. It checks the
 * main screen's navigation, drawer, window flag, page state and back handling, then the start-up
 * path from the Google Play services check to the licence result. The Play services answer comes
 * from ShadowGoogleApiAvailability: a test sets its static result or failure before launch, and
 * the After hook restores them. The licence state flow lives in a companion object rather than in
 * the activity, so the Before hook clears it. installUnlocker registers a package with a chosen
 * version code and signature for the licence path to find, and storedLicenceTime reads the time
 * the licence code keeps in its preferences.
 */
package com.melviria.displaytester.mainactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ListAdapter;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melviria.displaytester.R;
import com.melviria.displaytester.ShadowGoogleApiAvailability;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.DrawerItem;
import unnamed.LicenseChecker;
import unnamed.ProStatus;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The unlocker package the app is checked against; the store links in these tests must name
     * it.
     */
    private static final String UNLOCKER = "com.example.displaytesterprounlocker";
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void clearLicenceState() {
        // null means no licence answer yet, which the tests assert when start-up skips the check.
        LicenseChecker.Companion.getAllowedStateFlow().setValue(null);
    }

    @After
    public void resetPlayServices() {
        ShadowGoogleApiAvailability.reset();
    }

    /** Starts the app the way the launcher does, through the manifest's launcher intent. */
    private ActivityScenario<MainActivity> launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        ActivityScenario<MainActivity> scenario = ActivityScenario.launch(launch);
        // Drains the main looper once, so start-up work posted during launch has run before a test
        // inspects the activity.
        ShadowLooper.idleMainLooper();
        return scenario;
    }

    private void installUnlocker(int versionCode, String signature) {
        PackageInfo info = new PackageInfo();
        info.packageName = UNLOCKER;
        // The tests use 0 here to get the upgrade dialog and 7 to pass the version check, leaving
        // only the signature to decide.
        info.setLongVersionCode(versionCode);
        info.signatures = new Signature[] {new Signature(signature)};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = UNLOCKER;
        // Robolectric's package manager then reports the package for lookups by name, and
        // ShadowVersionedPackageManager answers lookups by VersionedPackage from the same list.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private long storedLicenceTime() {
        // Mode 0 is MODE_PRIVATE. The default of -1 tells a key that was never written apart from
        // the 0 that the free-app tests expect to be stored.
        return app.getSharedPreferences("LicenseCheckerDelegate_prefs_file", 0).getLong("licenceLastTimeAllowed", -1L);
    }

    @Test
    public void launcherIntentOpensMainScreenWithToolbarNavigationAndFreeDrawer() {
        try (ActivityScenario<MainActivity> scenario = launch()) {
            scenario.onActivity(activity -> {
                assertEquals(app.getString(R.string.app_name), activity.binding.toolbar.getTitle().toString());
                Menu nav = activity.binding.bottomNav.getMenu();
                assertEquals(5, nav.size());
                String[] titles = {"Info", "Basics", "Burn-in", "Tools", "About"};
                for (int i = 0; i < 5; i++) {
                    assertEquals(titles[i], nav.getItem(i).getTitle().toString());
                }
                // The pager's five pages match the five bottom-navigation items one to one.
                assertEquals(5, activity.binding.viewPager.getAdapter().getItemCount());

                ListAdapter drawer = activity.binding.drawerList.getAdapter();
                List<Integer> entries = new ArrayList<>();
                for (int i = 0; i < drawer.getCount(); i++) {
                    DrawerItem item = (DrawerItem) drawer.getItem(i);
                    // Items of type 0 are left out; the remaining entries must carry exactly these
                    // text resources, in this order.
                    if (item.type != 0) {
                        entries.add(item.textRes);
                    }
                }
                assertEquals(List.of(R.string.drawer_menu_unlock, R.string.drawer_menu_settings,
                        R.string.str_pref_privacy_settings_title, R.string.drawer_menu_moreapps,
                        R.string.st_Information_title, R.string.st_Colors_title, R.string.st_BurnInRepair_title,
                        R.string.st_Measure_title, R.string.st_About_title), entries);

                // a page entry shows its page
                activity.binding.drawerList.performItemClick(null, drawer.getCount() - 2, 0);
                ShadowLooper.idleMainLooper();
                // Position count - 2 is the adapter's second-to-last item, and after it the pager
                // must show page 3.
                assertEquals(3, activity.binding.viewPager.getCurrentItem());
            });
        }
    }

    @Test
    public void keepScreenOnPreferenceKeepsTheWindowOn() {
        // commit writes synchronously, unlike apply, so the value is stored before the activity
        // reads it at launch.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("prefKeepScreenOn", true).commit();
        try (ActivityScenario<MainActivity> scenario = launch()) {
            scenario.onActivity(activity -> assertTrue(
                    (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0));
        }
    }

    @Test
    public void drawerUnlockEntryOpensTheUnlockersStorePage() {
        try (ActivityScenario<MainActivity> scenario = launch()) {
            scenario.onActivity(activity -> {
                ListView drawer = activity.binding.drawerList;
                // Position 0 is the unlock entry. Robolectric records the started intent instead
                // of opening a store.
                drawer.performItemClick(null, 0, 0);
                Intent store = shadowOf(activity).getNextStartedActivity();
                assertEquals("market://details?id=" + UNLOCKER, store.getDataString());
            });
        }
    }

    @Test
    public void bottomNavigationAndPagerFollowEachOther() {
        try (ActivityScenario<MainActivity> scenario = launch()) {
            scenario.onActivity(activity -> {
                BottomNavigationView nav = activity.binding.bottomNav;
                ViewPager2 pager = activity.binding.viewPager;
                // Selecting the Tools item moves the pager to index 3, and moving the pager to
                // index 2 selects the Burn-in item, so the link works in both directions.
                nav.setSelectedItemId(R.id.action_tools);
                ShadowLooper.idleMainLooper();
                assertEquals(3, pager.getCurrentItem());

                pager.setCurrentItem(2, false);
                ShadowLooper.idleMainLooper();
                assertEquals(R.id.action_burnin, nav.getSelectedItemId());
            });
        }
    }

    @Test
    public void recreationKeepsThePage() {
        try (ActivityScenario<MainActivity> scenario = launch()) {
            scenario.onActivity(activity -> activity.binding.viewPager.setCurrentItem(3, false));
            // recreate destroys the activity and rebuilds it from its saved state; page 3 and its
            // navigation item must survive.
            scenario.recreate();
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                assertEquals(3, activity.binding.viewPager.getCurrentItem());
                assertEquals(R.id.action_tools, activity.binding.bottomNav.getSelectedItemId());
            });
        }
    }

    @Test
    public void backClosesTheOpenDrawerFirst() {
        try (ActivityScenario<MainActivity> scenario = launch()) {
            scenario.onActivity(activity -> {
                // false opens the drawer without animation, so it is open at once.
                activity.binding.drawerLayout.openDrawer(activity.binding.drawerList, false);
                ShadowLooper.idleMainLooper();
                // Back goes through the dispatcher: the drawer must close and the activity must
                // not finish.
                activity.getOnBackPressedDispatcher().onBackPressed();
                // Closing animates. 50 steps of 20 ms of looper time, with computeScroll after
                // each, give the drawer's scroller one second to finish.
                for (int i = 0; i < 50; i++) {
                    ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
                    activity.binding.drawerLayout.computeScroll();
                }

                assertFalse(activity.binding.drawerLayout.isDrawerOpen(activity.binding.drawerList));
                assertFalse(activity.isFinishing());
            });
        }
    }

    @Test
    public void playServicesAvailableOrFailingCheckRunTheLicenceCheck() {
        try (ActivityScenario<MainActivity> scenario = launch()) {
            // With the default SUCCESS answer and no unlocker installed, the licence check runs
            // and reports TRUE.
            assertEquals(Boolean.TRUE, LicenseChecker.Companion.getAllowedFlow().getValue());
        }
        // Cleared again, so the second launch can't pass on the first launch's value.
        LicenseChecker.Companion.getAllowedStateFlow().setValue(null);
        // A throwing availability check must still lead to the licence check rather than stop
        // start-up.
        ShadowGoogleApiAvailability.failure = new IllegalStateException("no meta-data");
        try (ActivityScenario<MainActivity> scenario = launch()) {
            assertEquals(Boolean.TRUE, LicenseChecker.Companion.getAllowedFlow().getValue());
        }
    }

    @Test
    public void userResolvablePlayServicesShowTheFixUpDialogInsteadOfTheLicenceCheck() {
        // Play services treats SERVICE_MISSING as user-resolvable, so a dialog shows and the
        // licence flow stays null.
        ShadowGoogleApiAvailability.result = ConnectionResult.SERVICE_MISSING;
        try (ActivityScenario<MainActivity> scenario = launch()) {
            ShadowLooper.idleMainLooper();
            assertNotNull(ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertNull(LicenseChecker.Companion.getAllowedFlow().getValue());
        }
    }

    @Test
    public void unresolvablePlayServicesShowTheErrorAndSkipTheLicenceCheck() {
        // INTERNAL_ERROR is not user-resolvable, so the only sign is a toast with the
        // error_gps_missing text.
        ShadowGoogleApiAvailability.result = ConnectionResult.INTERNAL_ERROR;
        try (ActivityScenario<MainActivity> scenario = launch()) {
            assertEquals(app.getString(R.string.error_gps_missing), ShadowToast.getTextOfLatestToast());
            assertNull(LicenseChecker.Companion.getAllowedFlow().getValue());
        }
    }

    @Test
    public void withoutUnlockerTheAppIsFree() {
        try (ActivityScenario<MainActivity> scenario = launch()) {
            // With no unlocker, the licence is allowed, yet ProStatus stays free, 0 is stored as
            // the licence time and no dialog shows.
            assertEquals(Boolean.TRUE, LicenseChecker.Companion.getAllowedFlow().getValue());
            assertFalse(ProStatus.isPro());
            assertEquals(0L, storedLicenceTime());
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void outdatedUnlockerShowsTheUpgradeDialogAndStaysFree() {
        // Version code 0 counts as outdated: the upgrade dialog shows, the app stays free, and the
        // dialog's negative button opens the unlocker's store page.
        installUnlocker(0, "cafe");
        try (ActivityScenario<MainActivity> scenario = launch()) {
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(app.getString(R.string.warning_outdated_unlocker), shadowOf(dialog).getMessage().toString());
            assertFalse(ProStatus.isPro());
            assertEquals(0L, storedLicenceTime());

            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                Intent store = shadowOf(activity).getNextStartedActivity();
                assertEquals("market://details?id=" + UNLOCKER, store.getDataString());
            });
        }
    }

    @Test
    public void unlockerSignedOtherwiseLeavesTheAppFree() {
        // Version 7 passes the version check, yet with this signature the app stays free and no
        // dialog shows.
        installUnlocker(7, "cafe");
        try (ActivityScenario<MainActivity> scenario = launch()) {
            assertEquals(Boolean.TRUE, LicenseChecker.Companion.getAllowedFlow().getValue());
            assertFalse(ProStatus.isPro());
            assertEquals(0L, storedLicenceTime());
            assertNull(ShadowDialog.getLatestDialog());
        }
    }
}
