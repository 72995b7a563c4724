/*
 * Shows a pattern screen: onCreate inflates a layout holding a frame, an image view and a progress
 * bar, and checks that each is present before setting it as the content. onWindowFocusChanged then
 * launches a PatternRequest on the IO dispatcher for the pattern number passed in the launching
 * intent. An instance recreated from saved state closes itself instead of rebuilding.
 */
package com.melviria.displaytester.tests.tabs.develop.ghosttouch.showpattern;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.norlebex.baseutils.classes.resources.ColorResource;
import com.melviria.displaytester.R;

import java.util.List;

import unnamed.PatternAction;
import unnamed.FragmentScopes;
import unnamed.LifecycleScope;
import unnamed.CoroutineLauncher;
import unnamed.PatternRequest;
import unnamed.PatternConstants;
import unnamed.IoDispatcherHolder;
import unnamed.DispatcherHolder;
import unnamed.ViewFinder;
import unnamed.WindowUtils;
import unnamed.Errors;
import unnamed.BaseActivity;
import unnamed.CoroutineContextElement;

public final class ShowPatternActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowUtils.configureWindow(getWindow(), null);

        // Any recreation with saved state, such as after a configuration change, finishes the
        // activity instead of restoring it, so the pattern runs only after a fresh launch.
        if (savedInstanceState != null) {
            finish();
            return;
        }

        View view = getLayoutInflater().inflate(R.layout.testactivity_ghosttouch_showpattern, null, false);
        // missingId is advanced before each of the three lookups, so Errors.fail names the first
        // view not found. It is reached only when a lookup fails, because success returns right
        // after setContentView.
        int missingId = R.id.contentLayout;
        if ((FrameLayout) ViewFinder.findChildViewById(R.id.contentLayout, view) != null) {
            missingId = R.id.imageview1;
            if ((AppCompatImageView) ViewFinder.findChildViewById(R.id.imageview1, view) != null) {
                missingId = R.id.progressBar;
                if ((ProgressBar) ViewFinder.findChildViewById(R.id.progressBar, view) != null) {
                    setContentView((FrameLayout) view);
                    return;
                }
            }
        }
        Errors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        List patterns = PatternConstants.patterns;
        LifecycleScope scope = FragmentScopes.lifecycleScope(this);
        // This runs on every focus change, on gain and on loss alike, and each change launches
        // another request. The pattern number defaults to 0 when the extra is absent.
        int patternNumber = getIntent().getIntExtra("key_pattern_number", 0);
        PatternAction action = new PatternAction(this, (byte)23);
        CoroutineContextElement dispatcher = DispatcherHolder.dispatcher;
        // The request runs on the IO dispatcher within the lifecycle scope obtained for this
        // activity.
        CoroutineLauncher.launch(scope, IoDispatcherHolder.dispatcher, null, new PatternRequest(action, patternNumber, null), 2);
    }

    public static final ColorResource.ByResId blackColor = new ColorResource.ByResId(android.R.color.black);
    public static final ColorResource.ByResId transparentColor = new ColorResource.ByResId(android.R.color.transparent);

    @Override
    public final SystemBarsConfig getSystemBarsConfig() {
        return new SystemBarsConfig(
                true,
                blackColor,
                transparentColor,
                true,
                blackColor,
                blackColor,
                blackColor,
                false,
                false,
                false
        );
    }
}
