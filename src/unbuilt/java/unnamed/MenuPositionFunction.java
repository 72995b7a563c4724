/*
 * Turns a MutableState into a two-argument function. The function receives two IntRect values and
 * passes them, with the state, to one of four static menu helpers chosen by kind.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntRect;

import kotlin.jvm.functions.Function2;

public final class MenuPositionFunction implements Function2 {
    public final int kind;
    public final MutableState state;

    public MenuPositionFunction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        IntRect intRect = (IntRect) obj;
        IntRect intRect2 = (IntRect) obj2;
        int i = this.kind;
        MutableState mutableState = this.state;
        // Kind 0 uses the material3 AndroidMenu helper and 1 the material AndroidMenu helper. Kind
        // 2 uses the material ExposedDropdownMenuBoxScope helper, and any other value uses the
        // material3 ExposedDropdownMenuBoxScope helper.
        switch (i) {
            case 0:
                return AndroidMenu_androidKt.e(mutableState, intRect, intRect2);
            case 1:
                return androidx.compose.material.AndroidMenu_androidKt.d(mutableState, intRect, intRect2);
            case 2:
                return ExposedDropdownMenuBoxScope.c(mutableState, intRect, intRect2);
            default:
                return androidx.compose.material3.ExposedDropdownMenuBoxScope.e(mutableState, intRect, intRect2);
        }
    }
}
