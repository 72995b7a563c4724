/*
 * A one-shot cancel handler: invoke passes the cause to its job's tryCancel and returns that
 * result, and a failure removes the job from the parent container.
 */
package unnamed;

public final class JobCancellationHandler extends JobNode implements CancelHandler {
    public final JobContainer parent;

    public JobCancellationHandler(JobContainer parent) {
        this.parent = parent;
    }

    @Override
    public final boolean invoke(Throwable cause) {
        return getJob().tryCancel(cause);
    }

    @Override
    public final boolean isOneShot() {
        return true;
    }

    @Override
    public final void handleFailure(Throwable cause) {
        parent.removeNode(getJob());
    }
}
