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

import unnamed.ActivityAction;
import unnamed.ActivityBinding;
import unnamed.ActivityCallback;
import unnamed.ActivityHook;
import unnamed.BaseActivity;
import unnamed.BrightnessOverlayController;
import unnamed.ColorHex;
import unnamed.ColorSpaceResolver;
import unnamed.CoroutineLauncher;
import unnamed.DrawablesBinding;
import unnamed.Failures;
import unnamed.FragmentScopes;
import unnamed.IndexRange;
import unnamed.InitTask;
import unnamed.InsetsListener;
import unnamed.JobHandle;
import unnamed.LazyValue;
import unnamed.LoadJob;
import unnamed.Logger;
import unnamed.MarginParams;
import unnamed.NullSafety;
import unnamed.PrefsNames;
import unnamed.RunnableDispatcher;
import unnamed.SliderAnimationTask;
import unnamed.StringAppender;
import unnamed.StringSlicer;
import unnamed.SystemBarsConfigBuilder;
import unnamed.TextJoiner;
import unnamed.TouchDispatcher;
import unnamed.TouchListenerAdapter;
import unnamed.ViewFinder;
import unnamed.ViewInsets;
import unnamed.WakeLockHelper;
import unnamed.WindowHelper;

public final class BurnInDetectionTestActivity extends BaseActivity {
    public LoadJob toolsJob;
    public Animation toolsAnimation;
    public String redName;
    public String greenName;
    public String blueName;
    public BrightnessOverlayController testUiHelper;
    public ActivityBinding actBinding;
    public float redValue = 0.5019608f;
    public float greenValue = 0.5019608f;
    public float blueValue = 0.5019608f;
    public final LazyValue overlayHelper;
    public final WakeLockHelper wakeLockHelper;
    public final TouchDispatcher touchDispatcher;
    public final LazyValue sliderHelper;

    public BurnInDetectionTestActivity() {
        this.overlayHelper = new LazyValue(new ActivityCallback(this, (byte) 2));
        this.wakeLockHelper = new WakeLockHelper();
        TouchDispatcher touchDispatcher = new TouchDispatcher(this, new ActivityCallback(this, (byte) 3), new ActivityCallback(this, (byte) 4), new ActivityAction(this, (byte) 4));
        touchDispatcher.onTapCallback = new ActivityCallback(this, (byte) 5);
        touchDispatcher.onDoubleTapCallback = new ActivityCallback(this, (byte) 0);
        touchDispatcher.onLongPressCallback = new ActivityHook(this, (byte) 4);
        this.touchDispatcher = touchDispatcher;
        this.sliderHelper = new LazyValue(new ActivityCallback(this, (byte) 1));
    }

    // Lets callers fall back to the default activity touch handling.
    public static final boolean callSuperOnTouchEvent(BurnInDetectionTestActivity activity, MotionEvent event) {
        return activity.superOnTouchEvent(event);
    }

    /**
     * Maps position 0..1 to a left margin from 0 up to the parent's free width, e.g. parent 1000
     * px, slider 100 px, position 0.5 gives 450. It uses measured widths, so both must be laid out
     * first; before that the margin comes out 0.
     */
    public static void setSliderPosition(View parentView, View sliderView, float position) {
        ViewGroup.LayoutParams layoutParams = sliderView.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams2 = layoutParams instanceof MarginParams ? (MarginParams) layoutParams : null;
        // Only layout params of type MarginParams are moved; any other type is logged and left
        // unchanged.
        if (layoutParams2 != null) {
            layoutParams2.leftMargin = (int) ((parentView.getMeasuredWidth() - sliderView.getMeasuredWidth()) * position);
            sliderView.setLayoutParams(layoutParams2);
        } else {
            Logger.error("sliderView must be included in ConstraintLayout");
        }
    }

    @Override
    public final SystemBarsConfig createSystemBarsConfig() {
        // Starts from the base config so only the immersive flag differs from other activities.
        SystemBarsConfigBuilder builder = super.createSystemBarsConfig().toBuilder();
        builder.immersive = true;
        return builder.build();
    }

    // Packs the channel values (0..1) into an opaque ARGB color.
    public final int getBackgroundColor() {
        // Each channel is truncated, not rounded: 0.5 gives 127 and 1.0 gives 255. Values must
        // stay within 0..1, since the 0xff mask would wrap a larger product into a wrong channel
        // value.
        return 0xff000000 | ((int) (this.redValue * 255.0f) & 0xff) << 16 | ((int) (this.greenValue * 255.0f) & 0xff) << 8
                | (int) (this.blueValue * 255.0f) & 0xff;
    }

    public final void showTools() {
        ActivityBinding activityBinding = this.actBinding;
        if (activityBinding == null) {
            NullSafety.throwUninitializedProperty("actBinding");
            throw null;
        }
        View root = (ConstraintLayout) activityBinding.toolsView;
        // Does nothing at all while ColorSpaceResolver.isEnabled reports true.
        if (ColorSpaceResolver.isEnabled(this)) {
            return;
        }
        // A running tools animation and job are cancelled first, so repeated calls restart it and
        // never run two SliderAnimationTasks at once.
        Animation sliderAnimation = this.toolsAnimation;
        if (sliderAnimation != null) {
            root.animate().cancel();
            root.clearAnimation();
            this.toolsAnimation = null;
        }
        JobHandle loadJob = this.toolsJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        this.toolsJob = CoroutineLauncher.launch(FragmentScopes.lifecycleScope(this), null, null, new SliderAnimationTask(this, activityBinding, null, (byte) 0), 3);
        // 0 is View.VISIBLE. A hidden tools view is revealed on a post so it runs after the
        // current layout pass.
        if (root.getVisibility() != 0) {
            root.post(new RunnableDispatcher(activityBinding, this, (byte) 3));
        }
    }

    public final void updateColor() {
        int backgroundColor = getBackgroundColor();
        ActivityBinding activityBinding = this.actBinding;
        if (activityBinding == null) {
            NullSafety.throwUninitializedProperty("actBinding");
            throw null;
        }
        ((FrameLayout) activityBinding.background).setBackgroundColor(backgroundColor);
        String hexColor = ColorHex.toHexString(backgroundColor);
        // These fixed slices assume the hex string always has the same length, with the channels
        // at characters 1-2, 3-4 and 5-6.
        String hexColorPart1 = StringSlicer.slice(hexColor, new IndexRange(1, 2, 1));
        String hexColorPart2 = StringSlicer.slice(hexColor, new IndexRange(3, 4, 1));
        String hexColorPart3 = StringSlicer.slice(hexColor, new IndexRange(5, 6, 1));
        BrightnessOverlayController uiHelper = this.testUiHelper;
        if (uiHelper == null) {
            NullSafety.throwUninitializedProperty("testUiHelper");
            throw null;
        }
        String string = this.redName;
        if (string == null) {
            NullSafety.throwUninitializedProperty("redNameStr");
            throw null;
        }
        String color = this.greenName;
        if (color == null) {
            NullSafety.throwUninitializedProperty("greenNameStr");
            throw null;
        }
        String color2 = this.blueName;
        if (color2 == null) {
            NullSafety.throwUninitializedProperty("blueNameStr");
            throw null;
        }
        StringBuilder sb = TextJoiner.join(string, ": #", hexColorPart1, ",  ", color);
        StringAppender.append(sb, ": #", hexColorPart2, ",  ", color2);
        sb.append(": #");
        sb.append(hexColorPart3);
        uiHelper.showOverlayText(sb.toString());
        // Every color change also brings the tools back into view.
        showTools();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.configure(getWindow(), null);
        View rootView = getLayoutInflater().inflate(R.layout.testactivity_burnindetection, null, false);
        // missingId is set before each lookup, so on failure it names the first required view that
        // was not found.
        int missingId = R.id.blueHint;
        FrameLayout blueHint = (FrameLayout) ViewFinder.findChildViewById(R.id.blueHint, rootView);
        if (blueHint != null) {
            missingId = R.id.blueSlider;
            View blueSlider = ViewFinder.findChildViewById(R.id.blueSlider, rootView);
            if (blueSlider != null) {
                missingId = R.id.greenHint;
                FrameLayout greenHint = (FrameLayout) ViewFinder.findChildViewById(R.id.greenHint, rootView);
                if (greenHint != null) {
                    missingId = R.id.greenSlider;
                    View greenSlider = ViewFinder.findChildViewById(R.id.greenSlider, rootView);
                    if (greenSlider != null) {
                        missingId = R.id.include_immersivemode_root;
                        View immersiveRoot = ViewFinder.findChildViewById(R.id.include_immersivemode_root, rootView);
                        if (immersiveRoot != null) {
                            DrawablesBinding immersiveBinding = DrawablesBinding.bind(immersiveRoot);
                            missingId = R.id.redHint;
                            FrameLayout redHint = (FrameLayout) ViewFinder.findChildViewById(R.id.redHint, rootView);
                            if (redHint != null) {
                                missingId = R.id.redSlider;
                                View redSlider = ViewFinder.findChildViewById(R.id.redSlider, rootView);
                                if (redSlider != null) {
                                    FrameLayout frameLayout = (FrameLayout) rootView;
                                    missingId = R.id.toolsView;
                                    ConstraintLayout toolsLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.toolsView, rootView);
                                    if (toolsLayout != null) {
                                        this.actBinding = new ActivityBinding(frameLayout, blueHint, blueSlider, greenHint, greenSlider,
                                                immersiveBinding, redHint, redSlider, frameLayout, toolsLayout);
                                        // The content view must be set before the activity-level
                                        // findViewById below, which would otherwise not find the
                                        // overlay text.
                                        setContentView(frameLayout);
                                        View viewFindViewById = findViewById(R.id.include_overlaytext);
                                        ActivityBinding activityBinding = this.actBinding;
                                        if (activityBinding == null) {
                                            NullSafety.throwUninitializedProperty("actBinding");
                                            throw null;
                                        }
                                        DrawablesBinding bindImmersive = (DrawablesBinding) activityBinding.immersiveInclude;
                                        this.testUiHelper = new BrightnessOverlayController((AppCompatTextView) viewFindViewById, bindImmersive);
                                        // These keys and the default must match the ones written
                                        // in onStop. The default equals the field initializers, so
                                        // a first run starts the same as a fresh instance.
                                        SharedPreferences sharedPreferences = getSharedPreferences(PrefsNames.defaultPrefsName(this), 0);
                                        this.redValue = sharedPreferences.getFloat("KEY_BURN_IN_DETECTION_RED", 0.5019608f);
                                        this.greenValue = sharedPreferences.getFloat("KEY_BURN_IN_DETECTION_GREEN", 0.5019608f);
                                        this.blueValue = sharedPreferences.getFloat("KEY_BURN_IN_DETECTION_BLUE", 0.5019608f);
                                        String stringRed = getString(R.string.str_red);
                                        this.redName = stringRed;
                                        String stringGreen = getString(R.string.str_green);
                                        this.greenName = stringGreen;
                                        String stringBlue = getString(R.string.str_blue);
                                        this.blueName = stringBlue;
                                        ActivityBinding activityBinding2 = this.actBinding;
                                        if (activityBinding2 == null) {
                                            NullSafety.throwUninitializedProperty("actBinding");
                                            throw null;
                                        }
                                        ((FrameLayout) activityBinding2.redSlider).setOnTouchListener(new TouchListenerAdapter(new ActivityAction(this, (byte) 0)));
                                        ActivityBinding activityBinding3 = this.actBinding;
                                        if (activityBinding3 == null) {
                                            NullSafety.throwUninitializedProperty("actBinding");
                                            throw null;
                                        }
                                        ((FrameLayout) activityBinding3.greenSlider).setOnTouchListener(new TouchListenerAdapter(new ActivityAction(this, (byte) 1)));
                                        ActivityBinding activityBinding4 = this.actBinding;
                                        if (activityBinding4 == null) {
                                            NullSafety.throwUninitializedProperty("actBinding");
                                            throw null;
                                        }
                                        ((FrameLayout) activityBinding4.blueSlider).setOnTouchListener(new TouchListenerAdapter(new ActivityAction(this, (byte) 2)));
                                        ActivityBinding activityBinding5 = this.actBinding;
                                        if (activityBinding5 == null) {
                                            NullSafety.throwUninitializedProperty("actBinding");
                                            throw null;
                                        }
                                        ViewInsets.doOnApplyWindowInsets((ConstraintLayout) activityBinding5.toolsView, new InsetsListener(this, (byte) 1));
                                        // The launched task is tied to the lifecycle scope and
                                        // ends with the activity.
                                        CoroutineLauncher.launch(FragmentScopes.lifecycleScope(this), null, null, new InitTask(this, null, (byte) 1), 3);
                                        this.touchDispatcher.setThreshold(0.5f);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        Failures.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // The tools job is cancelled here so no slider animation outlives the activity.
        JobHandle loadJob = this.toolsJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Released here and acquired in onResume, so the lock is held only while the activity is
        // resumed.
        this.wakeLockHelper.release(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.wakeLockHelper.acquire(this);
        BrightnessOverlayController uiHelper = this.testUiHelper;
        if (uiHelper == null) {
            NullSafety.throwUninitializedProperty("testUiHelper");
            throw null;
        }
        // testUiHelper is set only in onCreate; this throws if onCreate did not finish.
        uiHelper.setOverlayVisible(false);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Saves in onStop so values survive the process being killed while in the background.
        // apply() writes asynchronously.
        SharedPreferences sharedPreferences = getSharedPreferences(PrefsNames.defaultPrefsName(this), 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putFloat("KEY_BURN_IN_DETECTION_RED", this.redValue);
        edit.putFloat("KEY_BURN_IN_DETECTION_GREEN", this.greenValue);
        edit.putFloat("KEY_BURN_IN_DETECTION_BLUE", this.blueValue);
        edit.apply();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Events the dispatcher does not handle itself go to this fallback action.
        ActivityAction activityAction = new ActivityAction(this, (byte) 3);
        return this.touchDispatcher.onTouchEvent(event, activityAction);
    }

    /**
     * Gives the static helper above a way to reach the superclass implementation.
     */
    private boolean superOnTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
