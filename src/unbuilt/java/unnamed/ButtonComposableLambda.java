/*
 * Captures the arguments of a Material 3 button call so the call can be replayed later as a
 * Function2 taking a Composer and an int. Each instance stores a click callback, modifier, enabled
 * flag, shape, colors, elevation, border, padding, interaction source, content lambda and two
 * ints. Its kind picks which of five ButtonKt functions receives them. All fields are final, so an
 * instance always replays the same arguments to the same target.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ButtonComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Passed through unchanged as the first of the two ints that follow the content lambda; this
     * class never reads or changes it.
     */
    public final int changed;
    /**
     * Passed through unchanged as the second of those two ints.
     */
    public final int changed2;
    public final androidx.compose.ui.graphics.Shape shape;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final Function3 content;
    /**
     * Selects the target in invoke: 0, 1, 2 and 3 map to b, d, c and a. Any other value, negatives
     * included, falls through to e.
     */
    public final int kind;

    public final MutableInteractionSource interactionSource;

    public final androidx.compose.material3.ButtonColors colors;

    public final androidx.compose.material3.ButtonElevation elevation;
    public final kotlin.jvm.functions.Function0 block;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final androidx.compose.foundation.BorderStroke border;

    /**
     * Constructor order differs from field order. The last int becomes kind, and the two before it
     * become changed and changed2. Everything else is stored as given, with no null checks.
     */
    public ButtonComposableLambda(kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier modifier, boolean z2, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors buttonColors, androidx.compose.material3.ButtonElevation buttonElevation, androidx.compose.foundation.BorderStroke borderStroke, androidx.compose.foundation.layout.PaddingValues paddingValues, androidx.compose.foundation.interaction.MutableInteractionSource mutableInteractionSource, Function3 function3, int i, int i2, int i3) {
        this.kind = i3;
        this.block = function0;
        this.modifier = modifier;
        this.enabled = z2;
        this.shape = shape;
        this.colors = buttonColors;
        this.elevation = buttonElevation;
        this.border = borderStroke;
        this.contentPadding = paddingValues;
        this.interactionSource = mutableInteractionSource;
        this.content = function3;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer. Any other type throws
        // ClassCastException, and a null second argument throws NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                // Forwards the fields in constructor order, then the caller's Composer and the
                // unboxed int, and returns whatever the target returns.
                return ButtonKt.b(this.block, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ButtonKt.d(this.block, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ButtonKt.c(this.block, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ButtonKt.a(this.block, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ButtonKt.e(this.block, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, this.contentPadding, this.interactionSource, this.content, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
