/*
 * A flow stage that keeps a three-argument block alongside the upstream flow, context, capacity
 * and overflow strategy passed to its base class. Collecting runs a coroutine scope around a
 * CollectLambda built from this stage and the collector. Reconfiguring produces a fresh stage with
 * the same block and the same upstream flow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;

public final class CollectingFlowBlock extends CoroutineFlow {
    public final Function3 block;

    public CollectingFlowBlock(Function3 function3, SourceFlow flow, CoroutineContext coroutineContext, int i, OverflowStrategy bufferOverflow) {
        super(flow, coroutineContext, i, bufferOverflow);
        this.block = function3;
    }

    @Override
    public final PictureSource createChild(CoroutineContext context, int i, OverflowStrategy bufferOverflow) {
        // Keeps the block and the upstream flow but takes the new context, capacity and overflow
        // strategy, so this instance itself is never changed.
        return new CollectingFlowBlock(this.block, this.flow, context, i, bufferOverflow);
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation continuation) {
        Object result = ScopeUtils.coroutineScope(new CollectLambda(this, collector), continuation);
        // If the scope suspended, the suspension marker is returned so the caller suspends too.
        // Otherwise the scope's result is dropped and Unit signals completion.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
