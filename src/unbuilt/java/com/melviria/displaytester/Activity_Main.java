/*
 * Runs the app's main screen. It hosts a ViewPager with pages 0 to 4, kept in step with a bottom
 * navigation bar, plus a side drawer whose entries differ between pro and free installs, a cast
 * button and an ad banner that depends on GDPR consent. onCreate builds the views and links them;
 * onStart checks consent again on every start and turns ads on or off, opening the consent screen
 * for a result when it should ask. The cast session and the HTTP server are shared through
 * MyApplication and are let go in releaseResources, which runs on a finishing pause and again on
 * destroy.
 */
package com.melviria.displaytester;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.norlebex.gdprconsent.GdprConsentActivity;
import com.norlebex.gdprconsent.GdprConsentSource;
import com.melviria.displaytester.httpd.NanoHTTPD;
import com.melviria.displaytester.settings.Fragment_PrivacySettings;
import com.melviria.displaytester.settings.Fragment_Settings;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdBannerController;
import unnamed.BaseCastActivity;
import unnamed.BottomNavHelper;
import unnamed.Logger;
import unnamed.CastButtonController;
import unnamed.SnackbarHelper;
import unnamed.FragmentNavigator;
import unnamed.ProVersionUtils;
import unnamed.AdsConsentLauncher;
import unnamed.DrawerAdapter;
import unnamed.DrawerItem;
import unnamed.ConsentStatus;
import unnamed.ShareHelper;
import unnamed.MainPagerAdapter;
import unnamed.DisplayPrefs;
import unnamed.ProUnlockLauncher;

public class Activity_Main extends BaseCastActivity {

    /**
     * Tags the consent screen launch so onActivityResult can pick out its result; the same code is
     * used again when the consent screen is reopened from there.
     */
    private static final int REQUEST_CODE_GDPR_CONSENT_ADMOB = 3765;

    /**
     * Set up once when the class loads, before any instance reads it, so every getConsentStatus,
     * resetConsent and startForResult call in this class uses the same result key and privacy
     * policy resource.
     */
    public static final GdprConsentSource consentSource;
    static {
        consentSource = GdprConsentSource.INSTANCE;
        consentSource.setResultKey("KEY_CONSENT_ADMOB_RESULT_4_00");
        consentSource.setPrivacyPolicyUrlResId(R.string.privacy_policy_url);
    }


    @NonNull
    public AdBannerController adController;
    public static final String logTag = Activity_Main.class.getSimpleName();
    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public ViewPager viewPager;
    @NonNull public CastButtonController<Activity_Main> castButtonController;
    /**
     * Together with the synchronized initMobileAds, makes MobileAds.initialize run at most once
     * per activity instance, even though checkGdprConsent runs on every onStart.
     */
    public volatile boolean adsInitialized = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.e(logTag, "--- onCreate ---");

        super.onCreate(savedInstanceState);

        adController = new AdBannerController(getLocalClassName());

        // A stored ABORT or BUY_APP answer is cleared at creation, so neither outcome is kept as
        // the lasting consent answer across launches.
        final ConsentStatus consentStatus = GdprConsentActivity.getConsentStatus(this, consentSource);
        if (ConsentStatus.ABORT == consentStatus || ConsentStatus.BUY_APP == consentStatus) {
            GdprConsentActivity.resetConsent(this, consentSource);
        }

        if (DisplayPrefs.isKeepScreenOn(this)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        setContentView(R.layout.activity_main);
            // The banner controller is created above, but it only gets its container here, because
            // the adCradle view exists only after setContentView.
            adController.setContainer((FrameLayout) findViewById(R.id.adCradle));

        // Runs on every onCreate, including recreation after a configuration change, so the
        // appStart counter goes up each time; for example, a stored 3 becomes 4.
        MyApplication.getAppRating().updateValue("appStart",
                "Activity_Main.onCreate",
                (oldValue) -> oldValue + 1);
        // Overwrites the stored value with 1 for pro and 0 for free, whatever it was before; see
        // proVersionValue.
        MyApplication.getAppRating().updateValue("proVersion",
                "Activity_Main.onCreate",
                (oldValue) -> proVersionValue(oldValue));

        // setNavigationBarColor exists only from Lollipop on, so older devices keep their default
        // bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            if (window != null) {
                window.setNavigationBarColor(ContextCompat.getColor(this, R.color.actionbar_base_dark));
            }
        }

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ActionBar bar;
        setSupportActionBar(toolbar);
        bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayShowHomeEnabled(true);
            bar.setDisplayUseLogoEnabled(false);
        }

        castButtonController = new CastButtonController<>(this);

        viewPager = (ViewPager) findViewById(R.id.startactivity_pager);
        // A limit of 4 keeps up to four pages on either side alive, so all of pages 0 to 4 stay
        // created while the user moves between them.
        viewPager.setOffscreenPageLimit(4);
        final MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(mainPagerAdapter);

        setupDrawer();

        // The hint is shown only on a fresh start, not when the activity is rebuilt from saved
        // state.
        if ((savedInstanceState == null)) {
            showFullScreenHint();
        }

        final BottomNavigationView bottomNav = (BottomNavigationView) findViewById(R.id.topNavigation);
        BottomNavHelper.setup(bottomNav);
        // 1 = labels always shown
        bottomNav.setLabelVisibilityMode(1);
        // Taps on the bottom bar move the pager, and page changes move the bottom bar back; the
        // inequality checks on both sides stop the two listeners from calling each other without
        // end.
        bottomNav.setOnNavigationItemSelectedListener(item -> selectPageForMenuItem(item));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                final int menuItemId;
                // This is the reverse of the mapping in selectPageForMenuItem; page 0 and any
                // unknown position map to action_info.
                switch (position) {
                    case 1: menuItemId = R.id.action_basics; break;
                    case 2: menuItemId = R.id.action_burnin; break;
                    case 3: menuItemId = R.id.action_tools; break;
                    case 4: menuItemId = R.id.action_about; break;
                    default:
                        menuItemId = R.id.action_info;
                }

                final int selectedItemId = bottomNav.getSelectedItemId();
                if (selectedItemId != menuItemId) {
                    bottomNav.setSelectedItemId(menuItemId);
                    // Runs only when the bar had to be moved to match the page. For example,
                    // swiping from page 1 to page 2 selects action_burnin and may show the rating
                    // prompt.
                    showInterstitial();
                }
            }
        });

        // The screen always starts on page 0, the info page.
        viewPager.setCurrentItem(0);
    }

    /**
     * Skipped when full screen is not possible or the hint was already marked as shown. The flag
     * is set only by tapping OK or swiping the snackbar away, so any other dismissal lets the hint
     * appear again on a later fresh start.
     */
    public final void showFullScreenHint() {
        if (!MyApplication.getScreenInfo(this).isFullScreenPossible()) {
            return;
        }

        if (DisplayPrefs.isFullScreenHintShown(this)) {
            // was shown before
            return;
        }

        final Typeface font = Typeface.create(getString(R.string.default_font_family), Typeface.NORMAL);
        SnackbarHelper.show(findViewById(R.id.coordinatorLayout),
                getString(R.string.hint_fulls_screen_possible), -1,
                getString(android.R.string.ok), font, Color.WHITE,
                ContextCompat.getColor(this, R.color.material_v1_lightgreen_700), -2,
                new SnackbarHelper.Listener() {
                    @Override
                    public void onShown(@NonNull Snackbar snackbar) {
                    }

                    @Override
                    public void onActionClick(@NonNull Snackbar snackbar) {
                        DisplayPrefs.setFullScreenHintShown(Activity_Main.this, true);
                    }

                    @Override
                    public void onDismissed(int dismissEvent) {
                        if (dismissEvent == Snackbar.Callback.DISMISS_EVENT_SWIPE) {
                            DisplayPrefs.setFullScreenHintShown(Activity_Main.this, true);
                        }
                    }
                });
    }

    /**
     * This can run twice, once from a finishing onPause and again from onDestroy; the server step
     * is guarded by the null check and clears the shared reference, so the second pass finds no
     * server to stop.
     */
    public final void releaseResources() {
        castButtonController.release();

        releaseCast();

        final NanoHTTPD httpd = MyApplication.getHttpServer();
        if (httpd != null) {
            httpd.stop();
        }
        MyApplication.setHttpServer(null);
    }

    /**
     * Action codes match onDrawerMenuAction: 1 unlock, 2 settings, 3 privacy, 4 more apps, and 0
     * with zero text and icon acts as a separator. Pro installs get four entries with no unlock
     * entry; free installs get six.
     */
    public final List<DrawerItem> buildDrawerItems() {
        final ArrayList<DrawerItem> result = new ArrayList<>();

        if (ProVersionUtils.isProVersion(getApplicationContext())) {
            result.add(new DrawerItem(2, R.string.drawer_menu_settings, R.drawable.ic_tune));
            result.add(new DrawerItem(3, R.string.str_pref_privacy_settings_title, R.drawable.ic_lock_black_24dp));
            result.add(new DrawerItem(0, 0, 0));
            result.add(new DrawerItem(4, R.string.drawer_menu_moreapps, R.drawable.ic_information));
        } else {
            result.add(new DrawerItem(1, R.string.drawer_menu_unlock, R.drawable.ic_key_variant));
            result.add(new DrawerItem(0, 0, 0));
            result.add(new DrawerItem(2, R.string.drawer_menu_settings, R.drawable.ic_tune));
            result.add(new DrawerItem(3, R.string.str_pref_privacy_settings_title, R.drawable.ic_lock_black_24dp));
            result.add(new DrawerItem(0, 0, 0));
            result.add(new DrawerItem(4, R.string.drawer_menu_moreapps, R.drawable.ic_information));
        }

        return result;
    }

    /** Shows the pager page that belongs to the selected navigation item */
    private boolean selectPageForMenuItem(@NonNull MenuItem menuItem) {
        // Always returns true, so the bottom bar marks the tapped item as selected; any unknown
        // item id falls back to page 0.
        final int anItemId = menuItem.getItemId();
        final int desiredPage;
        switch (anItemId) {
            case R.id.action_basics:  desiredPage = 1; break;
            case R.id.action_burnin:  desiredPage = 2; break;
            case R.id.action_tools:   desiredPage = 3; break;
            case R.id.action_about:   desiredPage = 4; break;
            default:
                desiredPage = 0;
                break;
        }

        // Skipping setCurrentItem when the page is already shown avoids a needless onPageSelected
        // round trip.
        if (viewPager.getCurrentItem() != desiredPage) {
            viewPager.setCurrentItem(desiredPage);
        }
        return true;
    }

    public final void showInterstitial() {
        // Despite its name, this shows only the app rating prompt, and only when the rating
        // tracker reports that the prompt is due.
        if (MyApplication.getAppRating().isPromptDue()) {
            MyApplication.getAppRating().showPrompt(Activity_Main.this, null);
        }
    }

    public final void showCastIcon() {
        // The cast button takes the monoscope image through a supplier; this is called on resume
        // and when a cast session starts.
        castButtonController.show(() -> R.drawable.img_cast_monoscope);
    }

    public final void onDrawerMenuAction(int action) {
        // actions 5..9 select the pager pages 0..4
        switch (action){
            case 5:
                viewPager.setCurrentItem(0);
                drawerLayout.closeDrawers();
                break;
            case 6:
                viewPager.setCurrentItem(1);
                drawerLayout.closeDrawers();
                break;
            case 7:
                viewPager.setCurrentItem(2);
                drawerLayout.closeDrawers();
                break;
            case 8:
                viewPager.setCurrentItem(3);
                drawerLayout.closeDrawers();
                break;
            case 9:
                viewPager.setCurrentItem(4);
                drawerLayout.closeDrawers();
                break;
            case 1:
                ProUnlockLauncher.launch(this);
                drawerLayout.closeDrawers();
                break;
            case 2:
                FragmentNavigator.show(this,
                        Fragment_Settings.create(this));
                drawerLayout.closeDrawers();
                break;
            case 3:
                FragmentNavigator.show(this,
                        Fragment_PrivacySettings.create(this));
                drawerLayout.closeDrawers();
                break;
            case 4:
                Fragment_Settings.showMoreApps(this);
                drawerLayout.closeDrawers();
                break;
            default:
                break;
        }
    }

    public final void setupDrawer() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ListView drawerList = (ListView) findViewById(R.id.left_drawer);
        // The adapter's item list is built once here, so a change to pro status shows up only
        // after the activity is created again.
        final DrawerAdapter drawerAdapter = new DrawerAdapter(this, buildDrawerItems());
        drawerList.setAdapter(drawerAdapter);
        // Looks up the DrawerItem at the clicked position and sends its action code to
        // onDrawerMenuAction; a null item is ignored.
        drawerList.setOnItemClickListener((parent, view, position, id) -> onDrawerItemClick(drawerAdapter, parent, view, position, id));

        // refreshes the options menu whenever the drawer opens or closes
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                invalidateOptionsMenu();
            }
        };

        // The toggle must be registered as a drawer listener for its open and close callbacks,
        // which rebuild the options menu, to fire.
        drawerLayout.addDrawerListener(drawerToggle);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }
        // Called after setup so the toolbar's drawer indicator matches whether the drawer is open
        // now.
        drawerToggle.syncState();
    }

    private void onDrawerItemClick(@NonNull DrawerAdapter drawerAdapter, AdapterView parent, View view, int position, long id) {
        final DrawerItem drawerItem = drawerAdapter.getItem(position);
        if (drawerItem != null) {
            onDrawerMenuAction(drawerItem.getAction());
        }
    }

    @Override
    public void onResume() {
        Logger.e(logTag, "--- onResume ---");

        super.onResume();

        showCastIcon();

        Logger.d(logTag, unit -> "AppRating debug: " + MyApplication.getAppRating().toString());
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
        if (drawerToggle != null) {
            // Passes the new configuration to the toggle so its indicator matches the new layout.
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onPause() {
        Logger.e(logTag, "--- onPause ---");

        // When the activity is finishing, cast and the HTTP server are released here, without
        // waiting for onDestroy.
        if (isFinishing()) {
            releaseResources();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        Logger.e(logTag, "--- onDestroy ---");

        MyApplication.getAppRating().release();

        releaseResources();

        // The listener is removed so the drawer layout no longer holds a reference to the toggle
        // after destroy.
        if (drawerLayout != null && drawerToggle != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
        }

        // The ad controller is destroyed before super.onDestroy; it was started in onStart and
        // stopped in onStop.
        adController.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        super.onCreateOptionsMenu(menu);

        // For pro installs, the buy entry of the menu named by getMenuResId is hidden.
        if (ProVersionUtils.isProVersion(this)) {
            final MenuItem buyProVersionMenu = menu.findItem(R.id.action_buy_pro_key);
            buyProVersionMenu.setVisible(false);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The drawer toggle handles the home button first, opening or closing the drawer; only
        // other items reach the switch.
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        final int id = item.getItemId();
        switch (id) {
            case R.id.action_buy_pro_key:
                ProUnlockLauncher.launch(this);
                return true;

            case R.id.action_share:
                ShareHelper.shareApp(this);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The old value is ignored; the result depends only on the current pro status.
     */
    private Long proVersionValue(@Nullable Long oldValue) {
        return ProVersionUtils.isProVersion(this) ? 1L : 0L;
    }

    @Override
    public void onStart() {
        Logger.e(logTag, "--- onStart ---");

        super.onStart();

        adController.start();

        checkGdprConsent();
    }

    /**
     * Decides ads in this order: pro disables them; allowed consent initializes the ad SDK once
     * and enables the banner, personalized or not as the status says; otherwise ads are disabled
     * and the consent screen is opened if the status calls for asking.
     */
    public final void checkGdprConsent() {
        final boolean isPro = ProVersionUtils.isProVersion(getApplicationContext());
        final ConsentStatus consentStatus = GdprConsentActivity.getConsentStatus(this, consentSource);

        if (isPro) {
            adController.disable();
        } else {
            if (consentStatus.isAdsAllowed()) {
                initMobileAds();
                adController.enable(consentStatus.isPersonalizedAds());
            } else {
                adController.disable();
                if (consentStatus.shouldAskForConsent()) {
                    GdprConsentActivity.startForResult(this, REQUEST_CODE_GDPR_CONSENT_ADMOB, consentSource);
                }
            }
        }
    }

    @Override
    public void onStop() {

        Logger.e(logTag, "--- onStop ---");

        super.onStop();

        adController.stop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Logger.e(logTag, "onActivityResult - requestCode=" + requestCode + ", resultCode=" + resultCode);

        // Reacts only to the consent screen's result, and reads the stored status rather than
        // resultCode.
        if (requestCode == REQUEST_CODE_GDPR_CONSENT_ADMOB) {
            Logger.e(logTag, "onActivityResult - REQUEST_CODE_GDPR_CONSENT_ADMOB");

            final ConsentStatus consentStatus = GdprConsentActivity.getConsentStatus(this, consentSource);
            // If the status still asks for consent, the decline handler runs.
            if (consentStatus.shouldAskForConsent()) {
                AdsConsentLauncher.handleConsentDeclined(this);
            } else if (ConsentStatus.BUY_APP == consentStatus) {
                if (!ProVersionUtils.openAppInStore(this, getString(R.string.unlocker_package_name))) {
                    GdprConsentActivity.startForResult(this, REQUEST_CODE_GDPR_CONSENT_ADMOB, consentSource);
                }
            } else {
                // Any other status is applied right away by running the normal consent check
                // again.
                checkGdprConsent();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * synchronized, together with the flag, makes repeated calls from onStart and onActivityResult
     * initialize the ad SDK only once.
     */
    public final synchronized void initMobileAds() {
        if (!adsInitialized) {
            adsInitialized = true;
            MobileAds.initialize(this);
        }
    }

    @Override
    public int getMediaRouteMenuItemId() {
        return R.id.media_route_menu_item;
    }

    @Override
    public void onCastSessionStarted(@NonNull CastSession castSession, @NonNull String applicationId) {
        // The session is stored app-wide for other screens, and the cast button is refreshed.
        MyApplication.setCastSession(castSession);
        showCastIcon();
    }

    @Override
    public void onCastSessionEnded(@NonNull CastSession castSession, int error) {
        // Clears the app-wide session reference whatever the error code is; the cast button is not
        // refreshed here.
        MyApplication.setCastSession(null);
    }

    @Override
    public int getMenuResId() {
        return R.menu.mainmenu;
    }
}
