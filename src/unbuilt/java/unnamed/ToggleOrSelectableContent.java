/*
 * Captures a selection state, an enabled flag, a role and a callback, then builds a modifier when
 * invoked with a modifier, a composer and an int. Kind 0 uses the selectable helper with a
 * no-argument callback. Any other kind uses the toggleable helper with a one-argument callback.
 */
package unnamed;

import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.foundation.selection.ToggleableKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ToggleOrSelectableContent
implements Function3 {
    public final int kind;
    public final boolean selected;
    public final boolean enabled;
    public final Role role;
    /**
     * Typed loosely as Function, so its arity must match kind or the cast in invoke throws
     * ClassCastException.
     */
    public final Function callback;

    public ToggleOrSelectableContent(boolean bl, boolean bl2, Role role, Function function, int n) {
        this.kind = n;
        this.selected = bl;
        this.enabled = bl2;
        this.role = role;
        this.callback = function;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            default: {
                Function1 function1 = (Function1)this.callback;
                Modifier modifier = (Modifier)object;
                Composer composer = (Composer)object2;
                // Unboxing a null third argument throws NullPointerException.
                int n = (Integer)object3;
                return ToggleableKt.b(this.selected, this.enabled, this.role, function1, modifier, composer, n);
            }
            case 0: 
        }
        Function0 function01 = (Function0)this.callback;
        Modifier modifier = (Modifier)object;
        Composer composer = (Composer)object2;
        int n = (Integer)object3;
        return SelectableKt.a(this.selected, this.enabled, this.role, function01, modifier, composer, n);
    }
}
