/*
 * A Runnable base carrying a delay and a repeat flag, both mutable.
 */
package unnamed;

public abstract class DelayedTask
implements Runnable {
    public boolean repeating;
    public long delayMillis;

    public DelayedTask(long l, boolean bl) {
        this.delayMillis = l;
        this.repeating = bl;
    }
}
