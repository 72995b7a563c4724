package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * Runnable with no captured state, so instances differ only by tag.
 */
public final class CompanionRunnable implements Runnable {
    public final int tag;

    public CompanionRunnable(int i) {
        this.tag = i;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                // Only reads the static field, which makes sure the receiver class is initialised.
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            // Any non-zero tag runs the companion helper.
            default:
                AndroidComposeView.Companion.a();
        }
    }
}
