/*
 * Singleton Function1 that casts its argument to ImageRequest2 and always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullFunction1 implements Function1 {
    public static final NullFunction1 INSTANCE = new NullFunction1();

    @Override
    public final Object invoke(Object value) {
        ImageRequest2 request = (ImageRequest2) value;
        return null;
    }
}
