/*
 * Compose lambda that passes a Composer and an int, together with a captured modifier, two long
 * colors and two masks, to a helper in either the material or the material3 ProgressIndicatorKt.
 * It returns that helper's result.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
    // 0 calls the material indicator, any other value the material3 one.
    public final int variant;
    public final Modifier modifier;
    /**
     * Colors are kept as packed longs, the form Compose uses for Color values.
     */
    public final long color;
    public final long trackColor;
    public final int changed;
    public final int defaults;

    public ProgressIndicatorLambda(Modifier modifier, long j, long j2, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.color = j;
        this.trackColor = j2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.variant) {
            case 0:
                return ProgressIndicatorKt.o(this.modifier, this.color, this.trackColor, this.changed, this.defaults, composer, intValue);
            default:
                return androidx.compose.material3.ProgressIndicatorKt.A(this.modifier, this.color, this.trackColor, this.changed, this.defaults, composer, intValue);
        }
    }
}
