/*
 * Packs many one-argument callbacks into one Function1 class by pairing a stored string with an
 * integer selector. Each invoke call passes the stored name and its argument to one static helper
 * chosen by the selector. Selectors 0 to 4 treat the argument as a SemanticsPropertyReceiver and
 * go to Compose Material3 helpers. The remaining selectors treat it as an SQLiteConnection and go
 * to WorkManager DAO helpers. The selector is final, so a given instance always reaches the same
 * helper.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkNameDao_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function1 {
    /**
     * Picks the helper invoke forwards to. Values 0 to 23 each have their own branch, and every
     * other value, negatives included, falls through to the default branch.
     */
    public final int variant;
    /**
     * Passed unchanged as the first argument of whichever helper is chosen.
     */
    public final String name;

    public CallbackDispatcher(String name, int i) {
        this.variant = i;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen helper expects. A caller that pairs a
        // selector with the wrong argument type therefore gets a ClassCastException here, not at
        // construction.
        switch (this.variant) {
            case 0:
                return TimePickerKt.s(this.name, (SemanticsPropertyReceiver) obj);
            case 1:
                return TimePickerKt.B(this.name, (SemanticsPropertyReceiver) obj);
            case 2:
                return TimePickerKt.c(this.name, (SemanticsPropertyReceiver) obj);
            case 3:
                return TimePickerKt.A(this.name, (SemanticsPropertyReceiver) obj);
            case 4:
                return WideNavigationRailKt.h(this.name, (SemanticsPropertyReceiver) obj);
            case 5:
                return WorkNameDao_Impl.b(this.name, (SQLiteConnection) obj);
            case 6:
                return WorkNameDao_Impl.a(this.name, (SQLiteConnection) obj);
            case 7:
                return WorkProgressDao_Impl.b(this.name, (SQLiteConnection) obj);
            case 8:
                return WorkProgressDao_Impl.a(this.name, (SQLiteConnection) obj);
            case 9:
                return WorkSpecDao_Impl.O(this.name, (SQLiteConnection) obj);
            case 10:
                return WorkSpecDao_Impl.F(this.name, (SQLiteConnection) obj);
            case 11:
                return WorkSpecDao_Impl.e(this.name, (SQLiteConnection) obj);
            case 12:
                return WorkSpecDao_Impl.p(this.name, (SQLiteConnection) obj);
            case 13:
                return WorkSpecDao_Impl.j(this.name, (SQLiteConnection) obj);
            case 14:
                return WorkSpecDao_Impl.U(this.name, (SQLiteConnection) obj);
            case 15:
                return WorkSpecDao_Impl.T(this.name, (SQLiteConnection) obj);
            case 16:
                return WorkSpecDao_Impl.r(this.name, (SQLiteConnection) obj);
            case 17:
                return WorkSpecDao_Impl.o(this.name, (SQLiteConnection) obj);
            case 18:
                return WorkSpecDao_Impl.D(this.name, (SQLiteConnection) obj);
            case 19:
                return WorkSpecDao_Impl.h(this.name, (SQLiteConnection) obj);
            case 20:
                return WorkSpecDao_Impl.u(this.name, (SQLiteConnection) obj);
            case 21:
                return WorkSpecDao_Impl.k(this.name, (SQLiteConnection) obj);
            case 22:
                return WorkTagDao_Impl.c(this.name, (SQLiteConnection) obj);
            case 23:
                return WorkTagDao_Impl.b(this.name, (SQLiteConnection) obj);
            // Catches every selector outside 0 to 23, so -1, 24 and 99 all run this helper.
            default:
                return WorkTagDao_Impl.d(this.name, (SQLiteConnection) obj);
        }
    }
}
