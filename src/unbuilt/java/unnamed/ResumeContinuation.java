/*
 * Suspended-call state for ResumeOwner.resume: on resumption, invokeSuspend records the result,
 * sets the high bit of label, and calls resume again with this continuation.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public ResumeState state;
    public int label;
    public final ResumeOwner owner;

    public ResumeContinuation(final ResumeOwner owner,
                              final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object arg) {
        this.result = arg;
        // Mark the call as a resumption
        label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
