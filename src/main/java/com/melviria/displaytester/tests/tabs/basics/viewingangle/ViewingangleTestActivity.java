/*
 * Shows a test as a swipeable pager whose page titles appear on a text overlay. onCreate builds
 * the view binding, the overlay helper and the ViewPager2 with its adapter, then launches a
 * coroutine tied to the activity's lifecycle. While the activity is resumed, a page-change
 * dispatcher is registered on the pager and the current page's title is shown; onPause removes the
 * registration. Every touch goes to a gesture helper built when the fields are initialised.
 */
package com.melviria.displaytester.tests.tabs.basics.viewingangle;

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
import unnamed.ViewingAnglePagerAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity;
import androidx.viewpager2.widget.MarginPageTransformer;
import unnamed.DensityUtils;
import unnamed.DisplayTestHelpers;
import unnamed.ViewTouchListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.ActivityFlowCollector;
import unnamed.ScreenHelper;
import unnamed.TouchHandler;
import unnamed.ViewingAngleTestCallback;
import unnamed.ViewingangleTouchListener;

public final class ViewingangleTestActivity extends SystemBarsActivity {

    public static final int INITIAL_INDEX = 0;

    /**
     * Assigned in onCreate; onPause and onResume throw an uninitialized-property exception if they
     * read it before then.
     */
    public TestActivityBaseViewpagerBinding binding;

    public BrightnessOverlay testUiHelper;

    /**
     * Its onResume and onPause calls follow the activity's own, so each resume is matched by a
     * pause.
     */
    public final ScreenHelper screenWakeHelper = new ScreenHelper();

    public final TouchHandler gestureHelper = new TouchHandler(
            this,
            new ViewingAngleTestCallback(this, 0),
            new ViewingAngleTestCallback(this, 1),
            new ViewingangleTouchListener(this, 0)
    );

    /**
     * Registered in onResume and removed in onPause, so it is attached only while the activity is
     * resumed and is not added twice across repeated resumes.
     */
    public final PageChangeDispatcher pageChangeCallback = new PageChangeDispatcher(this, (byte) 7);

    // Gives helper classes access to the superclass touch handling.
    public static final boolean callSuperOnTouchEvent(ViewingangleTestActivity activity, MotionEvent event) {
        // Dereferencing the event makes a null argument throw NullPointerException here instead of
        // reaching the superclass.
        event.getClass();
        return activity.superOnTouchEvent(event);
    }

    /**
     * The value is used as an index into the adapter's shared item list; an index outside that
     * list throws.
     */
    public final void showTitle(final int pageIndex) {
        // Looks up the page's text resource in the adapter's item list and resolves it to text;
        // for index 2 the third item's textResId is used.
        CharSequence text = this.getText(ViewingAnglePagerAdapter.items.get(pageIndex).textResId);
        BrightnessOverlay helper = this.testUiHelper;
        // The overlay helper is only created in onCreate, so calling this earlier throws.
        if (helper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
            throw null;
        }
        helper.showOverlayText(text);
    }

    @Override
    public final SystemBarsConfig getSystemBarsConfig() {
        // Starts from the superclass configuration, so every other bar setting is kept and only
        // edge-to-edge is switched on.
        SystemBarsConfigBuilder builder = super.getSystemBarsConfig().toBuilder();
        builder.edgeToEdge = true;
        return builder.build();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        DisplayTestHelpers.applyWindowFlags(this.getWindow(), null);
        TestActivityBaseViewpagerBinding binding = TestActivityBaseViewpagerBinding.inflate(this.getLayoutInflater());
        this.binding = binding;
        this.setContentView((RelativeLayout)binding.root);
        // The overlay helper must exist before onResume calls showTitle, which reads it.
        this.testUiHelper = new BrightnessOverlay((AppCompatTextView)this.findViewById(R.id.include_overlaytext), (TestActivityBaseViewpagerBinding)this.binding.content);
        ViewPager2 pager = (ViewPager2)this.binding.view;
        // Converts 8 dp to pixels for the gap between neighbouring pages while swiping.
        pager.setPageTransformer(new MarginPageTransformer(DensityUtils.dpToPx(8.0f)));
        // Keeps one page on each side of the current one laid out, so a swipe shows the next page
        // without building it on demand.
        pager.setOffscreenPageLimit(1);
        // The touch listener goes on the pager's first child view rather than on the pager itself.
        pager.getChildAt(0).setOnTouchListener(new ViewTouchListener(this, 7));
        pager.setAdapter(new ViewingAnglePagerAdapter(this));
        // Launched in the lifecycle scope, so the collector is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCollector(this, (byte) 19));
        // Gives the gesture helper a progress of 0.5 before any touch arrives.
        this.gestureHelper.setProgress(0.5f);
    }

    @Override
    public final void onPause() {
        this.screenWakeHelper.onPause(this);
        TestActivityBaseViewpagerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) binding.view).unregisterOnPageChangeCallback(this.pageChangeCallback);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        TestActivityBaseViewpagerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) binding.view).registerOnPageChangeCallback(this.pageChangeCallback);
        TestActivityBaseViewpagerBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Uses the pager's current item, so after a resume the overlay shows the title of the page
        // the user was on rather than the first page.
        this.showTitle(((ViewPager2) binding2.view).getCurrentItem());
        this.screenWakeHelper.onResume(this);
        BrightnessOverlay testUiHelper = this.testUiHelper;
        if (testUiHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
            throw null;
        }
        testUiHelper.updateImmersiveInfo(false);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        // Every touch on the activity goes through the gesture helper, which is given a listener
        // for this event.
        return this.gestureHelper.handle(motionEvent, new ViewingangleTouchListener(this, 1));
    }

    private boolean superOnTouchEvent(MotionEvent event) {
        // A static method cannot call super, so this private method lets callSuperOnTouchEvent
        // reach the superclass handler.
        return super.onTouchEvent(event);
    }
}
