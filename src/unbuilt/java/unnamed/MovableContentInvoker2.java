/*
 * Binds a MovableContent so it can be invoked as a five-argument function: three untyped values,
 * then a Composer and an Integer of change flags. Mode 0 forwards to MovableContentKt.j and any
 * other mode to MovableContentKt.l, returning the result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;

import kotlin.jvm.functions.Function5;

public final class MovableContentInvoker2 implements Function5 {
    public final int mode;
    public final MovableContent content;

    public MovableContentInvoker2(MovableContent movableContent, int mode) {
        this.mode = mode;
        this.content = movableContent;
    }

    @Override // kotlin.jvm.functions.Function5
    public final Object invoke(Object first, Object second, Object third, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return MovableContentKt.j(this.content, first, second, third, composer, changed);
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                return MovableContentKt.l(this.content, first, second, third, composer2, changed2);
        }
    }
}
