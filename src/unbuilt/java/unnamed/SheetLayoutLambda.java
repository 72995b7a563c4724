/*
 * Bundles a target and a height with a kind. On invoke it forwards them, with two call-time
 * arguments, to one of four library functions.
 */
package unnamed;

import androidx.compose.material.BottomSheetState;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SheetLayoutLambda implements Function2 {
    /**
     * Its type depends on kind: SheetState for 0, a Function3 for 1, BottomSheetState for 2 and
     * Density for any other.
     */
    public final Object target;

    public final float height;

    public final int kind;

    public SheetLayoutLambda(float height, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.height = height;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The two arguments are cast per kind: IntSize and Constraints for 0 and 2, a Composer and
        // an Integer for 1, and two Floats otherwise. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BottomSheetScaffoldKt.j((SheetState) this.target, this.height, (IntSize) first, (Constraints) second);
            case 1:
                return androidx.compose.material.BottomSheetScaffoldKt.a((Function3) this.target, this.height, (Composer) first, (Integer) second);
            case 2:
                return androidx.compose.material.BottomSheetScaffoldKt.e((BottomSheetState) this.target, this.height, (IntSize) first, (Constraints) second);
            default:
                return CarouselKt.l((Density) this.target, this.height, (Float) first, (Float) second);
        }
    }
}
