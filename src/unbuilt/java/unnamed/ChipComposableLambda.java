/*
 * Holds the arguments of a Material 3 chip call and replays them through invoke, which takes a
 * Composer and an int. The kind field chooses between two ChipKt functions, and both receive the
 * stored fields in the same order.
 */
package unnamed;

import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ChipComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int changed2;
    public final androidx.compose.ui.graphics.Shape shape;
    public final Function2 leadingIcon;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Function2 label;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final androidx.compose.material3.ChipColors colors;
    public final androidx.compose.material3.ChipElevation elevation;
    public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;
    public final androidx.compose.foundation.BorderStroke border;
    /**
     * Set once at construction, so a given instance always calls the same target.
     */
    public final int kind;

    /**
     * The last int becomes kind, and the two before it become changed and changed2. The first
     * Function2 parameter is the label and the second is the leading icon; swapping them still
     * compiles but mixes up the two slots.
     */
    public ChipComposableLambda(kotlin.jvm.functions.Function0 function0, Function2 function2, androidx.compose.ui.Modifier modifier, boolean z2, Function2 function22, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ChipColors chipColors, androidx.compose.material3.ChipElevation chipElevation, androidx.compose.foundation.BorderStroke borderStroke, androidx.compose.foundation.interaction.MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.kind = i3;
        this.onClick = function0;
        this.label = function2;
        this.modifier = modifier;
        this.enabled = z2;
        this.leadingIcon = function22;
        this.shape = shape;
        this.colors = chipColors;
        this.elevation = chipElevation;
        this.border = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.changed2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only kind 0 reaches ChipKt.c; any other value, including negatives, uses ChipKt.k. The
        // Composer cast fails on the wrong type, and Integer unboxing fails on a wrong or null
        // argument.
        switch (this.kind) {
            case 0:
                return ChipKt.c(this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ChipKt.k(this.onClick, this.label, this.modifier, this.enabled, this.leadingIcon, this.shape, this.colors, this.elevation, this.border, this.interactionSource, this.changed, this.changed2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
