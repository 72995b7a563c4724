/*
 * Provides one Function1 class for many small, unrelated callbacks. The int given at construction
 * picks a case in invoke. That case casts the argument to the type it expects and either forwards
 * it to a library or app function or returns a fixed value. Codes 0 to 28 have cases, and any
 * other code falls through to the final LocalActivityKt call. An argument of the wrong type fails
 * with ClassCastException.
 */
package unnamed;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.foundation.gestures.IndirectPointerInputEventSmoother;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.input.indirect.IndirectPointerInputChange;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import com.melviria.displaytester.R;

import java.text.DecimalFormat;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.time.InstantKt;

public final class SwitchLambda implements Function1 {

    /**
     * The code never changes after construction, so an instance always runs the same case.
     */
    public SwitchLambda(int i) {
        this.i = i;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.i) {
            case 0: {
                // Passes the request's source and a drawable resource id to
                // AnalyticsHolder.loadImage, then hands the result to ImageConverter.convert.
                return ImageConverter.convert(AnalyticsHolder.loadImage(((ImageRequest2) object).source, R.drawable.img_load_bg));
            }
            case 1: {
                return ImeEditCommand_androidKt.g((TextFieldBuffer) object);
            }
            case 2: {
                return IndirectPointerInputEventSmoother.a((IndirectPointerInputChange) object);
            }
            case 3: {
                return IndirectPointerInputEventSmoother.b((IndirectPointerInputChange) object);
            }
            case 4: {
                Unit onCreateView = (Unit) object;
                final DecimalFormat oneDecimalFormat = InfoFragment.oneDecimalFormat;
                // Calling getClass on the argument works only as a null check: a null Unit throws
                // NullPointerException before the fixed label is returned.
                onCreateView.getClass();

                return "xxxxxxx: onCreateView";
            }
            case 5: {
                // Cases 5 to 10 each pass the same Character argument to a different InstantKt
                // function.
                return InstantKt.b((Character) object);
            }
            case 6: {
                return InstantKt.e((Character) object);
            }
            case 7: {
                return InstantKt.c((Character) object);
            }
            case 8: {
                return InstantKt.a((Character) object);
            }
            case 9: {
                return InstantKt.f((Character) object);
            }
            case 10: {
                return InstantKt.d((Character) object);
            }
            case 11: {
                return LazyGridIntervalContent.d((LazyGridItemSpanScope) object);
            }
            case 12: {
                // Cases 12, 16 and 19 all take a placement scope and differ only in which lazy
                // layout's measure helper receives it.
                return LazyGridMeasureKt.c((Placeable.PlacementScope) object);
            }
            case 13: {
                // Cases 13, 18 and 20 pass a List to the grid, list or staggered grid state
                // respectively.
                return LazyGridState.d((List) object);
            }
            case 14: {
                return LazyGridStateKt.d((Integer) object);
            }
            case 15: {
                return LazyGridStateKt.b((Integer) object);
            }
            case 16: {
                return LazyListMeasureKt.c((Placeable.PlacementScope) object);
            }
            case 17: {
                ((Integer) object).getClass();

                return null;
            }
            case 18: {
                return LazyListState.a((List) object);
            }
            case 19: {
                return LazyStaggeredGridMeasureKt.c((Placeable.PlacementScope) object);
            }
            case 20: {
                return LazyStaggeredGridState.b((List) object);
            }
            case 21: {
                return LegacyTextFieldState.d((TextFieldValue) object);
            }
            case 22: {
                return LegacyTextInputMethodRequest.c((List) object);
            }
            case 23: {
                return LegacyTextInputMethodRequest.b((ImeAction) object);
            }
            case 24: {
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) object;
                semanticsPropertyReceiver.getClass();
                // After the same getClass null check, this tags the semantics node with the button
                // role and returns Unit.
                SemanticsPropertiesKt.setRole_kuIjeqM(semanticsPropertyReceiver, Role.Companion.getButton_o7Vup1c());

                return Unit.INSTANCE;
            }
            case 25: {
                ((KProperty) object).getClass();

                // The property argument is only null-checked and its name is never read, so every
                // property gets the same string.
                return "licenceLastTimeAllowed";
            }
            case 26: {
                ((Unit) object).getClass();

                return "ERROR";
            }
            case 27: {
                // Cases 27 and 28 call the ListItemKt of two different libraries,
                // androidx.compose.material3 and androidx.compose.material.
                return ListItemKt.a((SemanticsPropertyReceiver) object);
            }
            case 28: {
                return androidx.compose.material.ListItemKt.f((SemanticsPropertyReceiver) object);
            }
        }

        // Reached by every code that has no case, including negative ones.
        return LocalActivityKt.a((CompositionLocalAccessorScope) object);
    }

    public final int i;
}
