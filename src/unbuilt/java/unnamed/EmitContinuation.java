/*
 * Resumes a suspended emit call on the wrapped collector. invokeSuspend stores the incoming
 * result, sets the sign bit of label, and then calls emit again with null and this continuation.
 */
package unnamed;

public final class EmitContinuation extends ContinuationBase {
    public final Collector collector;
    public Object result;
    public int label;

    public EmitContinuation(Collector collector, ContinuationHandle continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
