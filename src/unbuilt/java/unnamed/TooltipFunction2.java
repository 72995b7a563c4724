/*
 * Stores the arguments of a rich tooltip composable call and replays it when invoked with a
 * Composer and a changed-flags Integer. Variant 0 calls TooltipKt.c and any other variant calls
 * Tooltip_androidKt.c. Both receive the same fifteen stored values in one order, followed by the
 * Composer and the unboxed flags. The fields are final, so every invocation makes the same call.
 */
package unnamed;

import androidx.compose.material3.RichTooltipColors;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.Tooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TooltipFunction2 implements Function2 {
    public final int variant;
    public final TooltipScope scope;
    public final Modifier modifier;
    public final Function2 tooltip;
    public final Function2 text;
    public final long containerColor;
    public final float shadowElevation;
    public final Shape shape;
    public final RichTooltipColors colors;
    public final float arrowWidth;
    public final float arrowHeight;
    public final Function2 action;
    public final int changed;
    /**
     * A second changed-flags word, passed right after changed and before defaults.
     */
    public final int changed1;
    public final int defaults;

    /**
     * Parameters are in the same order in which invoke passes the stored values on, except the
     * variant, which comes last and is not forwarded.
     */
    public TooltipFunction2(TooltipScope scope, Modifier modifier, Function2 tooltip, Function2 text, long containerColor, float shadowElevation, Shape shape, RichTooltipColors colors, float arrowWidth, float arrowHeight, Function2 action, int changed, int changed1, int defaults, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.modifier = modifier;
        this.tooltip = tooltip;
        this.text = text;
        this.containerColor = containerColor;
        this.shadowElevation = shadowElevation;
        this.shape = shape;
        this.colors = colors;
        this.arrowWidth = arrowWidth;
        this.arrowHeight = arrowHeight;
        this.action = action;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 selects TooltipKt.c; every other value, negative ones included, takes the else
        // branch.
        if (this.variant == 0) {
            Composer composer = (Composer) composerArg;
            int changedValue = (Integer) changedArg;
            return TooltipKt.c(scope, modifier, tooltip, text, containerColor, shadowElevation, shape, colors, arrowWidth, arrowHeight, action, changed, changed1, defaults, composer, changedValue);
        } else {
            Composer composer = (Composer) composerArg;
            // changedArg must be a non-null Integer, or unboxing throws.
            int changedValue = (Integer) changedArg;
            return Tooltip_androidKt.c(scope, modifier, tooltip, text, containerColor, shadowElevation, shape, colors, arrowWidth, arrowHeight, action, changed, changed1, defaults, composer, changedValue);
        }
    }
}
