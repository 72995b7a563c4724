/*
 * Serves as a SQLiteDatabase.CursorFactory that forwards cursor creation to one of two static
 * FrameworkSQLiteDatabase helpers, chosen by kind. Kind 0 passes source as a SupportSQLiteQuery to
 * d; any other value passes it as a SupportSqlQueryHolder to c. The database, driver, edit table
 * and query arguments are passed through untouched.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class FrameworkCursorFactory implements SQLiteDatabase.CursorFactory {

    public final int kind;
    /**
     * Its runtime type must match the branch that kind selects, or newCursor throws
     * ClassCastException.
     */
    public final Object source;

    public FrameworkCursorFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        switch (this.kind) {
            case 0: {
                return FrameworkSQLiteDatabase.d((SupportSQLiteQuery) this.source, db, masterQuery, editTable, query);
            }
            default: {
                return FrameworkSQLiteDatabase.c((SupportSqlQueryHolder) this.source, db, masterQuery, editTable, query);
            }
        }
    }
}
