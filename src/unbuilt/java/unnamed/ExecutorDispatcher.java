/*
 * Coroutine dispatcher base that subclasses back with a java.util.concurrent Executor and that
 * callers can close.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ExecutorDispatcher extends CoroutineDispatcher implements Closeable, AutoCloseable {

    static {
        new DispatcherKey(Key, new MultiCaseFunction(11));
    }

    public abstract Executor executor();
}
