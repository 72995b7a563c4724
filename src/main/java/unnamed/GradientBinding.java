package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of testactivity_gradient, looked up by GradientTestActivity. */
public final class GradientBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView blButton;
    public final SeekBar blueSeekbar;
    public final TextView brButton;
    public final SeekBar greenSeekbar;
    public final TextView hideButton;
    public final TestActivityBaseViewpagerBinding includeImmersivemodeRoot;
    public final SeekBar redSeekbar;
    public final TextView resetButton;
    public final RelativeLayout testactivityGradientLayout;
    public final FrameLayout testactivityGradientFrame;
    public final RelativeLayout testactivityGradientSettingsLayout;
    public final TextView txtBlue;
    public final TextView txtGreen;
    public final TextView txtRed;
    public final TextView ulButton;
    public final TextView urButton;

    public GradientBinding(RelativeLayout rootView, TextView blButton, SeekBar blueSeekbar, TextView brButton, SeekBar greenSeekbar,
            TextView hideButton, TestActivityBaseViewpagerBinding includeImmersivemodeRoot, SeekBar redSeekbar, TextView resetButton,
            RelativeLayout testactivityGradientLayout, FrameLayout testactivityGradientFrame, RelativeLayout testactivityGradientSettingsLayout,
            TextView txtBlue, TextView txtGreen, TextView txtRed, TextView ulButton, TextView urButton) {
        this.rootView = rootView;
        this.blButton = blButton;
        this.blueSeekbar = blueSeekbar;
        this.brButton = brButton;
        this.greenSeekbar = greenSeekbar;
        this.hideButton = hideButton;
        this.includeImmersivemodeRoot = includeImmersivemodeRoot;
        this.redSeekbar = redSeekbar;
        this.resetButton = resetButton;
        this.testactivityGradientLayout = testactivityGradientLayout;
        this.testactivityGradientFrame = testactivityGradientFrame;
        this.testactivityGradientSettingsLayout = testactivityGradientSettingsLayout;
        this.txtBlue = txtBlue;
        this.txtGreen = txtGreen;
        this.txtRed = txtRed;
        this.ulButton = ulButton;
        this.urButton = urButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
