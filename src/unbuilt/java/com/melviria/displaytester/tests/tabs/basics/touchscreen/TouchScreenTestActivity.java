package com.melviria.displaytester.tests.tabs.basics.touchscreen;

import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.melviria.displaytester.R;

import unnamed.BaseTestActivity;
import unnamed.BrightnessOverlayController;
import unnamed.CoroutineLauncher;
import unnamed.DrawablesBinding;
import unnamed.FragmentScopes;
import unnamed.LifecycleHelper;
import unnamed.NullSafety;
import unnamed.ScreenCallback;
import unnamed.SystemBarsConfigBuilder;
import unnamed.TouchScreenBinding;
import unnamed.TouchScreenCollector;
import unnamed.ViewBindings;
import unnamed.WindowUtils;

/**
 * Touch screen test; touches are watched through binding.observedView, with a brightness overlay.
 */
public final class TouchScreenTestActivity extends BaseTestActivity {

    public static final int initialValue = 0;

    public final LifecycleHelper lifecycleHelper = new LifecycleHelper();

    public BrightnessOverlayController testUiHelper;
    public TouchScreenBinding binding;

    @Override
    public final SystemBarsConfig getSystemBarsConfig() {
        final SystemBarsConfigBuilder builder = super.getSystemBarsConfig().toBuilder();
        builder.immersive = true;

        return builder.build();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowUtils.configureWindow(getWindow(), null);

        TouchScreenBinding binding = (TouchScreenBinding) TouchScreenBinding.inflate(getLayoutInflater());
        this.binding = binding;

        setContentView(binding.root);

        AppCompatTextView overlayTextView = findViewById(R.id.include_overlaytext);
        // The binding field is read again before each use. A null value at either point ends in
        // NullSafety.fail, and throw null stops the branch even if that returns.
        binding = this.binding;
        if (binding != null) {
            testUiHelper = new BrightnessOverlayController(overlayTextView, (DrawablesBinding)binding.include);
            binding = this.binding;
            if (binding != null) {
                // Attaches the screen callback to the observed view from the binding.
                ViewBindings.observe(binding.observedView, new ScreenCallback(this, (byte) 11));
                CoroutineLauncher.launch(FragmentScopes.forActivity(this), null, null, new TouchScreenCollector(this, null, (byte) 1), 3);
                BrightnessOverlayController uiHelper = testUiHelper;
                if (uiHelper == null) {
                    NullSafety.fail("testUiHelper");
                    throw null;
                }
                Window window = getWindow();
                // Applies brightness level 0.5 to this window at start.
                uiHelper.applyBrightness(window, 0.5F);
                return;
            }
            NullSafety.fail("binding");
            throw null;
        } else {
            NullSafety.fail("binding");
            throw null;
        }
    }

    @Override
    public final void onPause() {
        // The lifecycle helper is registered only between onResume and onPause.
        lifecycleHelper.unregister(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        lifecycleHelper.register(this);
        BrightnessOverlayController uiHelper = testUiHelper;
        if (uiHelper == null) {
            NullSafety.fail("testUiHelper");
            throw null;
        }
        uiHelper.updateImmersiveInfo(false);
    }
}
