package unnamed;

import android.widget.CompoundButton;

import com.melviria.displaytester.tests.tabs.develop.dither.TestActivityDither;

/**
 * Index 0 drives firstToggleChecked, and any other index drives secondToggleChecked. Each change
 * redraws the dither view at once.
 */
public final class CheckedToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final TestActivityDither ditherActivity;

    public CheckedToggleListener(TestActivityDither dither, int index) {
        this.index = index;
        this.ditherActivity = dither;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int index = this.index;
        TestActivityDither activity = this.ditherActivity;
        switch (index) {
            case 0:
                activity.firstToggleChecked = isChecked;
                activity.updateDitherView();
                return;
            default:
                activity.secondToggleChecked = isChecked;
                activity.updateDitherView();
                return;
        }
    }
}
