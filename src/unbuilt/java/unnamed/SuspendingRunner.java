/*
 * An AsyncFlow that holds its config, a BoundCallback bound to itself and a fresh StateBuffer, and
 * collects by running a ScopedBlock through ScopeLauncher.
 */
package unnamed;

public final class SuspendingRunner implements AsyncFlow {
    public final RunnerConfig config;
    public final BoundCallback channel;
    public final StateBuffer buffer;

    public SuspendingRunner(RunnerConfig runnerConfig) {
        this.config = runnerConfig;
        this.channel = new BoundCallback(this, (byte) 1);
        this.buffer = new StateBuffer();
    }

    @Override
    public final Object collect(ValueCollector collector, ResumeHandle resumeHandle) {
        Object s = ScopeLauncher.runInScope(new ScopedBlock(this, collector, null, (byte) 12), resumeHandle);
        // The suspended marker is passed back so the caller suspends too; any other outcome is
        // reported as the unit value.
        return s == SuspendState.COROUTINE_SUSPENDED ? s : UnitValue.INSTANCE;
    }
}
