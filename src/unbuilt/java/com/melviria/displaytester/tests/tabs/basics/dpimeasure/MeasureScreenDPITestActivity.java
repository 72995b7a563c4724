/*
 * Runs an immersive screen for measuring display density. onCreate inflates the layout, creates
 * the brightness overlay controller from the included overlay and fills the container after layout
 * when it is empty. It then starts a collector in the activity's scope and applies a brightness of
 * 0.5 to the window. onPause dismisses any open dialog before pausing the screen helper, and
 * onResume resumes the helper and updates the overlay's immersive info.
 */
package com.melviria.displaytester.tests.tabs.basics.dpimeasure;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.melviria.displaytester.R;

import unnamed.BaseDialog;
import unnamed.BaseTestActivity;
import unnamed.BrightnessOverlayController;
import unnamed.ComposeLambdaSwitch;
import unnamed.CoroutineLauncher;
import unnamed.DisplayScaleView;
import unnamed.DrawablesBinding;
import unnamed.FragmentScopes;
import unnamed.LateinitChecks;
import unnamed.MeasureBinding;
import unnamed.MeasureDialog;
import unnamed.MeasureScreenDpiCollector;
import unnamed.OverlayProperty;
import unnamed.ScreenHelper;
import unnamed.SystemBarsBuilder;
import unnamed.ViewGroupUtils;
import unnamed.WindowSetup;

public final class MeasureScreenDPITestActivity extends BaseTestActivity {
    public static final int INITIAL_VALUE = 0;
    public final ScreenHelper screenHelper = new ScreenHelper();
    public DisplayScaleView measureHelper;
    public BrightnessOverlayController testUiHelper;
    public MeasureDialog dialog;

    @Override
    public final SystemBarsConfig getSystemBarsConfig() {
        // Changes only the immersive flag and keeps all other system-bar settings from the base
        // configuration.
        SystemBarsBuilder builder = super.getSystemBarsConfig().toBuilder();
        builder.immersive = true;
        return builder.build();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowSetup.configure(getWindow(), null);

        MeasureBinding inflate = MeasureBinding.inflate(getLayoutInflater());
        setContentView(inflate.root);

        Object overlayProperties = BrightnessOverlayController.PROPERTIES;
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.findViewById(R.id.include_overlaytext);

        // Unlike the pager tests, the binding lives only in this local, so its overlay part is
        // read directly without null checks.
        DrawablesBinding drawablesKeyValueBinding = inflate.overlay;
        this.testUiHelper = new BrightnessOverlayController(appCompatTextView, drawablesKeyValueBinding);

        ViewGroup container = inflate.container;
        // Adds the measuring content only when the container has no children, through a callback
        // deferred with doOnLayout, so existing children are never duplicated.
        if (container.getChildCount() == 0) {
            ViewGroupUtils.doOnLayout(container, new ComposeLambdaSwitch(container, this, (byte) 5));
        }
        // Starts MeasureScreenDpiCollector in the activity's scope without keeping its handle.
        CoroutineLauncher.launch(FragmentScopes.lifecycleScope(this), null, null, new MeasureScreenDpiCollector(this, null, (byte) 1), 3);
        BrightnessOverlayController overlayController = this.testUiHelper;
        if (overlayController == null) {
            LateinitChecks.throwUninitialized("testUiHelper");
            throw null;
        }
        Window window = getWindow();
        // Sets the window brightness to 0.5 once at creation. testUiHelper was assigned just
        // above, so the null check before it cannot fail here.
        overlayController.applyBrightness(window, 0.5F);
    }

    @Override
    public final void onPause() {
        BaseDialog currentDialog = this.dialog;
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
        BrightnessOverlayController overlayController = this.testUiHelper;
        if (overlayController == null) {
            LateinitChecks.throwUninitialized("testUiHelper");
            throw null;
        }
        OverlayProperty[] properties = BrightnessOverlayController.PROPERTIES;
        overlayController.updateImmersiveInfo(false);
    }
}
