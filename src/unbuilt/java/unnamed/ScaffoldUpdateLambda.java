/*
 * Defers one of three composable calls until it is invoked with a Composer and an int: variant 0
 * forwards the lambda and seven stored values to ComposableLambdaImpl.q, variant 1 goes to
 * DateInputKt.b, and any other value goes to LibraryScaffold.LibraryScaffoldLayout. The eight
 * Object fields get their types only from the branch that reads them, so constructor arguments
 * that don't match the chosen variant make the casts throw ClassCastException.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;

public final class ScaffoldUpdateLambda implements Function2 {
    public final int changedFlags;
    // selects which composable is invoked
    public final int variant;
    public final Object lambdaOrDate;
    public final Object callbackOrContent;
    public final Object calendarOrContent;
    public final Object yearRangeOrContent;
    public final Object formatterOrContent;
    public final Object datesOrContent;
    public final Object colorsOrModifier;
    public final Object requesterOrState;

    /**
     * Stores the values as given, without checks; which ones are read, and as what type, depends
     * on variant.
     */
    public ScaffoldUpdateLambda(Object lambdaOrDate, Object callbackOrContent, Object calendarOrContent, Object yearRangeOrContent, Object formatterOrContent, Object datesOrContent, Object colorsOrModifier, Object requesterOrState, int changedFlags, int variant) {
        this.variant = variant;
        this.lambdaOrDate = lambdaOrDate;
        this.callbackOrContent = callbackOrContent;
        this.calendarOrContent = calendarOrContent;
        this.yearRangeOrContent = yearRangeOrContent;
        this.formatterOrContent = formatterOrContent;
        this.datesOrContent = datesOrContent;
        this.colorsOrModifier = colorsOrModifier;
        this.requesterOrState = requesterOrState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Unboxed before the switch, so a null int throws NullPointerException on every path.
        int intValue = ((Integer) changed).intValue();    
    
        switch (this.variant) {
            case 0:
                return ComposableLambdaImpl.q((ComposableLambdaImpl) this.lambdaOrDate, this.callbackOrContent, this.calendarOrContent, this.yearRangeOrContent, this.formatterOrContent, this.datesOrContent, this.colorsOrModifier, this.requesterOrState, this.changedFlags, composer2, intValue);
            case 1: {
                // A null lambdaOrDate passes the Long cast unchanged, so no date can be handed on
                // as null.
                return DateInputKt.b((Long) this.lambdaOrDate, (Function1) this.callbackOrContent, (CalendarModel) this.calendarOrContent, (IntRange) this.yearRangeOrContent, (DatePickerFormatter) this.formatterOrContent, (SelectableDates) this.datesOrContent, (DatePickerColors) this.colorsOrModifier, (FocusRequester) this.requesterOrState, this.changedFlags, composer2, intValue);
            }
            default:
                // Unlike the other branches, this one ignores the incoming int and passes
                // changedFlags with its lowest bit set through updateChangedFlags; stored flags of
                // 6, for example, become 7 before that call.
                LibraryScaffold.LibraryScaffoldLayout((Function3) this.lambdaOrDate, (Function3) this.callbackOrContent, (Function3) this.calendarOrContent, (Function3) this.yearRangeOrContent, (Function3) this.formatterOrContent, (Function3) this.datesOrContent, (Modifier) this.colorsOrModifier, (LicenseState) this.requesterOrState, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
