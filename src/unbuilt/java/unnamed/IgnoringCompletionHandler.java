/*
 * Three-argument function that ignores its arguments and returns Unit; it holds no state, so the
 * one shared Instance serves every caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class IgnoringCompletionHandler implements Function3 {
    public static final IgnoringCompletionHandler Instance = new IgnoringCompletionHandler();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return Unit.INSTANCE;
    }
}
