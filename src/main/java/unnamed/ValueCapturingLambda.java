package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 29: ignores its argument and hands back the captured value (fragment arguments built ahead). */
public final class ValueCapturingLambda implements Function1 {
    public final Object value;
    public final int kind;

    public ValueCapturingLambda(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return value;
    }
}
