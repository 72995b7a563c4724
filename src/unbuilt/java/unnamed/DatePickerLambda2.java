/*
 * Function2 that defers one composable call. Kind 0 passes the captured values to
 * DatePickerDefaults.c on a DatePickerDefaults receiver; any other kind passes them to
 * DateRangePickerDefaults.a on a DateRangePickerDefaults receiver. Both calls add the Composer and
 * Integer that invoke receives.
 */
package unnamed;

import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class DatePickerLambda2 implements Function2 {
    public final int kind;
    /**
     * Held as Object so one class serves both receivers. It must be a DatePickerDefaults when kind
     * is 0 and a DateRangePickerDefaults otherwise, or invoke throws ClassCastException.
     */
    public final Object defaults;
    public final int inputFlags;
    public final Modifier modifier;
    /**
     * A long, so a Compose Color value travels here in its packed form.
     */
    public final long containerColor;
    public final int changedFlags;
    public final int defaultFlags;

    public DatePickerLambda2(Object defaults, int inputFlags, Modifier modifier, long containerColor, int changedFlags,
            int defaultFlags, int kind) {
        this.kind = kind;
        this.defaults = defaults;
        this.inputFlags = inputFlags;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches pass the arguments in the same order; only the receiver cast and the
        // called method differ.
        switch (this.kind) {
            case 0: {
                return DatePickerDefaults.c(
                        ((DatePickerDefaults) this.defaults),
                        this.inputFlags,
                        this.modifier,
                        this.containerColor,
                        this.changedFlags,
                        this.defaultFlags,
                        ((Composer) composer),
                        ((Integer) changed));
            }
            default: {
                return DateRangePickerDefaults.a(
                        ((DateRangePickerDefaults) this.defaults),
                        this.inputFlags,
                        this.modifier,
                        this.containerColor,
                        this.changedFlags,
                        this.defaultFlags,
                        ((Composer) composer),
                        ((Integer) changed));
            }
        }
    }
}
