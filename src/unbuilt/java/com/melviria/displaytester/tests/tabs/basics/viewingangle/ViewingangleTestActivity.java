package com.melviria.displaytester.tests.tabs.basics.viewingangle;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.melviria.displaytester.R;

import java.util.List;

import unnamed.ActivityGestureAction;
import unnamed.ActivityTouchAction;
import unnamed.BaseTestActivity;
import unnamed.BrightnessOverlayController;
import unnamed.CoroutineLauncher;
import unnamed.DimensionUtils;
import unnamed.DrawablesBinding;
import unnamed.EdgeToEdgeHelper;
import unnamed.FragmentScopes;
import unnamed.GestureHelper;
import unnamed.NullSafety;
import unnamed.PageChangeDispatcher;
import unnamed.PagerPageTransformer;
import unnamed.PagerTouchListener;
import unnamed.ScreenWakeHelper;
import unnamed.SystemBarsConfigBuilder;
import unnamed.ViewingAngleItem;
import unnamed.ViewingAngleLifecycleLambda;
import unnamed.ViewingAnglePagerAdapter;

/**
 * Full-screen test that pages through the viewing-angle items in a ViewPager2 and shows the
 * current item's title in the overlay.
 */
public final class ViewingangleTestActivity extends BaseTestActivity {

    public static final int INITIAL_INDEX = 0;

    public DrawablesBinding binding;

    public BrightnessOverlayController testUiHelper;

    public final ScreenWakeHelper screenWakeHelper = new ScreenWakeHelper();

    public final GestureHelper gestureHelper = new GestureHelper(
            this,
            new ActivityGestureAction(this, (byte) 0),
            new ActivityGestureAction(this, (byte) 1),
            new ActivityTouchAction(this, (byte) 0)
    );

    public final PageChangeDispatcher pageChangeCallback = new PageChangeDispatcher(this, (byte) 7);

    // Gives helper classes access to the superclass touch handling.
    public static final boolean callSuperOnTouchEvent(ViewingangleTestActivity activity, MotionEvent event) {
        // getClass() throws NullPointerException on a null event before it reaches the superclass.
        event.getClass();
        return activity.superOnTouchEvent(event);
    }

    /**
     * Despite the parameter name, the value is used as an index into the adapter's shared item
     * list; an index outside that list throws.
     */
    public final void showTitle(final int previousIndex) {
        List items = ViewingAnglePagerAdapter.items;
        CharSequence text = this.getText(((ViewingAngleItem) ViewingAnglePagerAdapter.items.get(previousIndex)).textResId);
        text.getClass();
        // testUiHelper is only set in onCreate, so calling this earlier throws instead of silently
        // skipping the title.
        BrightnessOverlayController helper = this.testUiHelper;
        if (helper == null) {
            NullSafety.throwUninitializedProperty("testUiHelper");
            throw null;
        }
        helper.showOverlayText(text);
    }

    @Override
    public final SystemBarsConfig createSystemBarsConfig() {
        SystemBarsConfigBuilder builder = super.createSystemBarsConfig().toBuilder();
        builder.fullscreen = true;
        return builder.build();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdgeHelper.apply(this.getWindow(), null);
        DrawablesBinding inflate = DrawablesBinding.inflate(this.getLayoutInflater());
        this.binding = inflate;
        this.setContentView((RelativeLayout)inflate.root);
        Object properties = BrightnessOverlayController.delegatedProperties;
        this.testUiHelper = new BrightnessOverlayController((AppCompatTextView)this.findViewById(R.id.include_overlaytext), (DrawablesBinding)this.binding.overlay);
        ViewPager2 pager = (ViewPager2)this.binding.pager;
        // 8 dp is converted to pixels for the page transformer, so the spacing looks the same at
        // any screen density.
        int dpToPx = DimensionUtils.dpToPx(8.0f);
        pager.setPageTransformer(new PagerPageTransformer(dpToPx, (byte) 0));
        // Keeps one page on each side of the current one built, so a swipe shows an already
        // laid-out neighbour.
        pager.setOffscreenPageLimit(1);
        // The first child of a ViewPager2 is its inner RecyclerView, which receives the swipe
        // touches, so the listener is attached there rather than to the pager.
        View childAt = pager.getChildAt(0);
        childAt.setOnTouchListener(new PagerTouchListener(this, (byte) 6));
        pager.setAdapter(new ViewingAnglePagerAdapter(this));
        CoroutineLauncher.launch(FragmentScopes.lifecycleScope(this), null, null, new ViewingAngleLifecycleLambda(this, null, (byte) 1), 3);
        this.gestureHelper.setThreshold(0.5f);
    }

    @Override
    public final void onPause() {
        // Wake lock and page callback are released here to mirror the acquisitions in onResume,
        // keeping each resume/pause pair balanced.
        this.screenWakeHelper.release(this);
        DrawablesBinding binding = this.binding;
        if (binding == null) {
            NullSafety.throwUninitializedProperty("binding");
            throw null;
        }
        ((ViewPager2) binding.pager).e(this.pageChangeCallback);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        DrawablesBinding binding = this.binding;
        if (binding == null) {
            NullSafety.throwUninitializedProperty("binding");
            throw null;
        }
        ((ViewPager2) binding.pager).b(this.pageChangeCallback);
        DrawablesBinding binding2 = this.binding;
        if (binding2 == null) {
            NullSafety.throwUninitializedProperty("binding");
            throw null;
        }
        // Refreshes the overlay with the title of the page already on screen when the activity
        // comes back.
        this.showTitle(((ViewPager2) binding2.pager).getCurrentItem());
        this.screenWakeHelper.acquire(this);
        BrightnessOverlayController testUiHelper = this.testUiHelper;
        if (testUiHelper == null) {
            NullSafety.throwUninitializedProperty("testUiHelper");
            throw null;
        }
        testUiHelper.updateImmersiveInfo(false);
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        motionEvent.getClass();
        return this.gestureHelper.onTouch(motionEvent, new ActivityTouchAction(this, (byte)1));
    }

    private boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
