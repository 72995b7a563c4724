/*
 * Wraps a Function0 so it runs through a branch chosen by tag. Tag 0 runs the callback itself,
 * tags 1 to 10 pass it to static calls in several Material and Material 3 files, and any other tag
 * sends it to ProgressIndicatorKt.a.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.ExposedDropdownMenu_androidKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.ProgressIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchThunk implements Function0 {
    public final int tag;

    /**
     * Never replaced after construction, so every invoke hands on the same Function0.
     */
    public final Function0 callback;

    public SwitchThunk(Function0 obj, int i) {
        this.tag = i;
        this.callback = obj;
    }

    // The tag selects which shared lambda body runs with the callback.
    @Override
    public final Object invoke() {
        switch (this.tag) {
            // Runs the callback, discards its result and always returns Unit.
            case 0:
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                return DefaultTwoRowsTopAppBarOverride.f(this.callback);
            case 2:
                return DefaultTwoRowsTopAppBarOverride.i(this.callback);
            case 3:
                return DefaultTwoRowsTopAppBarOverride.c(this.callback);
            case 4:
                return DrawerKt.C(this.callback);
            case 5:
                return DrawerKt.l(this.callback);
            case 6:
                return ExposedDropdownMenu_androidKt.g(this.callback);
            case 7:
                return ModalBottomSheetKt.o(this.callback);
            case 8:
                // Fully qualified because the imported ModalBottomSheetKt is the
                // androidx.compose.material one used in case 7.
                return androidx.compose.material3.ModalBottomSheetKt.s(this.callback);
            case 9:
                return NavigationDrawerKt.z(this.callback);
            case 10:
                return ProgressIndicatorKt.c(this.callback);
            default:
                return ProgressIndicatorKt.a(this.callback);
        }
    }
}
