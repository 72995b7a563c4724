/*
 * Stores ten untyped arguments and an int, then replays one of two composable calls when invoked
 * with a Composer and an int. Kind 0 passes them to ComposableLambdaImpl.i, with the first value
 * as the lambda instance. Any other kind casts them to typed parameters and calls
 * DateRangePickerKt.b. Because the fields are typed Object, a wrong type only appears as a
 * ClassCastException at invoke time.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerComposableLambda implements Function2 {
    /**
     * The receiver of the call: a ComposableLambdaImpl for kind 0, and a LazyListState for any
     * other kind.
     */
    public final Object state;
    public final Object arg9;
    public final Object arg8;
    public final Object arg3;
    public final Object arg2;
    public final Object arg7;
    public final Object arg4;
    public final Object arg6;
    public final Object arg1;
    public final Object arg5;
    public final int changed;
    public final int kind;

    /**
     * The first object becomes state and the next nine become arg1 to arg9 in order. The
     * second-to-last int is changed and the last int is kind.
     */
    public DatePickerComposableLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, int i, int i2) {
        this.kind = i2;
        this.state = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
        this.arg5 = obj6;
        this.arg6 = obj7;
        this.arg7 = obj8;
        this.arg8 = obj9;
        this.arg9 = obj10;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int changed = this.changed;
        switch (i) {
            case 0:
                return ComposableLambdaImpl.i((ComposableLambdaImpl) this.state, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // arg1 and arg2 are cast to Long, so null passes through. arg3 to arg9 are cast to
                // Function2, Function1, CalendarModel, IntRange, DatePickerFormatter,
                // SelectableDates and DatePickerColors in that order.
                return DateRangePickerKt.b((LazyListState) this.state, (Long) this.arg1, (Long) this.arg2, (Function2) this.arg3, (Function1) this.arg4, (CalendarModel) this.arg5, (IntRange) this.arg6, (DatePickerFormatter) this.arg7, (SelectableDates) this.arg8, (DatePickerColors) this.arg9, changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
