/*
 * Wraps a bottom sheet state and a coroutine scope as a no-argument callback. invoke hands both to
 * one of two BottomSheetScaffoldKt functions, chosen by kind, and returns the boolean it gets back
 * boxed as an Object.
 */
package unnamed;

import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;

import kotlin.jvm.functions.Function0;

public final class BottomSheetAction implements Function0 {
    public final int kind;
    public final BottomSheetState sheetState;
    public final CoroutineScope sheetHost;

    /**
     * kind is fixed here, so each instance always calls the same function.
     */
    public BottomSheetAction(BottomSheetState sheetState, CoroutineScope sheetHost, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.sheetHost = sheetHost;
    }

    // kind selects which bottom sheet lambda body runs
    @Override
    public final Object invoke() {
        int kind = this.kind;
        CoroutineScope sheetHost = this.sheetHost;
        BottomSheetState sheetState = this.sheetState;

        boolean result;
        // Only 0 picks k; every other value, not just 1, falls to f.
        switch (kind) {
            case 0:
                result = BottomSheetScaffoldKt.k(sheetState, sheetHost);
                break;
            default:
                result = BottomSheetScaffoldKt.f(sheetState, sheetHost);
                break;
        }
        return result;
    }
}
