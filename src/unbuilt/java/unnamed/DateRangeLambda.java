/*
 * Wraps a Function2 and an optional Long so that they can be called as a one-argument function
 * taking another Long. Mode 0 hands all three values to DateRangeInputKt.c and any other mode to
 * DateRangeInputKt.a, returning the result.
 */
package unnamed;

import androidx.compose.material3.DateRangeInputKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateRangeLambda implements Function1 {
    public final int mode;
    public final Function2 onChange;
    public final Long otherDate;

    public DateRangeLambda(Function2 onChange, Long otherDate, int mode) {
        this.mode = mode;
        this.onChange = onChange;
        this.otherDate = otherDate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return DateRangeInputKt.c(this.onChange, this.otherDate, (Long) obj);
            default:
                Long l = (Long) obj;
                return DateRangeInputKt.a(this.onChange, this.otherDate, l);
        }
    }
}
