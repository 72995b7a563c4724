/*
 * Wraps a Runnable as a task carrying a time and a blocking flag; run simply delegates to the
 * wrapped Runnable.
 */
package unnamed;

public final class n41 extends m41 {

    public final Runnable runnable;

    public n41(Runnable block, long time, boolean blocking) {
        super(time, blocking);
        this.runnable = block;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        // Builds a label from the runnable's simple class name and identity hash, two inherited
        // values and a Blocking or Non-blocking tag, all inside Task[...].
        StringBuilder sb = new StringBuilder("Task[");
        Runnable runnable = this.runnable;
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(AppUtils2.identityHashString(runnable));
        sb.append(", ");
        sb.append(this.c);
        sb.append(", ");
        sb.append(this.m ? "Blocking" : "Non-blocking");
        sb.append(']');
        return sb.toString();
    }
}
