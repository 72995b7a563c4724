/*
 * Stores the resumed result, sets the label's high bit and re-enters the owner's execute with
 * itself, so execute resumes from this saved state.
 */
package unnamed;

public final class OwnerContinuation extends Continuation2 {
    public final Coroutine owner;
    public Object result;
    public int label;
    public ValueMapper block;

    public OwnerContinuation(Coroutine owner, ContinuationHandle continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
