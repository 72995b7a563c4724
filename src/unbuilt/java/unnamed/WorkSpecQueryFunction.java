/*
 * Binds a work spec id and timestamp, so a WorkSpecDao_Impl static query can later run as a
 * Function1 on a SQLiteConnection. Selectors 0 and 1 pick distinct helpers, and every other value
 * picks a third.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkSpecQueryFunction implements Function1 {
    public final long timestamp;
    public final String workSpecId;
    public final int selector;

    public WorkSpecQueryFunction(int selector, long timestamp, String workSpecId) {
        this.selector = selector;
        this.timestamp = timestamp;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.selector) {
            case 0:
                // Arguments go id first, then timestamp, then the connection, which must be a
                // SQLiteConnection or the cast fails.
                return WorkSpecDao_Impl.s(this.workSpecId, this.timestamp, (SQLiteConnection) p0);
            case 1:
                return WorkSpecDao_Impl.y(this.workSpecId, this.timestamp, (SQLiteConnection) p0);
            default:
                return WorkSpecDao_Impl.w(this.workSpecId, this.timestamp, (SQLiteConnection) p0);
        }
    }
}
