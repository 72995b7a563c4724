/*
 * Runs an immersive screen for measuring display density. onCreate inflates the layout, creates
 * the brightness overlay controller from the included overlay and fills the container after layout
 * when it is empty. It then starts a collector in the activity's scope and applies a brightness of
 * 0.5 to the window. onPause dismisses any open dialog before pausing the screen helper, and
 * onResume resumes the helper and updates the overlay's immersive info.
 */
package com.melviria.displaytester.tests.tabs.basics.dpimeasure;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.widget.AppCompatTextView;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.melviria.displaytester.R;

import unnamed.BrightnessOverlay;
import unnamed.ComposeLambdaSwitch;
import unnamed.ScreenHelper;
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
import unnamed.MeasuredPiView;

public final class MeasureScreenDPITestActivity extends SystemBarsActivity {
    public static final int INITIAL_VALUE = 0;
    public final ScreenHelper screenHelper = new ScreenHelper();
    public MeasuredPiView measureHelper;
    public BrightnessOverlay testUiHelper;
    public AlertDialog dialog;

    @Override
    public final SystemBarsConfig getSystemBarsConfig() {
        // Changes only the immersive flag and keeps all other system-bar settings from the base
        // configuration.
        SystemBarsConfigBuilder builder = super.getSystemBarsConfig().toBuilder();
        builder.edgeToEdge = true;
        return builder.build();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayTestHelpers.applyWindowFlags(getWindow(), null);

        ActivityBurninBinding binding = ActivityBurninBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppCompatTextView overlayText = (AppCompatTextView) this.findViewById(R.id.include_overlaytext);

        // Unlike the pager tests, the binding lives only in this local, so its overlay part is
        // read directly without null checks.
        this.testUiHelper = new BrightnessOverlay(overlayText, binding.includeImmersivemodeRoot);

        ViewGroup container = binding.testactivityBurninFrame;
        // Adds the measuring content only when the container has no children, through a callback
        // deferred with doOnLayout, so existing children are never duplicated.
        if (container.getChildCount() == 0) {
            container.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Once, after the first layout, like doOnLayout.
                    view.removeOnLayoutChangeListener(this);
                    new ComposeLambdaSwitch(container, MeasureScreenDPITestActivity.this, (byte) 5).invoke(view, right - left, bottom - top);
                }
            });
        }
        // Starts MeasureScreenDpiCollector in the activity's scope without keeping its handle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActivityFlowCollector(this, (byte) 12));
        BrightnessOverlay overlayController = this.testUiHelper;
        if (overlayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
            throw null;
        }
        // Sets the window brightness to 0.5 once at creation. testUiHelper was assigned just
        // above, so the null check before it cannot fail here.
        overlayController.setBrightness(getWindow(), 0.5F);
    }

    @Override
    public final void onPause() {
        AlertDialog currentDialog = this.dialog;
        // An open dialog is dismissed before the screen helper pauses, so it does not stay on
        // screen over a paused activity.
        if (currentDialog != null) currentDialog.dismiss();
        this.screenHelper.onPause(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen helper resumes before the overlay's immersive info is refreshed with false.
        this.screenHelper.onResume(this);
        BrightnessOverlay overlayController = this.testUiHelper;
        if (overlayController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testUiHelper");
            throw null;
        }
        overlayController.updateImmersiveInfo(false);
    }
}
