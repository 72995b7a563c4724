package com.melviria.displaytester.tests.tabs.basics.pictures;

import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.melviria.displaytester.R;

import unnamed.AppServices;
import unnamed.BaseTestActivity;
import unnamed.BrightnessOverlayController;
import unnamed.CollectionUtils;
import unnamed.CoroutineLauncher;
import unnamed.DepthPageTransformer;
import unnamed.DimensionUtils;
import unnamed.DispatcherHolder;
import unnamed.DrawablesBinding;
import unnamed.FeatureGate;
import unnamed.FragmentScopes;
import unnamed.GestureCallback;
import unnamed.GestureHelper;
import unnamed.LifecycleHelper;
import unnamed.LoadJob;
import unnamed.NullSafety;
import unnamed.PageChangeDispatcher;
import unnamed.PageInfo;
import unnamed.PageJobCoroutine;
import unnamed.PageTouchListener;
import unnamed.PagesAdapter;
import unnamed.PicturesLoadCoroutine;
import unnamed.SystemBarsConfigBuilder;
import unnamed.TouchCallback;
import unnamed.WindowUtils;

/**
 * Picture test: pages in a ViewPager2, with a brightness overlay and a per-page background job.
 */
public final class PicturesTestActivity extends BaseTestActivity {

    public static final int initialPage = 0;

    public final LifecycleHelper lifecycleHelper = new LifecycleHelper();
    public final GestureHelper gestureHelper = new GestureHelper(this, new GestureCallback(this, (byte)0), new GestureCallback(this, (byte)1), new TouchCallback(this, (byte)1));
    public final PageChangeDispatcher pageChangeCallback = new PageChangeDispatcher(this, (byte)5);

    public BrightnessOverlayController testUiHelper;
    public LoadJob pageJob;
    public DrawablesBinding binding;
    public ViewPager2 pager;

    // Lets touch callbacks fall back to the default activity touch handling.
    public static final boolean callSuperOnTouchEvent(final PicturesTestActivity activity, final MotionEvent event) {
        return activity.superOnTouchEvent(event);
    }

    @Override
    public final SystemBarsConfig getSystemBarsConfig() {
        final SystemBarsConfigBuilder builder = super.getSystemBarsConfig().toBuilder();
        builder.immersive = true;

        return builder.build();
    }

    /**
     * Cancels the previous job before starting a new one, so at most one page job runs. pageNumber
     * must be a valid index into PagesAdapter.pages, or the array access throws.
     */
    public final void restartPageJob(final int pageNumber) {
        if (pageJob != null) {
            pageJob.cancel(null);
        }
        // If the gate refuses, no new job starts, but the old one stays cancelled.
        if (!((FeatureGate) AppServices.getFeatureGate()).isAllowed()) {
            return;
        }
        // Runs on the main dispatcher in the activity's scope, so it ends with the activity.
        pageJob = CoroutineLauncher.launch(FragmentScopes.forActivity(this), DispatcherHolder.Main, null, new PageJobCoroutine(this, PagesAdapter.pages[pageNumber].pageType, null, (byte)3), 2);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowUtils.configureWindow(getWindow(), null);

        DrawablesBinding binding = (DrawablesBinding) DrawablesBinding.inflate(getLayoutInflater());
        this.binding = binding;

        setContentView((RelativeLayout) binding.root);

        AppCompatTextView overlayTextView = findViewById(R.id.include_overlaytext);
        // The field is read back before use. A null binding ends in NullSafety.fail, and throw
        // null stops the branch even if that call returns.
        binding = this.binding;
        if (binding != null) {
            testUiHelper = new BrightnessOverlayController(overlayTextView, (DrawablesBinding) binding.immersiveInclude);
            ViewPager2 viewPager2 = (ViewPager2) findViewById(R.id.testactivity_base_viewpager);
            if (viewPager2 != null) {
                final int pageMargin = DimensionUtils.dpToPx(8.0F);
                viewPager2.setPageTransformer(new DepthPageTransformer(pageMargin, (byte) 0));
                // Keeps one page built on each side of the current one, so a swipe shows a ready
                // neighbour.
                viewPager2.setOffscreenPageLimit(1);
                // A ViewPager2's only child is its internal RecyclerView, so this listener sees
                // touches on the pages.
                viewPager2.getChildAt(0).setOnTouchListener(new PageTouchListener(this, (byte) 4));
                viewPager2.setAdapter(new PagesAdapter(this, (byte) 1));
            }
            // May store null if the view is absent; onResume and onPause then skip the page
            // callbacks.
            this.pager = viewPager2;

            CoroutineLauncher.launch(FragmentScopes.forActivity(this), null, null, new PicturesLoadCoroutine(this, null, (byte) 1), 3);
            gestureHelper.setInitialLevel(0.5F);
        } else {
            NullSafety.fail("binding");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        // Stops the page job so it cannot outlive the activity.
        if (pageJob != null) {
            pageJob.cancel(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The callback is removed here and added in onResume, so it is registered only while
        // resumed and never twice.
        lifecycleHelper.unregister(this);
        if (pager != null) {
            pager.unregisterOnPageChangeCallback(pageChangeCallback);
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (pager != null) {
            pager.registerOnPageChangeCallback(pageChangeCallback);
            BrightnessOverlayController uiHelper = testUiHelper;
            if (uiHelper == null) {
                NullSafety.fail("testUiHelper");
                throw null;
            }
            PageInfo[] pages = PagesAdapter.pages;
            // An index outside the pages yields null, and the first page's title is shown instead.
            PageInfo page = (PageInfo) CollectionUtils.get(pager.getCurrentItem(), pages);
            uiHelper.showOverlayText(getString((page == null ? pages[0] : page).titleRes));
            // Starts the job for the visible page; any older job is cancelled first.
            restartPageJob(pager.getCurrentItem());
        }
        lifecycleHelper.register(this);
        BrightnessOverlayController uiHelper = testUiHelper;
        if (uiHelper == null) {
            NullSafety.fail("testUiHelper");
            throw null;
        }
        uiHelper.updateImmersiveInfo(false);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        return gestureHelper.handleTouchEvent(event, new TouchCallback(this, (byte)0));
    }

    /**
     * Private bridge so the static callSuperOnTouchEvent can reach the default handler.
     */
    private boolean superOnTouchEvent(final MotionEvent event) {
        return super.onTouchEvent(event);
    }

}
