/*
 * Function2 that defers one of two composable calls, using the captured arguments plus the
 * Composer and Integer it is invoked with: CheckboxKt.d for a checkbox or TimePickerKt.q for an
 * analog time picker. The constructor used fixes kind, so the Object-typed state and colors fields
 * always hold the types that invoke casts them to.
 */
package unnamed;

import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function2;

public final class PickerLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object state;
    public final Object colors;
    public final boolean enabled;
    public final int flags;

    /**
     * Time-picker constructor; it sets kind 1, which invoke sends to the default branch.
     */
    public PickerLambda(Modifier modifier, AnalogTimePickerState state, TimePickerColors colors, boolean enabled, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.enabled = enabled;
        this.flags = flags;
    }

    /**
     * Checkbox constructor; it sets kind 0 and stores a ToggleableState and CheckboxColors.
     */
    public PickerLambda(boolean enabled, ToggleableState state, Modifier modifier, CheckboxColors colors, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The branches pass arguments in different orders, each matching its target: enabled comes
        // first for the checkbox and modifier first for the time picker.
        switch (this.kind) {
            case 0: {
                return CheckboxKt.d(
                        this.enabled,
                        ((ToggleableState) this.state),
                        this.modifier,
                        ((CheckboxColors) this.colors),
                        this.flags,
                        ((Composer) composer),
                        ((Integer) changed));
            }
            default: {
                return TimePickerKt.q(
                        this.modifier,
                        ((AnalogTimePickerState) this.state),
                        ((TimePickerColors) this.colors),
                        this.enabled,
                        this.flags,
                        ((Composer) composer),
                        ((Integer) changed));
            }
        }
    }
}
