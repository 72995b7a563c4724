/*
 * Hosts a MultitouchView as the activity's whole content, with window flags applied and system bar
 * colors set from two shared color resources.
 */
package com.melviria.displaytester.tests.tabs.basics.multitouch;

import android.os.Bundle;

import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsActivity;
import com.norlebex.baseutils.classes.activity.systembarsactivity.SystemBarsConfig;
import com.norlebex.baseutils.classes.resources.ColorResource;

import unnamed.MultitouchView;
import unnamed.DisplayTestHelpers;

public final class MultitouchTestActivity extends SystemBarsActivity {

    public static final ColorResource.ByResId transparentColor = new ColorResource.ByResId(android.R.color.transparent);
    public static final ColorResource.ByResId blackColor = new ColorResource.ByResId(android.R.color.black);

    @Override
    public final SystemBarsConfig getSystemBarsConfig() {
        // Every color argument is black except the second, which is transparent; the boolean
        // arguments are passed as they stand.
        return new SystemBarsConfig(true, blackColor, transparentColor, true, blackColor, blackColor, blackColor, false, false, false);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window flags are applied before the content view is set, with no extra argument.
        DisplayTestHelpers.applyWindowFlags(getWindow(), null);

        setContentView(new MultitouchView(this));
    }
}
