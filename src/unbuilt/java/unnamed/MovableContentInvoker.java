/*
 * Function3 adapter that unpacks its Object arguments into a Triple, a Composer and an int. It
 * hands them, with a captured Function5, to one of two MovableContentKt helpers and returns that
 * helper's result.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContentKt;

import kotlin.Triple;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

public final class MovableContentInvoker implements Function3 {
    // Selects which MovableContentKt helper invoke() calls.
    public final int variant;
    public final Function5 content;

    public MovableContentInvoker(int i, Function5 function5) {
        this.variant = i;
        this.content = function5;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Function5 content = this.content;
        // A null or non-Integer obj3 throws before either helper runs.
        switch (i) {
            case 0:
                return MovableContentKt.i(content, (Triple) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return MovableContentKt.f(content, (Triple) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
