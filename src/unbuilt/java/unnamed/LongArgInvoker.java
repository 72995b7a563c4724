/*
 * One-argument function that holds a long and, when invoked, passes it with the argument to one of
 * five library helpers chosen by kind. The choices are a cursor handle drawing helper, two Room
 * auto-closing database helpers, a text field semantics helper and a WorkSpecDao_Impl call.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class LongArgInvoker implements Function1 {
    public final int kind;
    public final long argument;

    public LongArgInvoker(long j, int i) {
        this.kind = i;
        this.argument = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        long j = this.argument;
        // The argument's expected type depends on kind: CacheDrawScope for 0,
        // SupportSQLiteDatabase for 1 and 2, SemanticsPropertyReceiver for 3, and SQLiteConnection
        // for 4 or any other value. The long always comes first.
        switch (i) {
            case 0:
                return AndroidCursorHandle_androidKt.f(j, (CacheDrawScope) obj);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.d(j, (SupportSQLiteDatabase) obj);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.h(j, (SupportSQLiteDatabase) obj);
            case 3:
                return CoreTextFieldKt.a(j, (SemanticsPropertyReceiver) obj);
            default:
                return WorkSpecDao_Impl.I(j, (SQLiteConnection) obj);
        }
    }
}
