/*
 * Stores every argument of a slider call so the call can be replayed later as a Function2 of
 * Composer and flags. The two constructors differ in the colors type and in the order of the
 * colors and interaction-source parameters, and each records which one built the object in kind.
 * invoke casts colors back to the type that matches kind, then forwards all stored values plus the
 * composer and the unboxed flags. Kind 0 goes to the material3 SliderKt.i and kind 1 to the
 * material SliderKt.l.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderComposable implements Function2 {

    public final float value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ClosedFloatingPointRange valueRange;
    public final int steps;
    public final Function0 onValueChangeFinished;
    /**
     * Typed as Object so one field can hold either library's SliderColors. The constructor that
     * stores it also sets kind, and invoke relies on that pairing when it casts back.
     */
    public final Object colors;
    public final MutableInteractionSource interactionSource;
    /**
     * changed and defaults are forwarded unchanged as the helper's last int arguments before the
     * composer.
     */
    public final int changed;
    public final int defaults;
    public final int kind;

    public SliderComposable(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished, androidx.compose.material3.SliderColors colors, MutableInteractionSource interactionSource, int changed, int defaults) {
        this.kind = 0;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes interactionSource before colors, the same order the material helper in invoke uses.
     */
    public SliderComposable(float value, Function1 onValueChange, Modifier modifier, boolean enabled, ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished, MutableInteractionSource interactionSource, SliderColors colors, int changed, int defaults) {
        this.kind = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.steps = steps;
        this.onValueChangeFinished = onValueChangeFinished;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (kind) {
            case 0: {
                androidx.compose.material3.SliderColors colors = (androidx.compose.material3.SliderColors) this.colors;
                Composer composer = (Composer) composerArg;
                // flagsArg must be a boxed Integer; a null here would throw NullPointerException
                // on unboxing.
                int intValue = (Integer) flagsArg;
                return SliderKt.i(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource, changed, defaults, composer, intValue);
            }
            default: {
                SliderColors colors = (SliderColors) this.colors;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                return androidx.compose.material.SliderKt.l(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, interactionSource, colors, changed, defaults, composer, intValue);
            }
        }
    }
}
