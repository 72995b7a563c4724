/*
 * Maps Orientation ordinals to switch case numbers: Vertical to 1, Horizontal to 2, and any other
 * constant to 0.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

public abstract class VerticalFirstOrientationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] arrn = new int[Orientation.values().length];
        // Each write is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class loading.
        try {
            arrn[Orientation.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            arrn[Orientation.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = arrn;
    }
}
