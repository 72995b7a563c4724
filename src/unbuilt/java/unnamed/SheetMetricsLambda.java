/*
 * Supplier that evaluates one stored function call each time it is invoked, using its receiver and
 * float value. Kinds 0 and 1 use a Density with SheetDefaultsKt.a or e. Kind 2 uses a DrawerState
 * with DrawerKt.e.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class SheetMetricsLambda implements Function0 {
    public final int kind;
    public final float value;
    public final Object receiver;

    /**
     * kind should be 0 or 1 here; any other value reaches the default branch, whose DrawerState
     * cast fails on a Density.
     */
    public SheetMetricsLambda(Density density, float value, int kind) {
        this.kind = kind;
        this.receiver = density;
        this.value = value;
    }

    /**
     * Fixes kind 2, the only kind that casts receiver to DrawerState.
     */
    public SheetMetricsLambda(DrawerState drawerState, float value) {
        this.kind = 2;
        this.value = value;
        this.receiver = drawerState;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return SheetDefaultsKt.a(((Density)this.receiver), this.value);
            }
            case 1: {
                return SheetDefaultsKt.e(((Density)this.receiver), this.value);
            }
            default: {
                return DrawerKt.e(((DrawerState)this.receiver), this.value);
            }
        }
    }
}
