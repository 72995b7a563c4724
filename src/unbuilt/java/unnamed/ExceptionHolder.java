/*
 * Pairs a Throwable with a handled flag kept as an int in a volatile field, so handledUpdater can
 * change the flag atomically; toString shows the simple class name and the cause.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ExceptionHolder {
    /**
     * The updater finds the field by the name "_handled$volatile", so renaming the field makes
     * class initialization fail.
     */
    public static final AtomicIntegerFieldUpdater handledUpdater = AtomicIntegerFieldUpdater.newUpdater(
            ExceptionHolder.class, "_handled$volatile"
    );
    public final Throwable cause;
    private volatile int _handled$volatile;

    public ExceptionHolder(Throwable cause, boolean handled) {
        this.cause = cause;
        // true is stored as 1 and false as 0.
        _handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + "[" + cause + "]";
    }
}
