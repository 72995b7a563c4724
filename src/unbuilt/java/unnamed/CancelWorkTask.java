/*
 * Runnable that hands a WorkDatabase, a name and a WorkManagerImpl to one of two
 * CancelWorkRunnable helpers, so the cancellation can be posted as a task. All fields are fixed at
 * construction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

public final class CancelWorkTask implements Runnable {
    // Selects which CancelWorkRunnable helper run() calls.
    public final int variant;
    public final WorkDatabase database;
    public final String name;
    public final WorkManagerImpl workManager;

    public CancelWorkTask(WorkDatabase workDatabase, String str, WorkManagerImpl workManagerImpl, int i) {
        this.variant = i;
        this.database = workDatabase;
        this.name = str;
        this.workManager = workManagerImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 goes to the first helper, and every other value, negative ones included, goes
        // to the second.
        switch (this.variant) {
            case 0:
                CancelWorkRunnable.b(this.database, this.name, this.workManager);
                return;
            default:
                WorkManagerImpl workManagerImpl = this.workManager;
                CancelWorkRunnable.e(this.database, this.name, workManagerImpl);
                return;
        }
    }
}
