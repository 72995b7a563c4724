/*
 * Singleton coroutine dispatcher that submits every block to the shared scheduler held by
 * Dispatcher.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE;

    static {
        INSTANCE = new IoDispatcher();
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        Dispatcher.INSTANCE.scheduler.submit(block, true, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        // Only the third submit argument differs from dispatch.
        Dispatcher.INSTANCE.scheduler.submit(block, true, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int n, String name) {
        DispatcherChecks.checkParallelism(n);
        // A limit of at least the scheduler's maximum pool size returns this dispatcher, wrapped
        // in a NamedDispatcher when a name is given. Smaller limits go to the superclass.
        return n >= SchedulerConstants.maxPoolSize ? (name != null ? new NamedDispatcher(this, name) : this) : super.limitedParallelism(n, name);
    }


    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
