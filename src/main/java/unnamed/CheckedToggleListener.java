/*
 * Copies a compound button's checked state into one of two boolean fields of a dither test
 * activity and triggers a reload; each toggle gets its own instance, and the index fixed at
 * construction picks the field.
 */
package unnamed;

import android.widget.CompoundButton;

import com.melviria.displaytester.tests.tabs.develop.dither.TestActivityDither;

/**
 * Index 0 drives imageDither, and any other index drives ditherEnabled. Each change
 * reloads the image at once.
 */
public final class CheckedToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final TestActivityDither ditherActivity;

    /**
     * The activity is stored as given, so a null one fails only when the toggle first changes.
     */
    public CheckedToggleListener(TestActivityDither dither, int index) {
        this.index = index;
        this.ditherActivity = dither;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TestActivityDither activity = this.ditherActivity;
        switch (index) {
            case 0:
                activity.imageDither = isChecked;
                activity.reloadImage();
                return;
            default:
                activity.ditherEnabled = isChecked;
                activity.reloadImage();
                return;
        }
    }
}
