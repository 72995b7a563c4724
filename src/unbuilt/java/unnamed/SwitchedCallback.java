/*
 * Acts as an activity-result callback, a double-to-double color-space function and an
 * alignment-line provider in one class, with kind choosing which helper receives the stored
 * Function1 in each role. Each role recognises its own kinds: 0 for results, 5 to 7 for color
 * functions and 2 to 4 for alignment lines. Each role's default branch takes every other kind, so
 * an instance still answers in the roles its kind was not listed for.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.compose.foundation.layout.AlignmentLineProviderBlock;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ResolvedFlexBoxConfig;
import androidx.compose.foundation.layout.ResolvedFlexItemInfo;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.Measured;

import kotlin.jvm.functions.Function1;

public final class SwitchedCallback implements ActivityResultCallback, DoubleFunction, AlignmentLineProviderBlock {
    public final int kind;
    public final Function1 function;

    public SwitchedCallback(Function1 function1, int i) {
        this.kind = i;
        this.function = function1;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Example: kind 3 reaches ActivityResultCallerKt.b here, ResolvedFlexBoxConfig.a for
        // alignment lines and Rgb.g for doubles.
        switch (this.kind) {
            case 0:
                ActivityResultCallerKt.a(obj, this.function);
                return;
            default:
                ActivityResultCallerKt.b(obj, this.function);
                return;
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        // Kinds 5, 6 and 7 pick distinct Rgb helpers, while kinds 0 to 4 and anything above 7
        // share Rgb.g.
        switch (this.kind) {
            case 5:
                return Rgb.h(this.function, d);
            case 6:
                return Rgb.e(this.function, d);
            case 7:
                return Rgb.b(this.function, d);
            default:
                return Rgb.g(this.function, d);
        }
    }

    @Override // androidx.compose.foundation.layout.AlignmentLineProviderBlock
    public final int calculateAlignmentLinePosition(Measured measured) {
        // Kind 2 routes to ColumnScopeInstance, 3 to ResolvedFlexBoxConfig and 4 to
        // ResolvedFlexItemInfo. Every other kind, including 0, 1 and 5 to 7, goes to
        // RowScopeInstance.
        switch (this.kind) {
            case 2:
                return ColumnScopeInstance.a(this.function, measured);
            case 3:
                return ResolvedFlexBoxConfig.a(this.function, measured);
            case 4:
                return ResolvedFlexItemInfo.a(this.function, measured);
            default:
                return RowScopeInstance.a(this.function, measured);
        }
    }
}
