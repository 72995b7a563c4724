/*
 * Hosts the main screen. onCreate inflates and checks the layout, then builds the binding and
 * wires in order the ad cradle, event tracking, the test pager, toolbar, drawer controller, back
 * handling and the licence checker. onResume probes Google Play Services and, by the result, runs
 * the unlocker licence check, launches a screen task or shows an error; only after the licence
 * path does it set the cast controller's monoscope image. The binding and delegates are filled
 * only in onCreate, so the other callbacks throw an uninitialized-property error if onCreate did
 * not reach them. The pager position survives recreation under KEY_CURRENT_POSITION.
 */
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
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.activity.result.ActivityResultRegistry;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.preference.PreferenceManager;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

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

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import unnamed.AdCradleDelegate;
import unnamed.AppContext;
import unnamed.BaseActivity;
import unnamed.CastController;
import unnamed.CastUiHelper;
import unnamed.ConfigHolder;
import unnamed.DrawableResult;
import unnamed.DrawerBackCallback;
import unnamed.DrawerController;
import unnamed.DrawerListenerObserver;
import unnamed.DrawerStateListener;
import unnamed.EmptyDrawableResult;
import unnamed.EventTracker;
import unnamed.LicenseChecker;
import unnamed.MainActivityBinding;
import unnamed.MainScreenTask;
import unnamed.Messages;
import unnamed.PlayServicesState;
import unnamed.RepeatOnResumeLambda;
import unnamed.ProPurchaseFlow;
import unnamed.ProStatus;
import unnamed.StateCollector;
import unnamed.TestPagerAdapter;
import unnamed.TopNavigationBinder;
import unnamed.AppUtils;
import unnamed.ViewFinder;

/**
 * Fields are assigned once in onCreate; each callback reads them through a null check that throws
 * an uninitialized-property error when still unset.
 */
public final class MainActivity extends BaseActivity {

    public MainActivityBinding binding;
    public CastUiHelper castUiHelper;
    public LicenseChecker licenseCheckerDelegate;
    public DrawerController navDrawerDelegate;
    public static final int INITIAL_TAB = 0;
    public AdCradleDelegate adCradleDelegate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Lifecycle logging happens only when ViewFinder.logFilter returns true for Log.DEBUG. A
        // blank class name is logged as "???".
        String simpleName = this.getClass().getSimpleName();
        if (ViewFinder.logFilter.invoke(Log.DEBUG)) {
            boolean blank = StringsKt.isBlank(simpleName);
            if (blank) {
                simpleName = "???";
            } else if (blank) {
                throw new NoWhenBranchMatchedException();
            }
            Log.d(simpleName, "--- onCreate ---");
        }

        super.onCreate(savedInstanceState);

        // Read once per onCreate from the application's default preferences, so a change to
        // prefKeepScreenOn takes effect when the activity is next created.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        // FLAG_KEEP_SCREEN_ON is set only when "prefKeepScreenOn" is true, and the default is
        // false.
        if (sharedPreferences.getBoolean("prefKeepScreenOn", false)) {
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Inflated without a parent; the root is cast to DrawerLayout below, so any other root
        // type fails with a ClassCastException.
        View view = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);

        // layout always holds the ID about to be looked up, so when any lookup returns null the
        // exception at the end names that resource; a missing toolbar, for example, reports the
        // name of R.id.toolbar.
        int layout = R.id.adCradle;
        FrameLayout adCradle = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adCradle);

        if (adCradle != null) {
            layout = R.id.appbar;
            AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);

            if (appbar != null) {
                layout = R.id.contentLayout1;
                ConstraintLayout contentLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contentLayout1);

                if (contentLayout1 != null) {
                    layout = R.id.contentLayout2;
                    ConstraintLayout contentLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contentLayout2);

                    if (contentLayout2 != null) {
                        layout = R.id.coordinatorLayout;
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinatorLayout);

                        if (coordinatorLayout != null) {

                            // The root view itself is the drawer layout and is handed to the
                            // binding both as root and as drawerLayout.
                            final DrawerLayout drawerLayout = (DrawerLayout)view;

                            layout = R.id.left_drawer;
                            ListView leftDrawer = (ListView) ViewBindings.findChildViewById(view, R.id.left_drawer);

                            if (leftDrawer != null) {
                                layout = R.id.snackbarAnchor;
                                View snackbarAnchor = ViewBindings.findChildViewById(view, R.id.snackbarAnchor);

                                if (snackbarAnchor != null) {
                                    layout = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);

                                    if (toolbar != null) {
                                        layout = R.id.topNavigation;

                                        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.topNavigation);

                                        if (bottomNavigationView != null) {
                                            layout = R.id.topNavigationSeparator;
                                            View topNavigationSeparator = ViewBindings.findChildViewById(view, R.id.topNavigationSeparator);

                                            if (topNavigationSeparator != null) {
                                                layout = R.id.view_pager;
                                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.view_pager);

                                                if (viewPager != null) {
                                                    // binding is assigned only after every view was
                                                    // found; contentLayout1, contentLayout2,
                                                    // coordinatorLayout, snackbarAnchor and
                                                    // topNavigationSeparator are checked for presence
                                                    // but not kept.
                                                    this.binding = new MainActivityBinding((DrawerLayout) view, adCradle, drawerLayout, leftDrawer, toolbar, bottomNavigationView, viewPager);
                                                    this.setContentView(drawerLayout);

                                                    // onCreateOptionsMenu depends on this helper and
                                                    // throws if it is unset.
                                                    this.castUiHelper = new CastUiHelper(this, AppContext.castController());
                                                    MainActivityBinding adBinding = this.binding;

                                                    if (adBinding != null) {
                                                        FrameLayout adCradlePtr = adBinding.adCradle;

                                                        StateFlow<Boolean> adDismissedAtKey = LicenseChecker.adDismissedAtKey;
                                                        // The delegate gets the ad frame and the licence
                                                        // checker's shared adDismissedAtKey flow.
                                                        AdCradleDelegate adCradleDelegate = new AdCradleDelegate(this, adCradlePtr, adDismissedAtKey);

                                                        this.adCradleDelegate = adCradleDelegate;

                                                        AppContext.eventTracker().track("appStart", "MainActivity.onCreate");

                                                        // Records 1 when ProStatus.isPro() is true and 0
                                                        // otherwise.
                                                        AppContext.eventTracker().trackWhen(
                                                                "proVersion",
                                                                "MainActivity.onCreate",
                                                                value -> ProStatus.isPro() ? 1L : 0L
                                                        );

                                                        MainActivityBinding bindingRef = this.binding;
                                                        if (bindingRef != null) {
                                                            // The adapter must be in place before setCurrentItem
                                                            // further down, because ViewPager2 ignores a current
                                                            // item set while it has no adapter.
                                                            bindingRef.viewPager.setAdapter(new TestPagerAdapter(this, 2));

                                                            MainActivityBinding toolbarBinding = this.binding;
                                                            if (toolbarBinding != null) {
                                                                // Installing the toolbar first is what makes
                                                                // getSupportActionBar return it on the next line.
                                                                this.setSupportActionBar(toolbarBinding.toolbar);

                                                                ActionBar actionBar = this.getSupportActionBar();
                                                                if (actionBar != null) {
                                                                    // Enables the home button, whose android.R.id.home
                                                                    // selection toggles the drawer in
                                                                    // onOptionsItemSelected.
                                                                    actionBar.setDisplayHomeAsUpEnabled(true);
                                                                    actionBar.setHomeButtonEnabled(true);
                                                                    actionBar.setDisplayShowHomeEnabled(true);
                                                                    actionBar.setDisplayShowTitleEnabled(true);
                                                                }

                                                                MainActivityBinding drawerBinding = this.binding;
                                                                if (drawerBinding != null) {
                                                                    // Its drawerToggle is later used by
                                                                    // onConfigurationChanged, onOptionsItemSelected and
                                                                    // onDestroy.
                                                                    this.navDrawerDelegate = new DrawerController(this, drawerBinding);
                                                                    drawerBinding = this.binding;
                                                                    if (drawerBinding != null) {
                                                                        // Not stored; whatever it does happens inside its
                                                                        // constructor.
                                                                        new TopNavigationBinder(this, drawerBinding);
                                                                        MainActivityBinding pagerBinding = this.binding;
                                                                        if (pagerBinding != null) {
                                                                            ViewPager2 viewPagerRef2 = pagerBinding.viewPager;

                                                                            int savedPos;
                                                                            // Restores the page saved by onSaveInstanceState; a
                                                                            // fresh start or a missing key gives page 0.
                                                                            if (savedInstanceState != null) {
                                                                                savedPos = savedInstanceState.getInt("KEY_CURRENT_POSITION", 0);
                                                                            } else {
                                                                                savedPos = 0;
                                                                            }

                                                                            viewPagerRef2.setCurrentItem(savedPos);

                                                                            // Starts as closed and is shared by the drawer
                                                                            // listener, the back callback and the collector
                                                                            // started below.
                                                                            MutableStateFlow<Boolean> isDrawerOpen = StateFlowKt.MutableStateFlow(Boolean.FALSE);
                                                                            MainActivityBinding binding2 = this.binding;
                                                                            if (binding2 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            final DrawerLayout rootDrawerLayout = binding2.drawerLayout;

                                                                            final DrawerStateListener listener = new DrawerStateListener(isDrawerOpen);
                                                                            // The listener is given the same flow that the back
                                                                            // callback and the collector read.
                                                                            rootDrawerLayout.addDrawerListener(listener);
                                                                            // A layout without a start drawer counts as closed.
                                                                            boolean initiallyOpen = rootDrawerLayout.isDrawerOpen(Gravity.START);

                                                                            isDrawerOpen.compareAndSet(null, initiallyOpen);

                                                                            DrawerListenerObserver observer = new DrawerListenerObserver(this, rootDrawerLayout, listener);
                                                                            // The observer receives the drawer layout and the
                                                                            // listener and follows this activity's lifecycle.
                                                                            this.getLifecycle().addObserver(observer);

                                                                            DrawerBackCallback callback = new DrawerBackCallback(isDrawerOpen, this);

                                                                            // Registered with this activity as lifecycle owner,
                                                                            // so the dispatcher drops the callback once the
                                                                            // activity is destroyed.
                                                                            this.getOnBackPressedDispatcher().addCallback(this, callback);

                                                                            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                                                                            // Coroutines in lifecycleScope are cancelled when
                                                                            // the activity is destroyed, which ends this
                                                                            // collection too.
                                                                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollector(isDrawerOpen, callback));

                                                                            scope = LifecycleOwnerKt.getLifecycleScope(this);
                                                                            RepeatOnResumeLambda repeatOnResume = new RepeatOnResumeLambda(this);
                                                                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, repeatOnResume);

                                                                            ActivityResultRegistry activityResultRegistry = this.getActivityResultRegistry();
                                                                            // Opens the same purchase flow as the buy menu item.
                                                                            kotlin.jvm.functions.Function0<kotlin.Unit> licenseDialogManager = () -> {
                                                                                ProPurchaseFlow.start(this);
                                                                                return kotlin.Unit.INSTANCE;
                                                                            };
                                                                            // Ignores the allowed value and rebuilds the options
                                                                            // menu on the UI thread, so onPrepareOptionsMenu
                                                                            // re-reads ProStatus.isPro() and can hide the buy
                                                                            // item.
                                                                            kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> licenseCheckerGoogleHandler = allowed -> {
                                                                                this.runOnUiThread(this::invalidateOptionsMenu);
                                                                                return kotlin.Unit.INSTANCE;
                                                                            };

                                                                            // Created last; onResume reads it on every resume
                                                                            // and throws if onCreate never got this far.
                                                                            this.licenseCheckerDelegate = new LicenseChecker(this, activityResultRegistry, licenseDialogManager, licenseCheckerGoogleHandler);
                                                                            // Normal exit; the throws after the nested ifs are
                                                                            // reached only when something above was null.
                                                                            return;
                                                                        }
                                                                    }
                                                                }

                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }

                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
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

        // Reached only when one of the view lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(layout)));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        CastUiHelper ref = this.castUiHelper;
        CastUiHelper outMenu;
        if (ref != null) {
            outMenu = ref;
            MainActivity hostActivity = outMenu.activity;
            hostActivity.getMenuInflater().inflate(R.menu.mainmenu, menu);
            Context ctx = hostActivity.getApplicationContext();
            CastButtonFactory.setUpMediaRouteButton(ctx, menu, R.id.media_route_menu_item);
            return true;
        }

        Intrinsics.throwUninitializedPropertyAccessException("castUiHelper");
        throw null;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Forwards the change to the drawer toggle so its indicator stays in step with the new
        // configuration.
        super.onConfigurationChanged(newConfig);

        DrawerController navDrawer = this.navDrawerDelegate;
        if (navDrawer != null) {
            final ActionBarDrawerToggle ref = navDrawer.drawerToggle;
            ref.onConfigurationChanged(newConfig);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navDrawerDelegate");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        // Same logging rules as in onCreate, including the "???" tag for a blank class name.
        String tag = this.getClass().getSimpleName();
        if (ViewFinder.logFilter.invoke(Log.DEBUG)) {
            boolean blank = StringsKt.isBlank(tag);
            if (blank) {
                tag = "???";
            } else if (blank) {
                throw new NoWhenBranchMatchedException();
            }

            Log.d(tag, "--- onDestroy ---");
        }

        EventTracker eventTracker = AppContext.eventTracker();
        // Commits the tracker's preferences synchronously on the main thread before the activity
        // is torn down.
        eventTracker.getPreferences().edit().commit();

        MainActivityBinding binding2 = this.binding;
        if (binding2 != null) {

            DrawerLayout rootDrawerLayout = binding2.drawerLayout;
            DrawerController navDrawer = this.navDrawerDelegate;
            if (navDrawer != null) {
                // Removes the controller's toggle from the drawer layout's listeners;
                // super.onDestroy() runs only when both binding and navDrawerDelegate are set.
                rootDrawerLayout.removeDrawerListener(navDrawer.drawerToggle);
                super.onDestroy();
                return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("navDrawerDelegate");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Checked before the item ID, so even a non-home item throws if onCreate did not create
        // the controller.
        DrawerController navDrawer0 = this.navDrawerDelegate;
        if (navDrawer0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navDrawerDelegate");
            throw null;
        }

        ActionBarDrawerToggle navDrawer = navDrawer0.drawerToggle;
        int id = item.getItemId();

        // Home toggles the start drawer. An open drawer closes unless it is locked open; otherwise
        // the drawer opens unless it is locked closed. When locked closed the tap is still consumed.
        if (id == android.R.id.home) {
            // The controller's binding holds the same drawer layout as this activity's binding.
            DrawerLayout drawerLayout = navDrawer0.binding.drawerLayout;
            int edgeGravity = Gravity.START;

            int lockMode = drawerLayout.getDrawerLockMode(edgeGravity);
            // A layout without a start drawer counts as not visible.
            boolean drawerVisible = drawerLayout.isDrawerVisible(edgeGravity);
            if (drawerVisible && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                drawerLayout.closeDrawers();
                return true;
            } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                // A layout without a start-gravity drawer is reported through
                // an IllegalArgumentException rather than ignored.
                drawerLayout.openDrawer(edgeGravity);
                return true;
            }

        } else {
            id = item.getItemId();

            if (id == R.id.action_buy_pro_key) {
                MainActivity caller = this;
                // Starts the purchase flow that onPrepareOptionsMenu hides once the user is pro.
                ProPurchaseFlow.start(caller);
                return true;
            }

            if (id == R.id.action_share) {
                // No share task is started while the activity is finishing or destroyed, yet the
                // tap is still consumed.
                if (!(this.isFinishing() || this.isDestroyed())) {
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                    MainScreenTask coroutine = new MainScreenTask(this, 0);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                }
                return true;
            }

            // Items not handled here go to the base class.
            return super.onOptionsItemSelected(item);
        }

        // Reached only when home is tapped with the start drawer not visible and locked closed.
        return true;
    }

    @Override
    public final void onPause() {
        // Unlike onCreate, the class name is used as the tag without the blank check.
        if (ViewFinder.logFilter.invoke(Log.DEBUG)) {
            Log.d(this.getClass().getSimpleName(), "--- onPause ---");
        }
        super.onPause();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // For pro users the buy item is hidden; otherwise its visibility is left as the menu has
        // it. invalidateOptionsMenu from the licence handler re-runs this.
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
        // The base class resumes before the log, the Play Services probe and the licence check.
        super.onResume();

        if (ViewFinder.logFilter.invoke(Log.DEBUG)) {
            Log.d(this.getClass().getSimpleName(), "--- onResume ---");
        }

        // Check whether Google Play Services can be used
        PlayServicesState outState;
        Object playServicesState;
        // Any Throwable raised while probing is mapped to FAILURE rather than ending onResume.
        try {
            GoogleApiAvailability api = GoogleApiAvailability.getInstance();
            api.getClass();

            int playServicesInt = api.isGooglePlayServicesAvailable(this);
            // Returns SUCCESS as AVAILABLE, errors the API calls user-resolvable as
            // USER_RESOLVABLE_ERROR, and all other codes as NOT_USER_RESOLVABLE_ERROR.
            if (playServicesInt == ConnectionResult.SUCCESS) {
                outState = PlayServicesState.AVAILABLE;
            } else if (api.isUserResolvableError(playServicesInt)) {
                outState = PlayServicesState.USER_RESOLVABLE_ERROR;
            } else {
                outState = PlayServicesState.NOT_USER_RESOLVABLE_ERROR;
            }

            playServicesState = outState;
        } catch (Throwable thr) {
            playServicesState = PlayServicesState.FAILURE;
        }

        PlayServicesState right = (PlayServicesState) playServicesState;

        // Branches on ordinal, so the enum's declaration order decides which state takes which
        // case; only cases 0 and 3 break through to the cast code after the switch, and the others
        // return.
        switch (right.ordinal()) {
            case 0:
            case 3:
                LicenseChecker licenseChecker = this.licenseCheckerDelegate;

                if (licenseChecker != null) {
                    Context ctx = licenseChecker.context;

                    // A version below 1 shows the outdated-unlocker warning; a null version skips
                    // the warning and goes on to the signature check.
                    Integer unlockerVersion = AppUtils.getUnlockerVersionCode(licenseChecker.activity);

                    if (unlockerVersion != null && unlockerVersion < 1) {
                        // The dialog cannot be cancelled; continue only dismisses it and upgrade
                        // invokes the checker's settingsStore.
                        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(licenseChecker.context, R.style.AppThemeDialog));
                        builder.setIcon(R.drawable.ic_launcher_unlocker);
                        builder.setMessage(R.string.warning_outdated_unlocker);
                        builder.setCancelable(false);
                        builder.setPositiveButton(R.string.button_continue, (dialog, which) -> dialog.dismiss());
                        builder.setNegativeButton(R.string.button_upgrade, (dialog, which) -> licenseChecker.settingsStore.invoke());

                        AlertDialog unlockerDialog = builder.create();
                        unlockerDialog.show();
                        // The stored timestamp is reset and the check completed at once after
                        // show(), without waiting for either button.
                        licenseChecker.saveTimestamp(0L);
                        licenseChecker.completeCheck();
                    } else {

                        Context context = licenseChecker.context;

                        PackageManager pm = context.getPackageManager();
                        pm.getClass();
                        String unlockerPackageName = "com.example.displaytesterprounlocker";
                        // Anything other than SIGNATURE_MATCH, including the result for a package
                        // that is not installed, resets the timestamp and completes the check.
                        int quickCheck = pm.checkSignatures(context.getPackageName(), unlockerPackageName);

                        if (quickCheck != PackageManager.SIGNATURE_MATCH) {
                            licenseChecker.saveTimestamp(0L);
                            licenseChecker.completeCheck();
                        } else {
                            // The labeled block lets a recent approval leave with break, skipping
                            // the network test and the launch.
                            checkLicense:
                            {
                                final String tag = "SignatureChecker";
                                final boolean DEBUG_VAR = ViewFinder.logFilter.invoke(3);
                                if (DEBUG_VAR) {
                                    boolean subject = StringsKt.isBlank(tag);
                                    String logTag = tag;
                                    if (subject) {
                                        logTag = "???";
                                    } else if (subject) {
                                        throw new NoWhenBranchMatchedException();
                                    }

                                    Log.d(logTag, "Fast signature check passed for: " + unlockerPackageName);
                                }

                                // 0 means no approval is stored and leads to daysLeft 0.
                                long timestampLicense = licenseChecker.getLastTimeAllowed();

                                int daysLeft;
                                if (timestampLicense != 0L) {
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
                                        // Days left until the 28-day mark, rounded down, plus one:
                                        // at delta = 20 days, (1209600000 − 518400000) / 86400000
                                        // = 8, so daysLeft = 9; at exactly 28 days it is 1.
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

                                Object systemService = sharedContext.getSystemService("connectivity");
                                ConnectivityManager connectivityManager = (ConnectivityManager) systemService;

                                // Stays false unless a manager, an active network and its
                                // capabilities all exist and both hasInternet and validated are
                                // true.
                                boolean connected = false;
                                if (connectivityManager != null) {
                                    Network net = connectivityManager.getActiveNetwork();
                                    if (net != null) {
                                        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(net);
                                        if (caps != null) {
                                            boolean hasInternet = caps.hasCapability(12);
                                            boolean validated = caps.hasCapability(16);
                                            caps.hasTransport(4);

                                            if (hasInternet) {
                                                connected = validated;
                                            }
                                        }
                                    }
                                }

                                // Offline, the check completes without launching and the stored
                                // timestamp keeps whatever value the delta step left, so a later
                                // onResume makes the same decision again.
                                if (!connected) {
                                    licenseChecker.completeCheck();
                                } else {
                                    try {
                                        String unlockerPkg = "com.example.displaytesterprounlocker";
                                        String activity = "com.example.displaytesterprounlocker.CheckLicence";

                                        Intent implicit = new Intent();
                                        // The intent names the unlocker's activity by explicit
                                        // component and carries daysLeft as an extra; the
                                        // checker's launcher receives the result.
                                        implicit.setComponent(new ComponentName(unlockerPkg, activity));
                                        implicit.addFlags(65536);
                                        implicit.putExtra("daysLeft", daysLeft);

                                        licenseChecker.getLauncher().launch(implicit);
                                    } catch (Exception e) {
                                        Log.e("SignatureChecker", "Starting the unlocker's licence check failed", e);

                                        licenseChecker.completeCheck();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("licenseCheckerDelegate");
                    throw null;
                }
                break;
            case 1:
                // Launches the screen task on the main dispatcher and returns before the cast
                // image is set.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                MainScreenTask code = new MainScreenTask(this, 1);

                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, code);
                return;
            case 2:
                // Shows the missing-Play-Services message and returns before the cast image is
                // set.
                String gpsError = this.getString(R.string.error_gps_missing);
                gpsError.getClass();
                Messages.show(this, gpsError);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Reached only through cases 0 and 3, that is after the licence path has run.
        CastController castController = AppContext.castController();

        // The main screen's current image is the monoscope test image, kept even without a
        // connected cast session, so that a session connecting here is served it too. A null
        // drawable leaves the result empty and nothing is shown.
        DrawableResult drawableTarget = EmptyDrawableResult.INSTANCE;
        // The monoscope drawable is converted to a bitmap at its intrinsic width and height before
        // it is wrapped.
        Drawable drawable = castController.resources.getDrawable(R.drawable.img_cast_monoscope);
        if (drawable != null) {
            drawableTarget = ConfigHolder.wrap(DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null));
        }
        castController.currentImage = drawableTarget;

        CastContext castContext = castController.castContext;
        Session session = null;

        // A missing cast context or session manager leaves session null, so the stored image waits
        // for a later connection.
        if (castContext != null) {
            SessionManager sessionManager = castContext.getSessionManager();
            if (sessionManager != null) {
                session = sessionManager.getCurrentCastSession();
            }
        }

        if (session == null || !session.isConnected()) {
            return;
        }

        // Only a connected session is sent the image now.
        if (drawableTarget instanceof EmptyDrawableResult) {
            return;
        }

        // Sends the stored image to the connected cast session.
        castController.showImage(drawableTarget);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        MainActivityBinding binding2 = this.binding;

        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Saves the current pager page under the key that onCreate reads when the activity is
        // recreated.
        outState.putInt("KEY_CURRENT_POSITION", binding2.viewPager.getCurrentItem());
    }
}
