/*
 * Runs a full-screen colour test in which a ViewPager2 swipes between colour pages described by
 * TestPagerAdapter.imageTests. onCreate inflates the binding, builds the brightness overlay controller
 * and sets up the pager. Each onResume re-registers the page-change callback, shows the current
 * page's title and starts a page-load job; onPause removes the callback again. pageJob holds only
 * the latest load: loadPage cancels the previous job before launching the next one, and onDestroy
 * cancels whatever is left. Touches on the activity and on the pager's inner view go through
 * touchHandler, which can fall back to the default handling through superOnTouchEvent.
 */
package com.melviria.displaytester.tests.tabs.basics.colors;

import unnamed.TestTabLoader;
import unnamed.AppContext;
import kotlinx.coroutines.Dispatchers;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.melviria.displaytester.R;

import unnamed.ActivityFlowCollector;
import unnamed.BrightnessOverlay;
import unnamed.TestActivityBaseViewpagerBinding;
import unnamed.PageChangeDispatcher;
import unnamed.ScreenHelper;
import unnamed.SystemBarsConfigBuilder;
import unnamed.TouchHandler;
import kotlin.jvm.internal.Intrinsics;
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity;
import androidx.viewpager2.widget.MarginPageTransformer;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import unnamed.DensityUtils;
import unnamed.DisplayTestHelpers;
import unnamed.ViewTouchListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.ColorsTestLambda;
import unnamed.TestPagerAdapter;
import unnamed.TestUiToggle;

public final class ColorsTestActivity extends SystemBarsActivity {
    public static final int INITIAL_PAGE = 0;
    public final ScreenHelper screenHelper = new ScreenHelper();
    /**
     * Built from two SwipeHandler instances and a TouchCallback, all tied to this activity.
     * onCreate sets its progress, and onTouchEvent sends every activity-level touch through it.
     */
    public final TouchHandler touchHandler = new TouchHandler(
            this,
            new TestUiToggle(0, this),
            new TestUiToggle(1, this),
            new ColorsTestLambda(this, 1)
    );
    /**
     * Registered in onResume and unregistered in onPause, so page changes are reported only
     * between those two calls.
     */
    public final PageChangeDispatcher pageChangeCallback = new PageChangeDispatcher(this, (byte) 0);
    /**
     * Handle of the latest page-load coroutine. loadPage and onDestroy cancel it, so a new load
     * replaces the previous one instead of running next to it.
     */
    public Job pageJob;
    /**
     * Assigned in onCreate. Every later read null-checks it and throws the uninitialised-property
     * error, so nothing may use it before onCreate has run.
     */
    public BrightnessOverlay testUiHelper;
    /**
     * Assigned first thing in onCreate after the window setup. Each method below checks it for
     * null again before reaching the pager.
     */
    public TestActivityBaseViewpagerBinding binding;

    // Gives the touch helpers access to the default activity touch handling.
    public static final boolean superOnTouchEvent(ColorsTestActivity activity, MotionEvent event) {
        return activity.callSuperOnTouchEvent(event);
    }

    @Override
    public final SystemBarsConfig getSystemBarsConfig() {
        // Copies the base configuration and changes only the immersive flag, so every other
        // system-bar setting stays as the base class defines it.
        SystemBarsConfigBuilder builder = super.getSystemBarsConfig().toBuilder();
        builder.edgeToEdge = true;
        return builder.build();
    }

    public final void loadPage(int pageIndex) {
        Job job = this.pageJob;
        // Cancels the previous load first, so a quick series of swipes never leaves an older
        // page's load running.
        if (job != null) job.cancel((CancellationException) null);
        // Only a connected cast session gets the page's image.
        if (!AppContext.castController().isConnected()) return;
        int kind = TestPagerAdapter.imageTests[pageIndex].imgRes;
        this.pageJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new TestTabLoader(0, kind, this, null));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayTestHelpers.applyWindowFlags(getWindow(), null);
        TestActivityBaseViewpagerBinding binding = TestActivityBaseViewpagerBinding.inflate(getLayoutInflater());
        this.binding = binding;
        setContentView((RelativeLayout) binding.root);

        AppCompatTextView overlayText = (AppCompatTextView) this.findViewById(R.id.include_overlaytext);
        TestActivityBaseViewpagerBinding contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The controller needs the included overlay text view, so it is created only after
        // setContentView has made that view findable.
        this.testUiHelper = new BrightnessOverlay(overlayText, (TestActivityBaseViewpagerBinding) contentBinding.content);

        TestActivityBaseViewpagerBinding pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 viewPager2 = (ViewPager2) pagerBinding.view;
        // 8 dp converted to pixels, used as the spacing value for the page transformer.
        int pageMargin = DensityUtils.dpToPx(8.0f);
        viewPager2.setPageTransformer(new MarginPageTransformer(pageMargin));
        // Keeps one page on each side of the current one alive, so a neighbouring colour page is
        // already built when a swipe starts.
        viewPager2.setOffscreenPageLimit(1);
        // ViewPager2 keeps its pages inside an inner child at index 0, which gets touches first,
        // so the listener goes there rather than on the pager itself.
        viewPager2.getChildAt(0).setOnTouchListener(new ViewTouchListener(this, (byte) 1));
        TestPagerAdapter colorPageAdapter = new TestPagerAdapter(this, 0);
        viewPager2.setAdapter(colorPageAdapter);
        // Starts ActivityFlowCollector in the activity's scope. Unlike pageJob, its handle is not
        // stored.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCollector(this, (byte) 6));
        this.touchHandler.setProgress(0.5f);
    }

    @Override
    public final void onDestroy() {
        Job job = this.pageJob;
        if (job != null) job.cancel((CancellationException) null);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pauses the screen helper and removes the page callback before the base class pauses.
        this.screenHelper.onPause(this);
        TestActivityBaseViewpagerBinding pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) pagerBinding.view).unregisterOnPageChangeCallback(this.pageChangeCallback);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        TestActivityBaseViewpagerBinding pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) pagerBinding.view).registerOnPageChangeCallback(this.pageChangeCallback);
        TestActivityBaseViewpagerBinding currentItemBinding = this.binding;
        if (currentItemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int currentItem = ((ViewPager2) currentItemBinding.view).getCurrentItem();
        // The overlay title comes from the same imageTests entry that the load uses; for example,
        // current item 2 shows imageTests[2].titleRes.
        CharSequence text = getText(TestPagerAdapter.imageTests[currentItem].titleRes);
        BrightnessOverlay overlayController = this.testUiHelper;
        if (overlayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
            throw null;
        }
        overlayController.showOverlayText(text);
        // Reloads the current page on every resume, even when the same page was loaded before
        // pausing.
        loadPage(currentItem);
        this.screenHelper.onResume(this);
        BrightnessOverlay immersiveController = this.testUiHelper;
        if (immersiveController != null) {
            immersiveController.updateImmersiveInfo(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
            throw null;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // A fresh TouchCallback is made for each event and passed as that event's action. It is
        // separate from the one given to touchHandler when it was built.
        ColorsTestLambda action = new ColorsTestLambda(this, 0);
        return this.touchHandler.handle(motionEvent, action);
    }

    /**
     * super.onTouchEvent can be called only from inside this class, so this wrapper exists for the
     * static superOnTouchEvent to use.
     */
    private boolean callSuperOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
