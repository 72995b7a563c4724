/*
 * Runs a full-screen dead-pixel test in which a ViewPager2 swipes between pages listed in
 * DeadpixelPageAdapter.PAGES. onCreate inflates the binding, creates the brightness overlay
 * controller, sets up the pager and starts a title collector. On each onResume, the page-change
 * callback is registered again and the current page's title and content are shown through
 * showTitle and loadPage; onPause removes the callback. A single page-load job is kept in pageJob
 * and cancelled before each new load and in onDestroy. Activity and pager touches go through
 * touchHandler, which reaches the default handling through superOnTouchEvent.
 */
package com.melviria.displaytester.tests.tabs.basics.deadpixel;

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


import unnamed.BrightnessOverlay;
import unnamed.DeadpixelPageAdapter;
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
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.ActivityFlowCollector;
import unnamed.DeadpixelTestCallback;

public final class DeadpixelTestActivity extends SystemBarsActivity {
    public static final int INITIAL_PAGE = 0;
    public final ScreenHelper screenHelper = new ScreenHelper();
    /**
     * Combines two DeadpixelSwipeHandler instances and a DeadpixelTouchCallback tied to this
     * activity. onTouchEvent routes every activity touch through it.
     */
    public final TouchHandler touchHandler = new TouchHandler(
            this,
            () -> { this.testUiHelper.updateImmersiveInfo(true); return Unit.INSTANCE; },
            () -> { this.testUiHelper.updateImmersiveInfo(true); return Unit.INSTANCE; },
            new DeadpixelTestCallback(this, 1)
    );
    /**
     * Added in onResume and removed in onPause, so page changes are reported only while the
     * activity is resumed.
     */
    public final PageChangeDispatcher pageChangeCallback = new PageChangeDispatcher(this, (byte) 2);
    /**
     * Latest page-load coroutine. It is cancelled before each new load and on destroy, so loads
     * for old pages do not pile up.
     */
    public Job pageJob;
    /**
     * Set in onCreate. showTitle and onResume throw the uninitialised-property error if they run
     * before that.
     */
    public BrightnessOverlay testUiHelper;
    /**
     * Inflated in onCreate. Each later access null-checks it before reaching the pager.
     */
    public TestActivityBaseViewpagerBinding binding;

    // Gives the touch helpers access to the default activity touch handling.
    public static final boolean superOnTouchEvent(DeadpixelTestActivity activity, MotionEvent event) {
        return activity.callSuperOnTouchEvent(event);
    }

    @Override
    public final SystemBarsConfig getSystemBarsConfig() {
        // Starts from the base configuration and turns on only the immersive flag.
        SystemBarsConfigBuilder builder = super.getSystemBarsConfig().toBuilder();
        builder.edgeToEdge = true;
        return builder.build();
    }

    public final void loadPage(int pageIndex) {
        Job job = this.pageJob;
        // Cancels any running load before deciding whether to start another, even when the
        // capability check below then stops the method.
        if (job != null) job.cancel((CancellationException) null);
        // When no cast session is connected, no job is launched, and pageJob is left holding the
        // cancelled one.
        if (!AppContext.castController().isConnected()) return;
        this.pageJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new TestTabLoader(1, pageIndex, this, null));
    }

    /**
     * Reads the page entry from the adapter's list and shows its title in the overlay. An index
     * outside the list makes List.get throw, and the overlay must already exist from onCreate.
     */
    public final void showTitle(int pageIndex) {
        DeadpixelPageAdapter.DeadpixelPage deadpixelPage = DeadpixelPageAdapter.PAGES.get(pageIndex);
        String text = getString(deadpixelPage.titleRes);
        BrightnessOverlay overlayController = this.testUiHelper;
        if (overlayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
            throw null;
        }
        overlayController.showOverlayText(text);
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
        // The overlay text view exists only once setContentView has run, which is why the
        // controller is built after it.
        this.testUiHelper = new BrightnessOverlay(overlayText, (TestActivityBaseViewpagerBinding) contentBinding.content);

        TestActivityBaseViewpagerBinding pagerBinding = this.binding;
        if (pagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 viewPager2 = (ViewPager2) pagerBinding.view;
        // 8 dp converted to pixels for the page transformer's spacing.
        int pageMargin = DensityUtils.dpToPx(8.0f);
        viewPager2.setPageTransformer(new MarginPageTransformer(pageMargin));
        // Keeps one neighbouring page on each side built, so a swipe shows an already prepared
        // dead-pixel page.
        viewPager2.setOffscreenPageLimit(1);
        // The pager's child at index 0 holds the pages and receives touches before the activity,
        // so the listener is attached there.
        viewPager2.getChildAt(0).setOnTouchListener(new ViewTouchListener(this, (byte) 2));
        DeadpixelPageAdapter deadpixelPageAdapter = new DeadpixelPageAdapter(this);
        viewPager2.setAdapter(deadpixelPageAdapter);
        // Starts TitleCollector in the activity's scope. Its handle is not stored, so onDestroy
        // does not cancel it the way it cancels pageJob.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCollector(this, (byte) 7));
        this.touchHandler.setProgress(0.5f);
    }

    @Override
    public final void onDestroy() {
        Job job = this.pageJob;
        // Stops the pending load before the base class tears the activity down.
        if (job != null) job.cancel((CancellationException) null);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pauses the screen helper, then removes the page callback before the base class pauses.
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
        // Shows the overlay title first, then starts the load. For example, when the pager is on
        // item 1, both calls use index 1.
        showTitle(currentItem);
        // Runs on every resume, so returning to the activity always reloads the visible page.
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
        // A new DeadpixelTouchCallback is made for each event as that event's action, separate
        // from the instance given to touchHandler at construction.
        DeadpixelTestCallback action = new DeadpixelTestCallback(this, 0);
        return this.touchHandler.handle(motionEvent, action);
    }

    /**
     * super.onTouchEvent can be called only from within the class, so this wrapper lets the static
     * superOnTouchEvent reach it.
     */
    private boolean callSuperOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
