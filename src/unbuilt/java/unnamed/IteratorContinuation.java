/*
 * Holds the iterator, last result and state label of one suspended forEachSuspend call; each
 * resume stores the result and re-enters forEachSuspend with this continuation.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationImpl {

    public Iterator iterator;

    public Object result;

    public int label;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return SuspendIteration.forEachSuspend(null, this);
    }
}
