/*
 * Two-argument composable function that calls one of two dropdown-provider helpers with the stored
 * id, color and flags, plus the Composer and the unboxed changed int. kind 0 selects l, and any
 * other kind selects a.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DropdownProviderLambda implements Function2 {
    public final int kind;
    public final int id;
    public final int flags;
    public final long color;

    /**
     * Parameter order differs from field order: kind comes third and the long color last.
     */
    public DropdownProviderLambda(int id, int flags, int kind, long color) {
        this.kind = kind;
        this.id = id;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // changed arrives as a boxed Integer and is unboxed before the call.
                return DefaultTextContextMenuDropdownProvider_androidKt.l(this.id, this.color, this.flags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return DefaultTextContextMenuDropdownProvider_androidKt.a(this.id, this.color, this.flags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
