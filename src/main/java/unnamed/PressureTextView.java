/*
 * Shows the highest touch pressure this cell has seen as a whole percentage, and colours its
 * background by the band of four that this peak falls in. Touches only raise the stored peak, and
 * each rise redraws both the label and the background. The two four-colour lists are static and
 * shared by every instance. The first view created fills them from its context, and strongPalette
 * picks which list is used.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.melviria.displaytester.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One cell of the touch pressure test: shows the peak pressure it has seen and a colour band for
 * it (moved out of the old TestActivity_TouchPressure).
 */
public final class PressureTextView extends AppCompatTextView {
    /**
     * These lists are filled on the first initColors call and never cleared, so later instances
     * reuse these colours.
     */
    @NonNull public static final List<Integer> strongColors = new ArrayList<>();
    @NonNull public static final List<Integer> mutedColors = new ArrayList<>();

    public float pressure = 0;
    public boolean strongPalette = true;

    public PressureTextView(final Context context) {
        super(context);
        initColors(context);
    }

    /**
     * index runs from 0 to 3, the band that updateBackground picks.
     */
    @ColorInt public final int colorAt(final int index) {
        if (strongPalette) {
            return strongColors.get(index);
        } else {
            return mutedColors.get(index);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final float currentPressure = event.getPressure();
        // The peak only grows; a lighter touch leaves the label and background as they are.
        if (currentPressure > pressure) {
            pressure = currentPressure;
            updateLabel();
        }
        return false;// we act as a sensor, not to consume any event
    }

    public final void initColors(@NonNull final Context context) {
        if (strongColors.isEmpty()) {
            strongColors.add(ContextCompat.getColor(context, R.color.material_v1_grey_1000));
            strongColors.add(ContextCompat.getColor(context, R.color.material_v1_purple_900));
            strongColors.add(ContextCompat.getColor(context, R.color.material_v1_blue_900));
            strongColors.add(ContextCompat.getColor(context, R.color.material_v1_green_900));
        }
        if (mutedColors.isEmpty()) {
            mutedColors.add(ContextCompat.getColor(context, R.color.material_v1_grey_900));
            mutedColors.add(ContextCompat.getColor(context, R.color.material_v1_purple_800));
            mutedColors.add(ContextCompat.getColor(context, R.color.material_v1_blue_800));
            mutedColors.add(ContextCompat.getColor(context, R.color.material_v1_green_800));
        }
        // With pressure still 0, the label is empty and the background takes the first band's
        // colour.
        updateLabel();
    }

    public void setStrongPalette(final boolean strongPalette) {
        this.strongPalette = strongPalette;
        // Only the background depends on the palette, so the label is not redone.
        updateBackground();
    }

    public final void updateLabel() {
        if (pressure > 0.014f) {
            // The cast truncates: a peak of 0.5 shows "50%" and 0.999 shows "99%"; a peak of 0.014
            // or less shows no text.
            setText(String.format(/*locale*/Locale.getDefault(), "%d%%", (int) (100 * (double) pressure)));
        } else {
            setText("");
        }
        updateBackground();
    }

    public final void updateBackground() {
        int color = -1;
        // A peak below 0.34 takes colour 0, below 0.67 colour 1, below 0.91 colour 2, and anything
        // higher colour 3; a peak of 0.7 gives colour 2.
        if (pressure < 0.34f) {
            color = colorAt(0);
        } else if (pressure < 0.67f) {
            color = colorAt(1);
        } else if (pressure < 0.91) {
            color = colorAt(2);
        } else {
            color = colorAt(3);
        }
        super.setBackgroundColor(color);
    }
}
