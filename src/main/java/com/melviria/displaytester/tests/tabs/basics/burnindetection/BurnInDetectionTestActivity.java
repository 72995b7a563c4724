/*
 * Fills the screen with one colour built from three channel values in 0..1, lets the user set each
 * channel by dragging a slider strip, and keeps the values across sessions in default shared
 * preferences. onCreate binds the views, loads the saved values and attaches a touch listener to
 * each strip. Each drag writes its channel and calls onLayoutReady, which moves the hint markers
 * and calls updateColor. updateColor paints the background, shows the hex values through the
 * overlay and calls showTools, which restarts the tools coroutine. onStop writes the values back,
 * and touches elsewhere go through touchDispatcher, which can also change window brightness.
 */
package com.melviria.displaytester.tests.tabs.basics.burnindetection;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.melviria.displaytester.R;

import unnamed.ActivityBinding;
import unnamed.BrightnessOverlay;
import unnamed.TestActivityBaseViewpagerBinding;
import unnamed.SliderAnimationTask;
import unnamed.SystemBarsConfigBuilder;
import unnamed.TouchListenerAdapter;
import androidx.viewbinding.ViewBindings;
import android.util.Log;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.PreferenceManager;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;
import unnamed.DisplayTestHelpers;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.ActivityFlowCollector;
import unnamed.BurnInDetectionLambda;
import unnamed.ScreenHelper;
import unnamed.TouchHandler;
import unnamed.LambdaSwitch;

public final class BurnInDetectionTestActivity extends SystemBarsActivity {
    /**
     * Coroutine started by the latest showTools call; it is cancelled before each relaunch and in
     * onDestroy, so at most one started here runs at a time.
     */
    public Job toolsJob;
    /**
     * When non-null, showTools cancels the tools view's animation and clears this field before
     * launching a new job.
     */
    public Animation toolsAnimation;
    /**
     * Localized channel labels assigned in onCreate; updateColor throws if any is still null, so
     * it must not run before onCreate reaches them.
     */
    public String redName;
    public String greenName;
    public String blueName;
    /**
     * Assigned in onCreate; updateColor, onResume and the brightness callback of touchDispatcher
     * all read it, so none of them may run earlier.
     */
    public BrightnessOverlay testUiHelper;
    public ActivityBinding actBinding;
    /**
     * 0.5019608 is 128/255, so the defaults give mid grey #808080; setSliderPosition and
     * getBackgroundColor both treat each value as a 0..1 fraction.
     */
    public float redValue = 0.5019608f;
    public float greenValue = 0.5019608f;
    public float blueValue = 0.5019608f;
    public final Lazy<Object> overlayHelper;
    public final ScreenHelper wakeLockHelper;
    public final TouchHandler touchDispatcher;
    public final Lazy<Object> sliderHelper;

    /**
     * The brightness callback passed to TouchHandler forwards its level to testUiHelper for this
     * window, so it depends on onCreate having already built testUiHelper.
     */
    public BurnInDetectionTestActivity() {
        this.overlayHelper = LazyKt.lazy(new BurnInDetectionLambda(this, 2));
        this.wakeLockHelper = new ScreenHelper();
        TouchHandler touchDispatcher = new TouchHandler(this, () -> { new BurnInDetectionLambda(this, 3).invoke(); return Unit.INSTANCE; },
                () -> { new BurnInDetectionLambda(this, 4).invoke(); return Unit.INSTANCE; },
                level -> { this.testUiHelper.setBrightness(getWindow(), level); return Unit.INSTANCE; });
        this.touchDispatcher = touchDispatcher;
        this.sliderHelper = LazyKt.lazy(new BurnInDetectionLambda(this, 1));
    }

    // Lets callers fall back to the default activity touch handling.
    public static final boolean callSuperOnTouchEvent(BurnInDetectionTestActivity activity, MotionEvent event) {
        return activity.superOnTouchEvent(event);
    }

    /**
     * The free travel is the parent width minus the marker width, and position scales it; for a
     * 1000 px strip and a 40 px marker, 0.5 gives a left margin of 480 px. Callers pass the slider
     * strip as parent and the hint as the marker. Without margin layout params the marker stays
     * put and only an error is logged.
     */
    public static void setSliderPosition(View parentView, View sliderView, float position) {
        ViewGroup.LayoutParams layoutParams = sliderView.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams2 = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (layoutParams2 != null) {
            layoutParams2.leftMargin = (int) ((parentView.getMeasuredWidth() - sliderView.getMeasuredWidth()) * position);
            sliderView.setLayoutParams(layoutParams2);
        } else {
            Log.e("BurnInDetection", "sliderView must be included in ConstraintLayout");
        }
    }

    /** Puts the three sliders at their values and shows the colour. */
    public final void onLayoutReady() {
        // Measured widths are zero before the first layout pass, and every margin would then come
        // out as 0.
        setSliderPosition((View) this.actBinding.redSlider, (View) this.actBinding.redHint, this.redValue);
        setSliderPosition((View) this.actBinding.greenSlider, (View) this.actBinding.greenHint, this.greenValue);
        setSliderPosition((View) this.actBinding.blueSlider, (View) this.actBinding.blueHint, this.blueValue);
        updateColor();
    }

    @Override
    public final SystemBarsConfig getSystemBarsConfig() {
        // Keeps the base configuration and only switches on edge-to-edge drawing.
        SystemBarsConfigBuilder builder = super.getSystemBarsConfig().toBuilder();
        builder.edgeToEdge = true;
        return builder.build();
    }

    // Packs the channel values (0..1) into an opaque ARGB color.
    public final int getBackgroundColor() {
        // Each channel is scaled by 255, truncated rather than rounded and masked to one byte;
        // 0.5019608 gives 128 (0x80), so the defaults yield 0xFF808080, and 0.999 gives 254, not
        // 255.
        return 0xff000000 | ((int) (this.redValue * 255.0f) & 0xff) << 16 | ((int) (this.greenValue * 255.0f) & 0xff) << 8
                | (int) (this.blueValue * 255.0f) & 0xff;
    }

    /**
     * updateColor calls this on every colour change, so each slider move cancels the running tools
     * job and starts a fresh one.
     */
    public final void showTools() {
        ActivityBinding activityBinding = this.actBinding;
        if (activityBinding == null) {
            // The helper always throws; the following throw only tells the compiler that this
            // branch ends.
            Intrinsics.throwUninitializedPropertyAccessException("actBinding");
            throw null;
        }
        View root = (ConstraintLayout) activityBinding.toolsView;
        // Does nothing at all while the activity is finishing.
        if (isFinishing()) {
            return;
        }
        Animation sliderAnimation = this.toolsAnimation;
        // A pending animation is stopped and forgotten so it cannot run on against the new job.
        if (sliderAnimation != null) {
            root.animate().cancel();
            root.clearAnimation();
            this.toolsAnimation = null;
        }
        Job toolsJob = this.toolsJob;
        if (toolsJob != null) {
            // The previous job is cancelled first so two tasks never drive the same tools view;
            // lifecycleScope also cancels it when the activity is destroyed.
            toolsJob.cancel((CancellationException) null);
        }
        this.toolsJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SliderAnimationTask(this, activityBinding));
        // A hidden tools view is revealed on a post so it runs after the current layout pass.
        if (root.getVisibility() != View.VISIBLE) {
            root.post(() -> root.setVisibility(View.VISIBLE));
        }
    }

    /**
     * The background is painted first, then the text is built from the same packed colour, so both
     * always match.
     */
    public final void updateColor() {
        int backgroundColor = getBackgroundColor();
        ActivityBinding activityBinding = this.actBinding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actBinding");
            throw null;
        }
        ((FrameLayout) activityBinding.background).setBackgroundColor(backgroundColor);
        // Only the low 24 bits are formatted, dropping alpha; 0xFF808080 becomes "#808080", and
        // the three substrings are then "80", "80" and "80".
        String hexColor = String.format("#%06X", backgroundColor & 0xFFFFFF);
        String redHex = hexColor.substring(1, 3);
        String greenHex = hexColor.substring(3, 5);
        String blueHex = hexColor.substring(5, 7);
        BrightnessOverlay uiHelper = this.testUiHelper;
        if (uiHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
            throw null;
        }
        String redName = this.redName;
        if (redName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redNameStr");
            throw null;
        }
        String greenName = this.greenName;
        if (greenName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("greenNameStr");
            throw null;
        }
        String blueName = this.blueName;
        if (blueName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("blueNameStr");
            throw null;
        }
        // With the default values the text reads "<red label>: #80,  <green label>: #80,  <blue
        // label>: #80", with two spaces after each comma.
        StringBuilder sb = new StringBuilder().append(redName).append(": #").append(redHex).append(",  ").append(greenName);
        sb.append(": #").append(greenHex).append(",  ").append(blueName);
        sb.append(": #");
        sb.append(blueHex);
        uiHelper.showOverlayText(sb.toString());
        // Every colour change brings the tools back into view.
        showTools();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayTestHelpers.applyWindowFlags(getWindow(), null);
        // Inflated without a parent; setContentView attaches it below.
        View rootView = getLayoutInflater().inflate(R.layout.testactivity_burnindetection, null, false);
        int missingId = R.id.blueHint;
        FrameLayout blueHint = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.blueHint);
        if (blueHint != null) {
            missingId = R.id.blueSlider;
            View blueSlider = ViewBindings.findChildViewById(rootView, R.id.blueSlider);
            if (blueSlider != null) {
                missingId = R.id.greenHint;
                FrameLayout greenHint = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.greenHint);
                if (greenHint != null) {
                    missingId = R.id.greenSlider;
                    View greenSlider = ViewBindings.findChildViewById(rootView, R.id.greenSlider);
                    if (greenSlider != null) {
                        missingId = R.id.include_immersivemode_root;
                        View immersiveRoot = ViewBindings.findChildViewById(rootView, R.id.include_immersivemode_root);
                        if (immersiveRoot != null) {
                            // The included layout is bound on its own so its views are reached
                            // through immersiveBinding.
                            TestActivityBaseViewpagerBinding immersiveBinding = TestActivityBaseViewpagerBinding.bind(immersiveRoot);
                            missingId = R.id.redHint;
                            FrameLayout redHint = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.redHint);
                            if (redHint != null) {
                                missingId = R.id.redSlider;
                                View redSlider = ViewBindings.findChildViewById(rootView, R.id.redSlider);
                                if (redSlider != null) {
                                    FrameLayout frameLayout = (FrameLayout) rootView;
                                    missingId = R.id.toolsView;
                                    ConstraintLayout toolsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.toolsView);
                                    if (toolsLayout != null) {
                                        // The root frame is passed twice, as root and as
                                        // background.
                                        this.actBinding = new ActivityBinding(frameLayout, blueHint, blueSlider, greenHint, greenSlider,
                                                immersiveBinding, redHint, redSlider, frameLayout, toolsLayout);
                                        setContentView(frameLayout);
                                        // findViewById searches the content view, so this lookup
                                        // must follow setContentView.
                                        View overlayText = findViewById(R.id.include_overlaytext);
                                        ActivityBinding activityBinding = this.actBinding;
                                        if (activityBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("actBinding");
                                            throw null;
                                        }
                                        TestActivityBaseViewpagerBinding bindImmersive = (TestActivityBaseViewpagerBinding) activityBinding.immersiveInclude;
                                        this.testUiHelper = new BrightnessOverlay((AppCompatTextView) overlayText, bindImmersive);
                                        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                                        // Saved values are read before the listeners are set, so
                                        // the first drawing uses them; onStop writes the same
                                        // keys.
                                        this.redValue = sharedPreferences.getFloat("KEY_BURN_IN_DETECTION_RED", 0.5019608f);
                                        this.greenValue = sharedPreferences.getFloat("KEY_BURN_IN_DETECTION_GREEN", 0.5019608f);
                                        this.blueValue = sharedPreferences.getFloat("KEY_BURN_IN_DETECTION_BLUE", 0.5019608f);
                                        this.redName = getString(R.string.str_red);
                                        this.greenName = getString(R.string.str_green);
                                        this.blueName = getString(R.string.str_blue);
                                        ActivityBinding activityBinding2 = this.actBinding;
                                        if (activityBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("actBinding");
                                            throw null;
                                        }
                                        ((FrameLayout) activityBinding2.redSlider).setOnTouchListener(new TouchListenerAdapter(value -> { this.redValue = value; onLayoutReady(); return Unit.INSTANCE; }));
                                        ActivityBinding activityBinding3 = this.actBinding;
                                        if (activityBinding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("actBinding");
                                            throw null;
                                        }
                                        ((FrameLayout) activityBinding3.greenSlider).setOnTouchListener(new TouchListenerAdapter(value -> { this.greenValue = value; onLayoutReady(); return Unit.INSTANCE; }));
                                        ActivityBinding activityBinding4 = this.actBinding;
                                        if (activityBinding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("actBinding");
                                            throw null;
                                        }
                                        ((FrameLayout) activityBinding4.blueSlider).setOnTouchListener(new TouchListenerAdapter(value -> { this.blueValue = value; onLayoutReady(); return Unit.INSTANCE; }));
                                        ActivityBinding activityBinding5 = this.actBinding;
                                        if (activityBinding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("actBinding");
                                            throw null;
                                        }
                                        // The tools keep clear of the system bars.
                                        ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) activityBinding5.toolsView, (view, insets) -> {
                                            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                                            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                                            return insets;
                                        });
                                        // Runs on the lifecycle scope, so it stops with the
                                        // activity.
                                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCollector(this, (byte) 1));
                                        // Sliders and colour are shown once the tools have their size.
                                        frameLayout.post(() -> new LambdaSwitch(this, 2).invoke(null, null, null));
                                        this.touchDispatcher.setProgress(0.5f);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; the message carries the full resource
        // name of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // The tools job is cancelled before the base class tears down, so it does not run into
        // destruction.
        Job toolsJob = this.toolsJob;
        if (toolsJob != null) {
            toolsJob.cancel((CancellationException) null);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // The helper is paused before the base class and resumed after it, keeping the two calls
        // in mirror order.
        this.wakeLockHelper.onPause(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.wakeLockHelper.onResume(this);
        BrightnessOverlay uiHelper = this.testUiHelper;
        if (uiHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
            throw null;
        }
        // Refreshed on every resume, not only at creation.
        uiHelper.updateImmersiveInfo(false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Saving on every stop covers leaving the screen as well as closing it; apply updates
        // memory at once and writes to disk in the background.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat("KEY_BURN_IN_DETECTION_RED", this.redValue);
        edit.putFloat("KEY_BURN_IN_DETECTION_GREEN", this.greenValue);
        edit.putFloat("KEY_BURN_IN_DETECTION_BLUE", this.blueValue);
        edit.apply();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // The dispatcher gets a fallback so events it does not consume reach the default activity
        // handling.
        return this.touchDispatcher.handle(event, e -> callSuperOnTouchEvent(this, e));
    }

    /**
     * A lambda cannot call super directly, so this private bridge exposes the base-class method to
     * callSuperOnTouchEvent.
     */
    private boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
