/*
 * A ScopedJob whose childFailed answers false for every throwable; its constructor only forwards
 * the context and resumer.
 */
package unnamed;

public final class NoRetryHandler extends ScopedJob {
    public NoRetryHandler(JobContext context, JobResumer resumer) {
        super(context, resumer);
    }

    @Override
    public final boolean childFailed(Throwable th) {
        return false;
    }
}
