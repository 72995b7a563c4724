/*
 * Captures every argument of a chip call so the call can be replayed later as a two-argument
 * function of a Composer and an int. invoke unpacks the stored fields, casts its first argument to
 * Composer and unboxes its second as an Integer. It then forwards everything, in the same order,
 * to ChipKt.n when type is 0 or to ChipKt.q for any other type. Nothing stored changes after
 * construction, so each invoke repeats the same call with only the composer and int differing.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipContentLambda implements Function2 {
    /**
     * Chooses the target in invoke: 0 selects ChipKt.n, and every other value selects ChipKt.q.
     */
    public final int type;
    public final Function0 onClick;
    public final Function2 label;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Shape shape;
    public final ChipColors colors;
    public final ChipElevation elevation;
    public final ChipBorder border;
    public final MutableInteractionSource interactionSource;
    /**
     * changed, changed1 and defaults pass through untouched as the three ints placed just before
     * the Composer argument, and the class never reads them itself.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ChipContentLambda(Function0 onClick, Function2 label, Modifier modifier, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, Shape shape, ChipColors colors, ChipElevation elevation, ChipBorder border, MutableInteractionSource interactionSource, int changed, int changed1, int defaults, int type) {
        this.type = type;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        Function0 onClick = this.onClick;
        Function2 label = this.label;
        Modifier modifier = this.modifier;
        Shape shape = this.shape;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException for a null changedArg and ClassCastException for a
        // non-Integer, before any chip code runs.
        int intValue = (Integer) changedArg;
        switch (type) {
            case 0:
                return ChipKt.n(onClick, label, modifier, this.enabled, this.leadingIcon, this.trailingIcon, shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.changed1, this.defaults, composer, intValue);
            default:
                return ChipKt.q(onClick, label, modifier, this.enabled, this.leadingIcon, this.trailingIcon, shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.changed1, this.defaults, composer, intValue);
        }
    }
}
