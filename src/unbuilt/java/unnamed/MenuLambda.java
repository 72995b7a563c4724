/*
 * Stores a Function0 and an int and later forwards them, with the Composer and Integer passed to
 * invoke, to one of four Compose functions chosen by kind.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.material.ExposedDropdownMenu_android;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuLambda implements Function2 {
    public final int kind;
    public final Function0 block;
    public final int flags;

    /**
     * Parameters arrive as flags, kind, block, an order different from the field declarations.
     */
    public MenuLambda(int flags, int kind, Function0 block) {
        this.kind = kind;
        this.block = block;
        this.flags = flags;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object intArg) {
        switch(this.kind) {
            case 0: {
                return ExposedDropdownMenu_android.a(this.block, this.flags, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            case 1: {
                return ExposedDropdownMenu_androidKt.c(this.block, this.flags, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            case 2: {
                return ReportDrawnKt.f(this.block, this.flags, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
            // Serves kind 3 and any other value not matched above.
            default: {
                return ReportDrawnKt.a(this.block, this.flags, ((Composer)composerArg), ((Integer)intArg).intValue());
            }
        }
    }
}
