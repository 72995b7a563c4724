/*
 * Implements mp by returning the CoroutineContext given at construction unchanged; toString prints
 * that context inside CoroutineScope(...).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements mp {
    public final CoroutineContext coroutineContext;

    public ContextScope(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.getCoroutineContext() + ")";
    }
}
