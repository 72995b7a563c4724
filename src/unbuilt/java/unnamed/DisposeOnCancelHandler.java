/*
 * Job node that calls dispose on its TimeoutHandle when onCancel fires and reports itself as not
 * one-shot.
 */
package unnamed;

public final class DisposeOnCancelHandler extends JobNode {
    public final TimeoutHandle handle;

    public DisposeOnCancelHandler(TimeoutHandle handle) {
        this.handle = handle;
    }

    @Override
    public final boolean isOneShot() {
        return false;
    }

    @Override
    public final void onCancel(Throwable cause) {
        this.handle.dispose();
    }
}
