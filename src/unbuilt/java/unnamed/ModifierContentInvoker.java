/*
 * Adapter for a two-argument composable call: it keeps a Modifier and an int and, when invoked
 * with a Composer and an Integer, passes all four to BoxKt.a for kind 0 or to TimePickerKt.k for
 * any other kind.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ModifierContentInvoker implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int changed;

    public ModifierContentInvoker(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException when obj2 is null and ClassCastException when it is
        // not an Integer.
        int intValue = (Integer) obj2;
        switch (i) {
            case 0:
                return BoxKt.a(this.modifier, this.changed, composer, intValue);
            default:
                return TimePickerKt.k(this.modifier, this.changed, composer, intValue);
        }
    }
}
