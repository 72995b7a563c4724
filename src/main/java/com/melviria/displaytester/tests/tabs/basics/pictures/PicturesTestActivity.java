/*
 * Shows the picture tests as ViewPager2 pages with a text and brightness overlay, and restarts a
 * background page job whenever the activity resumes. onCreate builds the binding, the overlay
 * helper and the pager, and must run first, because onResume throws if testUiHelper is still null.
 * The page-change callback is registered only between onResume and onPause. pageJob is shared by
 * restartPageJob and onDestroy, and each cancels it. Touches go through gestureHelper, which can
 * fall back to the default activity handling through callSuperOnTouchEvent.
 */
package com.melviria.displaytester.tests.tabs.basics.pictures;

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
import unnamed.TestActivityBaseViewpagerBinding;
import unnamed.PageChangeDispatcher;
import unnamed.SystemBarsConfigBuilder;
import kotlin.collections.ArraysKt;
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
import unnamed.PagerData;
import unnamed.ScreenHelper;
import unnamed.TouchHandler;
import unnamed.TestPagerAdapter;

public final class PicturesTestActivity extends SystemBarsActivity {

    public static final int initialPage = 0;

    public final ScreenHelper lifecycleHelper = new ScreenHelper();
    /**
     * The first two callbacks both refresh the immersive info with true, and the third passes a
     * brightness level to the overlay helper for this window.
     */
    public final TouchHandler gestureHelper = new TouchHandler(this,
            () -> { this.testUiHelper.updateImmersiveInfo(true); return Unit.INSTANCE; },
            () -> { this.testUiHelper.updateImmersiveInfo(true); return Unit.INSTANCE; },
            level -> { this.testUiHelper.setBrightness(getWindow(), level); return Unit.INSTANCE; });
    /**
     * Attached to the pager in onResume and removed in onPause, so page changes are reported only
     * while the activity is resumed.
     */
    public final PageChangeDispatcher pageChangeCallback = new PageChangeDispatcher(this, (byte)5);

    /**
     * Assigned in onCreate; onResume throws an uninitialized-property exception if it is still
     * null.
     */
    public BrightnessOverlay testUiHelper;
    /**
     * Holds the most recently launched page job, or null before the first launch.
     */
    public Job pageJob;
    public TestActivityBaseViewpagerBinding binding;
    /**
     * Stays null if the pager view is not found, and then onResume and onPause skip all pager
     * work.
     */
    public ViewPager2 pager;

    // Lets touch callbacks fall back to the default activity touch handling.
    public static final boolean callSuperOnTouchEvent(final PicturesTestActivity activity, final MotionEvent event) {
        return activity.superOnTouchEvent(event);
    }

    @Override
    public final SystemBarsConfig getSystemBarsConfig() {
        // Copies the inherited configuration and changes only the edge-to-edge flag.
        final SystemBarsConfigBuilder builder = super.getSystemBarsConfig().toBuilder();
        builder.edgeToEdge = true;

        return builder.build();
    }

    /**
     * pageNumber must be a valid index into pictureTests, because it is read directly here without
     * the getOrNull fallback used for the overlay text.
     */
    public final void restartPageJob(final int pageNumber) {
        if (pageJob != null) {
            // Cancels without a cause, whether or not a new job follows.
            pageJob.cancel((CancellationException) null);
        }
        // If no cast session is connected, no new job starts, but the old one stays cancelled.
        if (!AppContext.castController().isConnected()) {
            return;
        }
        // Runs on the default dispatcher inside the lifecycle scope, so the job also ends when the
        // activity's lifecycle is destroyed.
        pageJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new TestTabLoader(2, TestPagerAdapter.pictureTests[pageNumber].imgRes, this, null));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayTestHelpers.applyWindowFlags(getWindow(), null);

        TestActivityBaseViewpagerBinding binding = TestActivityBaseViewpagerBinding.inflate(getLayoutInflater());
        this.binding = binding;

        // The binding root is cast to RelativeLayout before it becomes the content view.
        setContentView((RelativeLayout) binding.root);

        // This lookup must come after setContentView, because findViewById searches the content
        // that was just set.
        AppCompatTextView overlayTextView = findViewById(R.id.include_overlaytext);
        // The field is read back before use. A null binding ends in
        // Intrinsics.throwUninitializedPropertyAccessException, and throw null stops the branch
        // even if that call returns.
        binding = this.binding;
        if (binding != null) {
            // The binding's content is cast to the binding type and passed to the overlay helper.
            testUiHelper = new BrightnessOverlay(overlayTextView, (TestActivityBaseViewpagerBinding) binding.content);
            ViewPager2 viewPager2 = findViewById(R.id.testactivity_base_viewpager);
            if (viewPager2 != null) {
                // The 8 dp gap between pages is converted to pixels before it is given to the
                // margin transformer.
                final int pageMargin = DensityUtils.dpToPx(8.0F);
                viewPager2.setPageTransformer(new MarginPageTransformer(pageMargin));
                // Keeps one page on each side of the current page built in advance.
                viewPager2.setOffscreenPageLimit(1);
                // The touch listener is set on the pager's first child, its internal RecyclerView,
                // and not on the pager itself.
                viewPager2.getChildAt(0).setOnTouchListener(new ViewTouchListener(this, 5));
                viewPager2.setAdapter(new TestPagerAdapter(this, 1));
            }
            // Assigned even when the lookup failed, which is what makes the lifecycle methods skip
            // pager work.
            this.pager = viewPager2;

            // Launched in the lifecycle scope, so the collector ends with the activity.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCollector(this, (byte) 14));
            // The gesture helper starts at the middle value 0.5.
            gestureHelper.setProgress(0.5F);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onDestroy() {
        if (pageJob != null) {
            // The job is cancelled before super.onDestroy so it does not outlive the activity's
            // teardown.
            pageJob.cancel((CancellationException) null);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Unregistering the callback here means no page changes are reported while the activity is
        // paused.
        lifecycleHelper.onPause(this);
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
            BrightnessOverlay uiHelper = testUiHelper;
            if (uiHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
                throw null;
            }
            PagerData[] pages = TestPagerAdapter.pictureTests;
            // getOrNull returns null for an index past the end, and the text then falls back to
            // the first page.
            PagerData page = ArraysKt.getOrNull(pages, pager.getCurrentItem());
            uiHelper.showOverlayText(getString((page == null ? pages[0] : page).textRes));
            // Starts the page job for the current page, using the same index as the overlay text.
            restartPageJob(pager.getCurrentItem());
        }
        lifecycleHelper.onResume(this);
        // The helper is checked again here because the earlier check only runs when a pager
        // exists.
        BrightnessOverlay uiHelper = testUiHelper;
        if (uiHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
            throw null;
        }
        // Passes false here, while the gesture callbacks pass true.
        uiHelper.updateImmersiveInfo(false);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent event) {
        // gestureHelper decides whether to consume the event, and calls the fallback lambda to
        // reach the default handling.
        return gestureHelper.handle(event, e -> callSuperOnTouchEvent(this, e));
    }

    /**
     * Exposes the superclass onTouchEvent so the static callSuperOnTouchEvent can reach it.
     */
    private boolean superOnTouchEvent(final MotionEvent event) {
        return super.onTouchEvent(event);
    }

}
