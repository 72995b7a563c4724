/*
 * Runs one of two reads against the holder's event store for a single resource key: kind 0 reports
 * whether any event row belongs to that key's context, and any other kind returns the store's
 * query result as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContextEventCheck implements ExecutableAction {
    public final int kind;
    public final EventStoreHolder owner;
    public final ResourceKey context;

    public ContextEventCheck(EventStoreHolder owner, ResourceKey context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object execute() {
        int i = this.kind;
        ResourceKey resourceKey = this.context;
        EventStoreHolder owner = this.owner;
        switch (i) {
            case 0:
                SqlEventStore store = (SqlEventStore) owner.eventStore;
                SQLiteDatabase database = store.openDatabase();
                // The id lookup and the existence check share one transaction, which the finally
                // block ends, committing only if setTransactionSuccessful was reached.
                database.beginTransaction();
                try {
                    Long id = SqlEventStore.findContextId(database, resourceKey);
                    Boolean hasEvents = Boolean.FALSE;
                    // A context with no id keeps the answer false without reading the events
                    // table.
                    if (id != null) {
                        SQLiteDatabase db = store.openDatabase();
                        String[] selectionArgs = {id.toString()};
                        Cursor cursor = db.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", selectionArgs);
                        try {
                            // LIMIT 1 reads at most one row, so moveToNext is true exactly when
                            // some event exists for the id.
                            hasEvents = cursor.moveToNext();
                        } finally {
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                    return hasEvents;
                } finally {
                    database.endTransaction();
                }
            default:
                SqlEventStore eventStore = (SqlEventStore) owner.eventStore;
                return (Iterable) eventStore.query(new ContextQueryBlock(2, eventStore, resourceKey));
        }
    }
}
