/*
 * Either ticks an AdTimeoutRelativeLayout's timeout or runs a wrapped task while catching its
 * failures. The tick reposts itself on the layout after getTimeoutIntervalMillis and notifies the
 * layout's OnTimeoutListener. It repeats for as long as timerScheduled is set when it fires, and
 * once the flag is clear it stops without reposting.
 */
package unnamed;

import android.util.Log;

import com.norlebex.bannerads2.view.AdTimeoutRelativeLayout;

/**
 * kind selects the job. 0 is a repeating ad timeout tick, and any other value runs target as a
 * Runnable.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AdTimeoutRelativeLayout adTimeoutRelativeLayout = (AdTimeoutRelativeLayout) this.target;
                if (adTimeoutRelativeLayout.timerScheduled) {
                    // The next tick is posted before the listener runs, so a listener that clears
                    // timerScheduled still leaves one tick queued; that tick then sees the flag
                    // off and stops without reposting.
                    adTimeoutRelativeLayout.postDelayed(this, adTimeoutRelativeLayout.getTimeoutIntervalMillis());
                    OnTimeoutListener listener = adTimeoutRelativeLayout.getOnTimeoutListener();
                    if (listener != null) {
                        listener.onTimeout();
                    }
                    return;
                }
                return;
            default:
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception e) {
                    Log.e("TransportRuntime.".concat("Executor"), "Background execution failure.", e);
                    return;
                }
        }
    }
}
