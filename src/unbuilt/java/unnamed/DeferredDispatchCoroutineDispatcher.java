/*
 * Coroutine dispatcher that wraps another and forwards dispatch, dispatchYield, isDispatchNeeded
 * and limitedParallelism to whichever target resolveDelegate picks from the atomic state m, which
 * starts at 1.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

public final class DeferredDispatchCoroutineDispatcher extends cp {
    /**
     * Finds m by its field name, so renaming m makes class initialization fail.
     */
    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(DeferredDispatchCoroutineDispatcher.class, "m");
    public final cp delegate;
    public volatile int m;

    public DeferredDispatchCoroutineDispatcher(cp delegate) {
        this.delegate = delegate;
        this.m = 1;
    }

    // While the state is 1 the fallback dispatcher is used instead of the delegate
    public final cp resolveDelegate() {
        return stateUpdater.get(this) == 1 ? mt.b : this.delegate;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // The target is chosen again on every call, so a change of state applies from the next
        // call on, without rebuilding this dispatcher.
        resolveDelegate().dispatch(context, block);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        resolveDelegate().dispatchYield(context, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return resolveDelegate().isDispatchNeeded(context);
    }

    @Override
    public final cp limitedParallelism(int i, String str) {
        // The limited view comes from whichever dispatcher is current at this call, and it keeps
        // using that dispatcher after m changes.
        return resolveDelegate().limitedParallelism(i, str);
    }

    @Override
    public final String toString() {
        // Always shows the wrapped delegate, even while calls are going to mt.b.
        return "DeferredDispatchCoroutineDispatcher(delegate=" + this.delegate + ')';
    }
}
