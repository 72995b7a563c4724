/*
 * Runs a click action only if enough time has passed since the last accepted click, whose time
 * sits in one static AtomicLong shared by every instance.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

public final class ClickDebounce implements View.OnClickListener {
    // time of the last accepted click, shared by all instances
    public static final Lazy LAST_CLICK = LazyKt.lazy(() -> new AtomicLong());
    public final Function1 action;
    public final long minIntervalMs;

    public ClickDebounce(long debounceMs, Function1 action) {
        this.action = action;
        this.minIntervalMs = debounceMs;
        if (debounceMs <= 0) {
            throw new IllegalArgumentException("minIntervalMs must be greater than 0 ms.");
        }
    }

    @Override
    public final void onClick(View v) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Lazy lastClick = LAST_CLICK;
        long last = ((AtomicLong) lastClick.getValue()).get();
        long sinceLast = elapsedRealtime - last;
        // With minIntervalMs 500 and last at 1000, a click at 1300 (300 ms later) is dropped,
        // while one at 1600 passes.
        if (sinceLast >= this.minIntervalMs) {
            // When two clicks pass the check together, only the one whose compare-and-set still
            // finds last in place runs the action.
            if (((AtomicLong) lastClick.getValue()).compareAndSet(last, elapsedRealtime)) {
                this.action.invoke(v);
            }
        }
    }
}
