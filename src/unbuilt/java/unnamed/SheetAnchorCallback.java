/*
 * One-argument callback that maps a sheet value through a Companion b method. Which constructor
 * runs fixes kind: the (density, onChange, spec) order gives kind 0 for BottomDrawerValue, and the
 * (density, spec, onChange) order gives kind 1 for BottomSheetValue.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class SheetAnchorCallback implements Function1 {
    public final int kind;
    public final Density density;
    public final AnimationSpec animationSpec;
    public final Function1 onChange;

    public SheetAnchorCallback(Density density, AnimationSpec animationSpec, Function1 onChange) {
        this.kind = 1;
        this.density = density;
        this.animationSpec = animationSpec;
        this.onChange = onChange;
    }

    public SheetAnchorCallback(Density density, Function1 onChange, AnimationSpec animationSpec) {
        this.kind = 0;
        this.density = density;
        this.onChange = onChange;
        this.animationSpec = animationSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must have the value type that belongs to kind, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                AnimationSpec animationSpec = this.animationSpec;
                // The drawer branch passes onChange before animationSpec, while the sheet branch
                // below passes animationSpec before onChange.
                return ((BottomDrawerState.Companion) null).b((BottomDrawerValue) obj, this.density, this.onChange, animationSpec);
            default:
                Function1 function1 = this.onChange;
                return ((BottomSheetState.Companion) null).b((BottomSheetValue) obj, this.density, this.animationSpec, function1);
        }
    }
}
