/*
 * Lets Executor-based code run work on a coroutine dispatcher, checking an empty coroutine context
 * to decide whether a dispatch is needed.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

public final class DispatchingExecutor
implements Executor {
    public final CoroutineDispatcher dispatcher;

    public DispatchingExecutor(CoroutineDispatcher coroutineDispatcher) {
        this.dispatcher = coroutineDispatcher;
    }

    @Override
    public final void execute(Runnable runnable) {
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        CoroutineDispatcher coroutineDispatcher = this.dispatcher;
        // When no dispatch is needed, the runnable runs at once on the calling thread, so execute
        // may finish the work before returning.
        if (CoroutineUtils.isDispatchNeededSafely(coroutineDispatcher, emptyCoroutineContext)) {
            CoroutineUtils.dispatchSafely(coroutineDispatcher, emptyCoroutineContext, runnable);
        } else {
            runnable.run();
        }
    }

    public final String toString() {
        return this.dispatcher.toString();
    }
}
