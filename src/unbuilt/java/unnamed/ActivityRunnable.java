/*
 * Runnable that calls one of two static ComponentActivity methods on the held activity. kind 0
 * selects h.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final ComponentActivity activity;

    public ActivityRunnable(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        this.activity = componentActivity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ComponentActivity componentActivity = this.activity;
        // Any other kind, including negatives, runs k.
        switch (kind) {
            case 0:
                ComponentActivity.h(componentActivity);
                return;
            default:
                ComponentActivity.k(componentActivity);
                return;
        }
    }
}
