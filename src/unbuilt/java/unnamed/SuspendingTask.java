/*
 * A coroutine-backed deferred result whose await hands straight to the inherited awaitInternal.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class SuspendingTask
extends CoroutineBase
implements DeferredResult {
    public SuspendingTask(CoroutineContext coroutineContext, boolean bl) {
        super(coroutineContext, bl);
    }

    @Override
    public final Object await(Continuation continuation) {
        Object object = this.awaitInternal(continuation);
        // The marker is fetched but unused; await returns whatever awaitInternal returned.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        return object;
    }
}
