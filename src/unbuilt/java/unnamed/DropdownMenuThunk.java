/*
 * Wraps a deferred call into one of two exposed dropdown menu helpers, one from the material
 * library and one from material3, in a single Function0 class. The constructor used fixes id, and
 * invoke casts calculator and stateHolder back to the types that constructor stored, then forwards
 * them with offset and intState.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.WindowBoundsCalculator;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.Ref;

import kotlin.jvm.functions.Function0;

public final class DropdownMenuThunk implements Function0 {
    /**
     * Selects the branch in invoke: 1 when built with the material types, 0 when built with the
     * material3 types.
     */
    public final int id;
    /**
     * Held as Object because the two constructors store different WindowBoundsCalculator types;
     * invoke must cast to the one that matches id.
     */
    public final Object calculator;
    public final Object stateHolder;
    public final int offset;
    public final MutableIntState intState;

    public DropdownMenuThunk(WindowBoundsCalculator windowBoundsCalculator, Ref ref, int i, MutableIntState mutableIntState) {
        this.id = 1;
        this.calculator = windowBoundsCalculator;
        this.stateHolder = ref;
        this.offset = i;
        this.intState = mutableIntState;
    }

    public DropdownMenuThunk(androidx.compose.material3.WindowBoundsCalculator windowBoundsCalculator, int i, MutableState mutableState, MutableIntState mutableIntState) {
        this.id = 0;
        this.calculator = windowBoundsCalculator;
        this.offset = i;
        this.stateHolder = mutableState;
        this.intState = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                androidx.compose.material3.WindowBoundsCalculator windowBoundsCalculator = (androidx.compose.material3.WindowBoundsCalculator) this.calculator;
                return ExposedDropdownMenuKt.d(windowBoundsCalculator, this.offset, (MutableState) this.stateHolder, this.intState);
            default:
                return ExposedDropdownMenu_androidKt.h((WindowBoundsCalculator) this.calculator, (Ref) this.stateHolder, this.offset, this.intState);
        }
    }
}
