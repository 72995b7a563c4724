/*
 * No-argument Kotlin function object that forwards a captured SQLiteDriver and name to one of
 * three ConnectionPoolImpl static methods chosen by kind.
 */
package unnamed;

import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLiteDriver;

import kotlin.jvm.functions.Function0;

public final class ConnectionPoolLambda implements Function0 {

    public final int kind;
    public final SQLiteDriver driver;
    public final String name;

    @Override
    public final Object invoke() {
        // kind 0 picks a and 1 picks c; any other value, negatives included, picks d.
        switch (kind) {
            case 0: return ConnectionPoolImpl.a(driver, this.name);
            case 1: return ConnectionPoolImpl.c(driver, this.name);
            default: return ConnectionPoolImpl.d(driver, this.name);
        }
    }

    public ConnectionPoolLambda(final SQLiteDriver driver, final String name, int kind) {
        this.kind = kind;
        this.driver = driver;
        this.name = name;
    }
}
