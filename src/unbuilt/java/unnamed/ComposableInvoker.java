/*
 * Defers a call to one of several Compose library functions until it is invoked with a Composer
 * and an int. The constructors pack each call's arguments into seven shared Object fields plus
 * modifier, flag, changed and defaultFlags, and variant picks which function invoke unpacks them
 * for and in what argument order. A field holds a different type in each variant, so the
 * constructor used must match variant, or the casts in invoke throw ClassCastException. Every
 * branch passes changed, defaultFlags, the Composer and the incoming int as its last four
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.DateRangePickerState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableInvoker implements Function2 {
    /**
     * Passed to the target as the first trailing int, ahead of defaultFlags.
     */
    public final int changed;
    /**
     * Passed as the second trailing int, just before the Composer.
     */
    public final int defaultFlags;
    // selects which composable is invoked
    public final int variant;
    /**
     * Holds a LazyListState or a date picker or date range picker state in variants 5, default, 2
     * and 3, and the click callback in variants 0, 1 and 4.
     */
    public final Object stateOrOnClick;
    public final boolean flag;
    /**
     * Holds a Shape in variants 0 and 4, PaddingValues for the lazy lists, a DatePickerFormatter
     * for the pickers and the ToggleableState for the checkbox.
     */
    public final Object shapeOrPadding;
    public final Object colorsOrArrangement;
    public final Object elevationOrAlignment;
    public final Object interactionOrFling;
    public final Modifier modifier;
    /**
     * Holds the content lambda for variants 0, 4, 5 and default, CheckboxColors for variant 1 and
     * a FocusRequester for variants 2 and 3.
     */
    public final Object contentOrColors;

    /**
     * Used for the two lazy list variants: 5 expects Arrangement.Vertical and
     * Alignment.Horizontal, while the default branch expects Arrangement.Horizontal and
     * Alignment.Vertical.
     */
    public ComposableInvoker(Modifier modifier, LazyListState state, PaddingValues padding, boolean flag, Object arrangement, Object alignment, FlingBehavior flingBehavior, Function1 content, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.stateOrOnClick = state;
        this.shapeOrPadding = padding;
        this.flag = flag;
        this.colorsOrArrangement = arrangement;
        this.elevationOrAlignment = alignment;
        this.interactionOrFling = flingBehavior;
        this.contentOrColors = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant outside 0 to 5 reaches the default branch, so an unexpected value is not
        // rejected but handled as the LazyDslKt.a call.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Unboxing throws NullPointerException if the caller passes null for the int.
                int intValue = (Integer) changedArg;
                return CardKt.f((Function0) this.stateOrOnClick, this.modifier, this.flag, (Shape) this.shapeOrPadding, (CardColors) this.colorsOrArrangement, (CardElevation) this.elevationOrAlignment, (MutableInteractionSource) this.interactionOrFling, (Function3) this.contentOrColors, this.changed, this.defaultFlags, composer, intValue);

            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                // This branch reads fields in its own order: the ToggleableState first, the click
                // second, then the two strokes kept in colorsOrArrangement and
                // elevationOrAlignment.
                return CheckboxKt.c((ToggleableState) this.shapeOrPadding, (Function0) this.stateOrOnClick, (Stroke) this.colorsOrArrangement, (Stroke) this.elevationOrAlignment, this.modifier, this.flag, (CheckboxColors) this.contentOrColors, (MutableInteractionSource) this.interactionOrFling, this.changed, this.defaultFlags, composer2, intValue2);

            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = (Integer) changedArg;
                // Variants 2 and 3 read the same fields in the same order and differ only in the
                // state type and the target function.
                return DatePickerKt.D((DatePickerState) this.stateOrOnClick, this.modifier, (DatePickerFormatter) this.shapeOrPadding, (DatePickerColors) this.colorsOrArrangement, (Function2) this.elevationOrAlignment, (Function2) this.interactionOrFling, this.flag, (FocusRequester) this.contentOrColors, this.changed, this.defaultFlags, composer3, intValue3);

            case 3:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = (Integer) changedArg;
                return DateRangePickerKt.e((DateRangePickerState) this.stateOrOnClick, this.modifier, (DatePickerFormatter) this.shapeOrPadding, (DatePickerColors) this.colorsOrArrangement, (Function2) this.elevationOrAlignment, (Function2) this.interactionOrFling, this.flag, (FocusRequester) this.contentOrColors, this.changed, this.defaultFlags, composer4, intValue4);

            case 4:
                Composer composer5 = (Composer) composerArg;
                int intValue5 = (Integer) changedArg;
                // Matches the card branch position for position, except that IconButtonColors, a
                // BorderStroke and Function2 content replace CardColors, CardElevation and
                // Function3 content.
                return IconButtonKt.s((Function0) this.stateOrOnClick, this.modifier, this.flag, (Shape) this.shapeOrPadding, (IconButtonColors) this.colorsOrArrangement, (BorderStroke) this.elevationOrAlignment, (MutableInteractionSource) this.interactionOrFling, (Function2) this.contentOrColors, this.changed, this.defaultFlags, composer5, intValue5);

            case 5:
                Composer composer6 = (Composer) composerArg;
                int intValue6 = (Integer) changedArg;
                return LazyDslKt.d(this.modifier, (LazyListState) this.stateOrOnClick, (PaddingValues) this.shapeOrPadding, this.flag, (Arrangement.Vertical) this.colorsOrArrangement, (Alignment.Horizontal) this.elevationOrAlignment, (FlingBehavior) this.interactionOrFling, (Function1) this.contentOrColors, this.changed, this.defaultFlags, composer6, intValue6);

            default:
                Composer composer7 = (Composer) composerArg;
                int intValue7 = (Integer) changedArg;
                return LazyDslKt.a(this.modifier, (LazyListState) this.stateOrOnClick, (PaddingValues) this.shapeOrPadding, this.flag, (Arrangement.Horizontal) this.colorsOrArrangement, (Alignment.Vertical) this.elevationOrAlignment, (FlingBehavior) this.interactionOrFling, (Function1) this.contentOrColors, this.changed, this.defaultFlags, composer7, intValue7);
        }
    }

    /**
     * Always builds variant 1, placing the ToggleableState in shapeOrPadding and the click
     * callback in stateOrOnClick, where that branch reads them.
     */
    public ComposableInvoker(ToggleableState toggleableState, Function0 onClick, Stroke stroke, Stroke stroke2, Modifier modifier, boolean flag, CheckboxColors checkboxColors, MutableInteractionSource mutableInteractionSource, int changed, int defaultFlags) {
        this.variant = 1;
        this.shapeOrPadding = toggleableState;
        this.stateOrOnClick = onClick;
        this.colorsOrArrangement = stroke;
        this.elevationOrAlignment = stroke2;
        this.modifier = modifier;
        this.flag = flag;
        this.contentOrColors = checkboxColors;
        this.interactionOrFling = mutableInteractionSource;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Serves variants 2 and 3: state is typed Object so either picker state fits, and the two
     * Function2 slots go to elevationOrAlignment and interactionOrFling in that order.
     */
    public ComposableInvoker(Object state, Modifier modifier, DatePickerFormatter datePickerFormatter, DatePickerColors datePickerColors, Function2 firstSlot, Function2 secondSlot, boolean flag, FocusRequester focusRequester, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.stateOrOnClick = state;
        this.modifier = modifier;
        this.shapeOrPadding = datePickerFormatter;
        this.colorsOrArrangement = datePickerColors;
        this.elevationOrAlignment = firstSlot;
        this.interactionOrFling = secondSlot;
        this.flag = flag;
        this.contentOrColors = focusRequester;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Serves variants 0 and 4: colours and the elevation or border are Object and content is a
     * Function, so one constructor fits both the card arguments with Function3 content and the
     * icon button arguments with Function2 content.
     */
    public ComposableInvoker(Function0 onClick, Modifier modifier, boolean flag, Shape shape, Object colors, Object elevationOrBorder, MutableInteractionSource mutableInteractionSource, Function<?> content, int changed, int defaultFlags, int variant) {
        this.variant = variant;
        this.stateOrOnClick = onClick;
        this.modifier = modifier;
        this.flag = flag;
        this.shapeOrPadding = shape;
        this.colorsOrArrangement = colors;
        this.elevationOrAlignment = elevationOrBorder;
        this.interactionOrFling = mutableInteractionSource;
        this.contentOrColors = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
