package com.melviria.displaytester.mainactivity;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.melviria.displaytester.MyApplication;
import com.melviria.displaytester.R;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.text.DecimalFormat;

import unnamed.AdCradleDelegate;
import unnamed.Analytics;
import unnamed.AppContext;
import unnamed.BackCallbackInfo;
import unnamed.BackDispatcher;
import unnamed.BackEventHandler;
import unnamed.BackEventRegistry;
import unnamed.BackgroundDispatcher;
import unnamed.BaseActivity;
import unnamed.CastControl;
import unnamed.CastController;
import unnamed.CastUiHelper;
import unnamed.CollectorTask;
import unnamed.ColorSpaceResolver;
import unnamed.ConfigHolder;
import unnamed.ContextCallback;
import unnamed.Converters;
import unnamed.CoroutineLauncher;
import unnamed.DefaultDispatchers;
import unnamed.DialogClickListener;
import unnamed.DispatchThunk;
import unnamed.DrawableResult;
import unnamed.DrawerBackCallback;
import unnamed.DrawerListenerObserver;
import unnamed.DrawerStateListener;
import unnamed.DrawerToggle;
import unnamed.EmptyDrawableResult;
import unnamed.EventLog;
import unnamed.EventTracker;
import unnamed.FailureResult;
import unnamed.Failures;
import unnamed.Formats;
import unnamed.FragmentScopes;
import unnamed.LicenseChecker;
import unnamed.LifecycleScope;
import unnamed.MainActivityBinding;
import unnamed.MainDispatchers;
import unnamed.MainPagerAdapter;
import unnamed.MainScreenTask;
import unnamed.MessageLambda;
import unnamed.Messages;
import unnamed.MutableState;
import unnamed.NavDrawerDelegate;
import unnamed.NullSafety;
import unnamed.PlayServicesState;
import unnamed.PreferenceKey;
import unnamed.PreferenceUtils;
import unnamed.ProPurchaseFlow;
import unnamed.ProStatus;
import unnamed.ResultRegistry;
import unnamed.Results;
import unnamed.SelectorLambda;
import unnamed.SignatureChecker;
import unnamed.StateCollector;
import unnamed.StringSlicer;
import unnamed.SupportActionBar;
import unnamed.TopNavigationBinder;
import unnamed.UnlockerInfo;
import unnamed.UpgradeClickListener;
import unnamed.ViewFinder;

/**
 * Main screen. A drawer layout holds the top navigation, a ViewPager2 of pages, the ad cradle and
 * the cast menu button. onResume also runs the license check.
 */
public final class MainActivity extends BaseActivity {

    public MainActivityBinding binding;
    public CastUiHelper castUiHelper;
    public LicenseChecker licenseCheckerDelegate;
    public NavDrawerDelegate navDrawerDelegate;
    public static final int INITIAL_TAB = 0;
    public AdCradleDelegate castDelegate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Lifecycle logging happens only when ViewFinder.logFilter returns true for 3. A blank
        // class name is logged as "???".
        String simpleName = this.getClass().getSimpleName();
        if ((Boolean) ViewFinder.logFilter.invoke(3)) {
            boolean blank = StringSlicer.isBlank(simpleName);
            if (blank) {
                simpleName = "???";
            } else if (blank) {
                Failures.unreachable();
                return;
            }
            Log.d(simpleName, "--- onCreate ---");
        }

        super.onCreate(savedInstanceState);

        SharedPreferences sharedPreferences = PreferenceUtils.defaultPreferences(this.getApplicationContext());
        // Flag 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON. It is set only when
        // "prefKeepScreenOn" is true, and the default is false.
        if (sharedPreferences.getBoolean("prefKeepScreenOn", false)) {
            this.getWindow().addFlags(128);
        }

        View view = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);

        // layout always holds the ID of the view currently being looked up, so the exception at
        // the end names the first view missing from activity_main.
        int layout = R.id.adCradle;
        FrameLayout adCradle = (FrameLayout) ViewFinder.findChildView(R.id.adCradle, view);

        if (adCradle != null) {
            layout = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) ViewFinder.findChildView(R.id.appbar, view);

            if (appbar != null) {
                layout = R.id.contentLayout1;
                ConstraintLayout contentLayout1 = (ConstraintLayout) ViewFinder.findChildView(R.id.contentLayout1, view);

                if (contentLayout1 != null) {
                    layout = R.id.contentLayout2;
                    ConstraintLayout contentLayout2 = (ConstraintLayout) ViewFinder.findChildView(R.id.contentLayout2, view);

                    if (contentLayout2 != null) {
                        layout = R.id.coordinatorLayout;
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewFinder.findChildView(R.id.coordinatorLayout, view);

                        if (coordinatorLayout != null) {

                            // The inflated root is cast directly, so activity_main must have a
                            // DrawerLayout as its root.
                            final DrawerLayout drawerLayout = (DrawerLayout)view;

                            layout = R.id.left_drawer;
                            ListView leftDrawer = (ListView) ViewFinder.findChildView(R.id.left_drawer, view);

                            if (leftDrawer != null) {
                                layout = R.id.snackbarAnchor;
                                View snackbarAnchor = ViewFinder.findChildView(R.id.snackbarAnchor, view);

                                if (snackbarAnchor != null) {
                                    layout = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewFinder.findChildView(R.id.toolbar, view);

                                    if (toolbar != null) {
                                        layout = R.id.topNavigation;

                                        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewFinder.findChildView(R.id.topNavigation, view);

                                        if (bottomNavigationView != null) {
                                            layout = R.id.topNavigationSeparator;
                                            View topNavigationSeparator = ViewFinder.findChildView(R.id.topNavigationSeparator, view);

                                            if (topNavigationSeparator != null) {
                                                layout = R.id.view_pager;
                                                ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildView(R.id.view_pager, view);

                                                if (viewPager != null) {
                                                    this.binding = new MainActivityBinding((DrawerLayout) view, adCradle, drawerLayout, leftDrawer, toolbar, bottomNavigationView, viewPager);
                                                    // The content view is set only after every required
                                                    // child was found. The null checks on binding below
                                                    // can only fail if it were cleared in between.
                                                    this.setContentView(drawerLayout);

                                                    CastControl appInstance = AppContext.castController();
                                                    this.castUiHelper = new CastUiHelper(this, appInstance);
                                                    MainActivityBinding adBinding = this.binding;

                                                    if (adBinding != null) {
                                                        FrameLayout adCradlePtr = (FrameLayout) adBinding.adCradle;

                                                        LicenseChecker.Companion.getClass();
                                                        PreferenceKey adDismissedAtKey = LicenseChecker.adDismissedAtKey;
                                                        AdCradleDelegate adCradleDelegate = new AdCradleDelegate(this, adCradlePtr, adDismissedAtKey);

                                                        this.castDelegate = adCradleDelegate;

                                                        MyApplication appWithAnalytics = MyApplication.instance;
                                                        // Both event names must match the set registered in
                                                        // MyApplication.onCreate.
                                                        Analytics.track(AppContext.eventTracker(), "appStart", "MainActivity.onCreate");

                                                        AppContext.eventTracker().trackWhen(
                                                                "proVersion",
                                                                "MainActivity.onCreate",
                                                                new SelectorLambda((byte) 2)
                                                        );

                                                        MainActivityBinding bindingRef = this.binding;
                                                        if (bindingRef != null) {
                                                            ViewPager2 viewPagerPtr = (ViewPager2) bindingRef.viewPager;
                                                            viewPagerPtr.setAdapter(new MainPagerAdapter(this, (byte) 2));

                                                            MainActivityBinding toolbarBinding = this.binding;
                                                            if (toolbarBinding != null) {
                                                                this.setSupportActionBar((Toolbar) toolbarBinding.toolbar);

                                                                SupportActionBar optAB = this.getSupportActionBar();
                                                                if (optAB != null) {
                                                                    optAB.setHomeAsUp(true);
                                                                    optAB.setHomeEnabled(true);
                                                                    optAB.applyIcon();
                                                                    optAB.applyTitle();
                                                                }

                                                                Object companion = NavDrawerDelegate.Companion;
                                                                MainActivityBinding drawerBinding = this.binding;
                                                                if (drawerBinding != null) {
                                                                    this.navDrawerDelegate = new NavDrawerDelegate(this, drawerBinding);
                                                                    drawerBinding = this.binding;
                                                                    if (drawerBinding != null) {
                                                                        new TopNavigationBinder(this, drawerBinding);
                                                                        MainActivityBinding pagerBinding = this.binding;
                                                                        if (pagerBinding != null) {
                                                                            ViewPager2 viewPagerRef2 = (ViewPager2) pagerBinding.viewPager;

                                                                            int savedPos;
                                                                            if (savedInstanceState != null) {
                                                                                // Restores the page stored by onSaveInstanceState
                                                                                // under "KEY_CURRENT_POSITION". A fresh start opens
                                                                                // page 0.
                                                                                savedPos = savedInstanceState.getInt("KEY_CURRENT_POSITION", 0);
                                                                            } else {
                                                                                savedPos = 0;
                                                                            }

                                                                            viewPagerRef2.setCurrentItem(savedPos);

                                                                            MutableState isDrawerOpen = Converters.mutableStateOf(Boolean.FALSE);
                                                                            MainActivityBinding binding2 = this.binding;
                                                                            if (binding2 == null) {
                                                                                NullSafety.throwUninitialized("binding");
                                                                                throw null;
                                                                            }
                                                                            final DrawerLayout rootDrawerLayout = (DrawerLayout) binding2.drawerLayout;
                                                                            rootDrawerLayout.getClass();

                                                                            // The listener is attached before the current open
                                                                            // state is read, so a drawer change right after the
                                                                            // read is not missed.
                                                                            final DrawerStateListener listener = new DrawerStateListener(isDrawerOpen);
                                                                            rootDrawerLayout.a(listener);
                                                                            // 8388611 is Gravity.START
                                                                            View startDrawer = rootDrawerLayout.f(8388611);

                                                                            boolean initiallyOpen;
                                                                            if (startDrawer != null) {
                                                                                initiallyOpen = DrawerLayout.m(startDrawer);
                                                                            } else {
                                                                                initiallyOpen = false;
                                                                            }

                                                                            isDrawerOpen.compareAndSet(null, initiallyOpen);

                                                                            DrawerListenerObserver observer = new DrawerListenerObserver(this, rootDrawerLayout, listener);
                                                                            this.getLifecycle().a(observer);

                                                                            // The back callback and the StateCollector launched
                                                                            // below are both given isDrawerOpen, so back
                                                                            // handling follows the drawer state.
                                                                            DrawerBackCallback callback = new DrawerBackCallback(isDrawerOpen, this);

                                                                            BackDispatcher dispatcher = this.getOnBackPressedDispatcher();

                                                                            BackCallbackInfo info = new BackCallbackInfo(null, callback);
                                                                            BackEventHandler eventHandler = callback.createNavigationEventHandler$activity(info);
                                                                            BackEventRegistry.register(dispatcher.eventSource().input, eventHandler);

                                                                            LifecycleScope scope = FragmentScopes.scopeOf(this);
                                                                            CoroutineLauncher.launch(scope, null, null, new StateCollector(isDrawerOpen, callback, null, (byte)14), 3);

                                                                            scope = FragmentScopes.scopeOf(this);
                                                                            CollectorTask onActionMenuItemClicked = new CollectorTask(this, null, (byte) 1);
                                                                            CoroutineLauncher.launch(scope, null, null, onActionMenuItemClicked, 3);

                                                                            ResultRegistry activityResultRegistry = this.getActivityResultRegistry();
                                                                            DispatchThunk licenseDialogManager = new DispatchThunk(this, (byte) 27);
                                                                            ContextCallback licenseCheckerGoogleHandler = new ContextCallback(this, (byte) 3);

                                                                            // Built last in onCreate. onResume reads
                                                                            // licenseCheckerDelegate in its license branch and
                                                                            // throws if onCreate did not get this far.
                                                                            this.licenseCheckerDelegate = new LicenseChecker(this, activityResultRegistry, licenseDialogManager, licenseCheckerGoogleHandler);
                                                                            return;
                                                                        }
                                                                    }
                                                                }

                                                                NullSafety.throwUninitialized("binding");
                                                                throw null;
                                                            }

                                                            NullSafety.throwUninitialized("binding");
                                                            throw null;
                                                        }

                                                        NullSafety.throwUninitialized("binding");
                                                        throw null;
                                                    }

                                                    NullSafety.throwUninitialized("binding");
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The message uses the resource name of the ID
        // left in layout.
        Failures.nullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(layout)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        CastUiHelper ref = this.castUiHelper;
        CastUiHelper outMenu;
        if (ref != null) {
            outMenu = ref;
            MainActivity hostActivity = outMenu.activity;
            // The cast button is bound to R.id.media_route_menu_item, so R.menu.mainmenu must
            // contain that item.
            hostActivity.getMenuInflater().inflate(R.menu.mainmenu, menu);
            Context ctx = hostActivity.getApplicationContext();
            ctx.getClass();
            CastButtonFactory.setUpMediaRouteButton(ctx, menu, R.id.media_route_menu_item);
            return true;
        }

        NullSafety.throwUninitialized("castUiHelper");
        throw null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // navDrawerDelegate is set in onCreate. A configuration change arriving before that
        // throws.
        NavDrawerDelegate navDrawer = this.navDrawerDelegate;
        if (navDrawer != null) {
            final DrawerToggle ref = navDrawer.drawerToggle;
            ref.host.updateIndicator();
            ref.syncState();
        } else {
            NullSafety.throwUninitialized("navDrawerDelegate");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        String tag = this.getClass().getSimpleName();
        Boolean DEBUG_VAR = (Boolean) ViewFinder.logFilter.invoke(3);
        if (DEBUG_VAR) {
            boolean isSimple = StringSlicer.isBlank(tag);
            if (isSimple) {
                tag = "???";
            } else if (isSimple) {
                Failures.unreachable();
                return;
            }

            Log.d(tag, "--- onDestroy ---");
        }

        // Tracker preferences are committed synchronously before the activity is torn down.
        MyApplication instance = MyApplication.instance;

        EventTracker eventTracker = AppContext.eventTracker();
        eventTracker.preferences.edit().commit();

        MainActivityBinding binding2 = this.binding;
        if (binding2 != null) {

            DrawerLayout rootDrawerLayout = (DrawerLayout) binding2.drawerLayout;
            NavDrawerDelegate navDrawer = this.navDrawerDelegate;
            if (navDrawer != null) {
                rootDrawerLayout.q(navDrawer.drawerToggle);
                super.onDestroy();
                return;
            }

            NullSafety.throwUninitialized("navDrawerDelegate");
            throw null;
        } else {
            NullSafety.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();

        NavDrawerDelegate navDrawer0 = this.navDrawerDelegate;
        if (navDrawer0 == null) {
            NullSafety.throwUninitialized("navDrawerDelegate");
            throw null;
        }

        DrawerToggle navDrawer = navDrawer0.drawerToggle;
        navDrawer.getClass();
        int id = item.getItemId();

        // Home toggles the start drawer. An open drawer closes unless lockMode is 2; otherwise the
        // drawer opens unless lockMode is 1. With lockMode 1 the tap is still consumed.
        if (id == android.R.id.home) {
            DrawerLayout drawerLayout = navDrawer.drawerLayout;
            drawerLayout.getClass();
            // Gravity.START
            int edgeGravity = 8388611;

            int lockMode = drawerLayout.h(edgeGravity);
            View drawerView = drawerLayout.f(edgeGravity);
            boolean drawerVisible = false;
            if (drawerView != null) {
                drawerVisible = DrawerLayout.o(drawerView);
            }
            if (drawerVisible && lockMode != 2) {
                drawerLayout.d();
                return true;
            } else if (lockMode != 1) {
                View openTarget = drawerLayout.f(edgeGravity);
                if (openTarget != null) {
                    drawerLayout.p(openTarget);
                    return true;
                }

                // A layout without a start-gravity drawer is reported through
                // Failures.illegalArgument rather than ignored.
                Failures.illegalArgument(DrawerLayout.k(edgeGravity), "No drawer view found with gravity ");
                return false;
            }

        } else {
            id = item.getItemId();

            if (id == R.id.action_buy_pro_key) {
                MainActivity caller = this;
                ProPurchaseFlow.start(caller);
                return true;
            }

            if (id == R.id.action_share) {
                DecimalFormat formatter = Formats.decimalFormat;
                // While ColorSpaceResolver reports busy, a share request is dropped, but the item
                // still counts as handled.
                if (!ColorSpaceResolver.isBusy(this)) {
                    LifecycleScope scope = FragmentScopes.scopeOf(this);
                    MainScreenTask coroutine = new MainScreenTask(this, null, (byte) 0);
                    CoroutineLauncher.launch(scope, null, null, coroutine, 3);
                }
                return true;
            }

            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public final void onPause() {
        Context ctx = this;
        SelectorLambda logic = new SelectorLambda((byte) 4);

        EventLog.post(ctx, logic);
        super.onPause();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        LicenseChecker.Companion.getClass();

        // Pro users never see the buy-pro item. A null menu hides nothing.
        if (ProStatus.isPro()) {
            MenuItem removeAdItem = null;
            if (menu != null) {
                removeAdItem = menu.findItem(R.id.action_buy_pro_key);
            }
            if (removeAdItem != null) {
                removeAdItem.setVisible(false);
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();

        SelectorLambda logic = new SelectorLambda((byte) 3);
        EventLog.post(this, logic);

        // Check whether Google Play Services can be used
        PlayServicesState outState;
        Object playServicesState;
        // Any Throwable from the availability check becomes FAILURE instead of escaping onResume.
        try {
            GoogleApiAvailability api = GoogleApiAvailability.getInstance();
            api.getClass();

            int playServicesInt = api.isGooglePlayServicesAvailable(this);
            if (playServicesInt == ConnectionResult.SUCCESS) {
                outState = PlayServicesState.AVAILABLE;
            } else if (api.isUserResolvableError(playServicesInt)) {
                outState = PlayServicesState.USER_RESOLVABLE_ERROR;
            } else {
                outState = PlayServicesState.NOT_USER_RESOLVABLE_ERROR;
            }

            playServicesState = outState;
        } catch (Throwable thr) {
            playServicesState = new FailureResult(thr);
        }

        PlayServicesState right;
        if (Results.exceptionOrNull(playServicesState) != null) {
            right = PlayServicesState.FAILURE;
        } else {
            right = (PlayServicesState) playServicesState;
        }

        // The switch is keyed on ordinals, so it follows the declaration order of
        // PlayServicesState. Only cases 0 and 3 reach the cast refresh below; the others return.
        switch (right.ordinal()) {
            case 0:
            case 3:
                LicenseChecker licenseChecker = this.licenseCheckerDelegate;

                if (licenseChecker != null) {
                    Context ctx = licenseChecker.context;

                    Integer unlockerVersion = UnlockerInfo.getUnlockerVersion(ctx);

                    // A null version skips the dialog and goes on to the signature check. Only a
                    // known version below 1 shows the non-cancelable outdated-unlocker dialog,
                    // resets the timestamp to 0 and ends the check.
                    if (unlockerVersion != null && unlockerVersion < 1) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(licenseChecker.context, R.style.AppThemeDialog));
                        builder.setIcon(R.drawable.ic_launcher_unlocker);
                        builder.setMessage(R.string.warning_outdated_unlocker);
                        builder.setCancelable(false);
                        builder.setPositiveButton(R.string.button_continue, new DialogClickListener((byte) 1));
                        builder.setNegativeButton(R.string.button_upgrade, new UpgradeClickListener(licenseChecker, (byte) 1));

                        AlertDialog unlockerDialog = builder.create();
                        unlockerDialog.show();
                        licenseChecker.saveTimestamp(0L);
                        licenseChecker.completeCheck();
                    } else {

                        Context context = licenseChecker.context;

                        PackageManager pm = context.getPackageManager();
                        pm.getClass();
                        String unlockerPackageName = "com.example.displaytesterprounlocker";
                        // The unlocker must be signed with the same certificate as this app. Any
                        // other result, including SIGNATURE_UNKNOWN_PACKAGE for a missing package,
                        // resets the timestamp and ends the check.
                        int quickCheck = pm.checkSignatures(context.getPackageName(), unlockerPackageName);

                        if (quickCheck != PackageManager.SIGNATURE_MATCH) {
                            licenseChecker.saveTimestamp(0L);
                            licenseChecker.completeCheck();
                        } else {
                            checkLicense:
                            {
                                final String tag = SignatureChecker.class.getSimpleName();
                                final boolean DEBUG_VAR = (Boolean) ViewFinder.logFilter.invoke(3);
                                if (DEBUG_VAR) {
                                    boolean subject = StringSlicer.isBlank(tag);
                                    String logTag = tag;
                                    if (subject) {
                                        logTag = "???";
                                    } else if (subject) {
                                        Failures.unreachable();
                                        return;
                                    }

                                    Log.d(logTag, "Fast signature check passed for: " + unlockerPackageName);
                                }

                                // Time of the last stored check in milliseconds; 0 means none is
                                // stored.
                                long timestampLicense = ((Number) licenseChecker.timestampDelegate.getValue(licenseChecker, LicenseChecker.$$delegatedProperties[0])).longValue();

                                int daysLeft;
                                if (timestampLicense != 0L) {
                                    // A negative delta from a clock set back, or a delta over 28
                                    // days, resets the timestamp with daysLeft 0. Up to 14 days
                                    // the check completes without contacting the unlocker. Between
                                    // the two, daysLeft counts down.
                                    long delta = System.currentTimeMillis() - timestampLicense;

                                    // 2419200000 ms = 28 days, 1209600000 ms = 14 days
                                    if (delta < 0L) {
                                        licenseChecker.saveTimestamp(0L);
                                        daysLeft = 0;
                                    } else if (delta <= 2419200000L) {
                                        if (delta <= 1209600000L) {
                                            licenseChecker.completeCheck();
                                            break checkLicense;
                                        }
                                        // Equals (28 days - delta) / 1 day + 1. A delta of exactly
                                        // 20 days gives 8 + 1 = 9. Just over 14 days gives 14, and
                                        // exactly 28 days gives 1.
                                        daysLeft = (int) ((1209600000L - (delta - 1209600000L)) / 86400000L) + 1;
                                    } else {
                                        licenseChecker.saveTimestamp(0L);
                                        daysLeft = 0;
                                    }
                                } else {
                                    daysLeft = 0;
                                }

                                Context sharedContext = licenseChecker.context.getApplicationContext();
                                sharedContext.getClass();

                                // "connectivity" is Context.CONNECTIVITY_SERVICE. A null manager
                                // counts as offline.
                                Object systemService = sharedContext.getSystemService("connectivity");
                                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;

                                boolean connected = false;
                                if (connectivityManager != null) {
                                    Network net = connectivityManager.getActiveNetwork();
                                    if (net != null) {
                                        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(net);
                                        if (caps != null) {
                                            // 12 is NET_CAPABILITY_INTERNET and 16 is
                                            // NET_CAPABILITY_VALIDATED. Both must be present to
                                            // count as connected.
                                            boolean hasInternet = caps.hasCapability(12);
                                            boolean validated = caps.hasCapability(16);
                                            caps.hasTransport(4);

                                            if (hasInternet) {
                                                connected = validated;
                                            }
                                        }
                                    }
                                }

                                // When offline, the check ends without launching the unlocker and
                                // the stored timestamp is kept.
                                if (!connected) {
                                    licenseChecker.completeCheck();
                                } else {
                                    try {
                                        String unlockerPkg = "com.example.displaytesterprounlocker";
                                        String activity = "com.example.displaytesterprounlocker.CheckLicence";

                                        Intent implicit = new Intent();
                                        implicit.setComponent(new ComponentName(unlockerPkg, activity));
                                        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION. daysLeft is
                                        // sent as 0 when there was no valid stored check.
                                        implicit.addFlags(65536);
                                        implicit.putExtra("daysLeft", daysLeft);

                                        licenseChecker.launcher.launch(implicit);
                                    } catch (Exception e) {
                                        // A launch failure, for example a missing activity, is
                                        // logged and the check is completed so the app can
                                        // continue.
                                        EventLog.error(licenseChecker, e, new MessageLambda((byte) 29));

                                        licenseChecker.completeCheck();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Reached if onResume runs before onCreate created the LicenseChecker.
                    NullSafety.throwUninitialized("licenseCheckerDelegate");
                    throw null;
                }
                break;
            case 1:
                LifecycleScope scope = FragmentScopes.scopeOf(this);
                BackgroundDispatcher dispatcher = DefaultDispatchers.defaultDispatcher;
                MainScreenTask code = new MainScreenTask(this, null, (byte) 1);

                // Launched on the main dispatcher, and onResume returns without the cast refresh.
                CoroutineLauncher.launch(scope, MainDispatchers.main, null, code, 2);
                return;
            case 2:
                String gpsError = this.getString(R.string.error_gps_missing);
                gpsError.getClass();
                Messages.show(this, gpsError);
                return;
            default:
                Failures.unreachable();
                return;
        }

        MyApplication app = MyApplication.instance;
        CastController castController = (CastController) AppContext.castController();

        // The current image is reset to empty first, so it stays empty without a connected cast
        // session.
        DrawableResult drawableTarget = EmptyDrawableResult.INSTANCE;
        castController.currentImage = drawableTarget;

        CastContext controller = castController.castContext;
        Session session = null;

        if (controller != null) {
            SessionManager sessionManager = controller.getSessionManager();
            if (sessionManager != null) {
                session = sessionManager.getCurrentCastSession();
            }
        }

        if (session == null || !session.isConnected()) {
            return;
        }

        // Only a connected session gets the monoscope test image. A null drawable leaves the
        // result empty and nothing is shown.
        Drawable drawable = castController.resources.getDrawable(R.drawable.img_cast_monoscope);
        if (drawable != null) {
            drawableTarget = ConfigHolder.wrap(Converters.toBitmap(drawable));
        }

        if (drawableTarget instanceof EmptyDrawableResult) {
            return;
        }

        castController.showImage(drawableTarget);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        super.onSaveInstanceState(outState);

        MainActivityBinding binding2 = this.binding;

        if (binding2 == null) {
            NullSafety.throwUninitialized("binding");
            throw null;
        }

        // Written under the same key that onCreate reads back when restoring the page.
        outState.putInt("KEY_CURRENT_POSITION", ((ViewPager2) binding2.viewPager).getCurrentItem());
    }
}
