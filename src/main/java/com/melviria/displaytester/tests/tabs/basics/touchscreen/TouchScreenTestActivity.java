/*
 * Runs a full-screen test on a bound layout: it sets up the overlay helper and listens for layout
 * changes of the frame. Each layout change posts a LambdaSwitch call with the frame and its new
 * size, width right minus left and height bottom minus top, so a frame from 0 to 1080 wide passes
 * 1080; every later layout change posts another call. onCreate also starts a flow collector and
 * sets brightness to 0.5, and the lifecycle methods forward to lifecycleHelper.
 */
package com.melviria.displaytester.tests.tabs.basics.touchscreen;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.melviria.displaytester.R;

import unnamed.BrightnessOverlay;
import unnamed.TestActivityBaseViewpagerBinding;
import unnamed.SystemBarsConfigBuilder;
import kotlin.jvm.internal.Intrinsics;
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity;
import unnamed.DisplayTestHelpers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.ActivityFlowCollector;
import unnamed.ActivityBurninBinding;
import unnamed.ScreenHelper;
import unnamed.LambdaSwitch;

public final class TouchScreenTestActivity extends SystemBarsActivity {

    public static final int initialValue = 0;

    public final ScreenHelper lifecycleHelper = new ScreenHelper();

    public BrightnessOverlay testUiHelper;
    /**
     * Set in onCreate; each later use reads it again and throws if it is null.
     */
    public ActivityBurninBinding binding;

    @Override
    public final SystemBarsConfig getSystemBarsConfig() {
        final SystemBarsConfigBuilder builder = super.getSystemBarsConfig().toBuilder();
        builder.edgeToEdge = true;

        return builder.build();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayTestHelpers.applyWindowFlags(getWindow(), null);

        ActivityBurninBinding binding = ActivityBurninBinding.inflate(getLayoutInflater());
        this.binding = binding;

        // The overlay text lookup below depends on this content view already being set.
        setContentView(binding.getRoot());

        AppCompatTextView overlayTextView = findViewById(R.id.include_overlaytext);
        // The binding field is read again before each use. A null value at either point ends in
        // Intrinsics.throwUninitializedPropertyAccessException, and throw null stops the branch
        // even if that returns.
        binding = this.binding;
        if (binding != null) {
            // The included immersive-mode binding is passed to the overlay helper together with
            // the text view.
            testUiHelper = new BrightnessOverlay(overlayTextView, binding.includeImmersivemodeRoot);
            binding = this.binding;
            if (binding != null) {
                // Attaches the screen callback to the observed view from the binding. It runs
                // posted, after the layout pass, so that the grid it adds is laid out too.
                binding.testactivityBurninFrame.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                        view.post(() -> new LambdaSwitch(this, 20).invoke(view, right - left, bottom - top)));
                // Launched in the lifecycle scope, so the collector ends with the activity.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCollector(this, (byte) 18));
                BrightnessOverlay uiHelper = testUiHelper;
                if (uiHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
                    throw null;
                }
                // The screen starts at brightness 0.5.
                uiHelper.setBrightness(getWindow(), 0.5F);
                return;
            }
            // Reached only if the second read of the binding field finds it null.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onPause() {
        lifecycleHelper.onPause(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // lifecycleHelper is resumed after super.onResume, and is paused before super.onPause.
        lifecycleHelper.onResume(this);
        BrightnessOverlay uiHelper = testUiHelper;
        if (uiHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
            throw null;
        }
        // Refreshes the immersive info with false each time the activity resumes.
        uiHelper.updateImmersiveInfo(false);
    }
}
