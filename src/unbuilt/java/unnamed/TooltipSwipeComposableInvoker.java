/*
 * Packs the arguments of one of two Compose helpers, the tooltip helper (kind 0) or the
 * swipe-to-dismiss helper (kind 1), into final fields so the call can be replayed later as a
 * Function2 of a Composer and an Integer. Each constructor fixes the kind and fills the shared
 * fields. invoke then switches on kind, casts the fields back to the types that constructor
 * stored, and forwards them with its two arguments. No field changes after construction, so
 * repeated invocations pass the same captured values.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A deferred composable call. Kind 0 targets the tooltip helper and kind 1 the swipe-to-dismiss
 * helper. The same fields hold different types per kind.
 */
public final class TooltipSwipeComposableInvoker implements Function2 {
    public final int kind;
    public final Object state;
    public final Function content;
    public final Modifier modifier;
    public final boolean isEnabled;
    public final boolean isFocusable;
    public final boolean isVisible;
    public final Function onEvent;
    public final Object extra;
    public final int changed;
    public final int defaults;

    /**
     * Kind 1: state is a SwipeToDismissBoxState, content and extra are Function3, and onEvent is a
     * Function1.
     */
    public TooltipSwipeComposableInvoker(SwipeToDismissBoxState swipeToDismissBoxState, Function3 content, Modifier modifier, boolean isEnabled, boolean isFocusable, boolean isVisible, Function1 onEvent, Function3 extra, int changed, int defaults) {
        this.kind = 1;
        this.state = swipeToDismissBoxState;
        this.content = content;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isFocusable = isFocusable;
        this.isVisible = isVisible;
        this.onEvent = onEvent;
        this.extra = extra;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 0: state holds the PopupPositionProvider, extra holds the BasicTooltipState, and
     * onEvent is a Function2.
     */
    public TooltipSwipeComposableInvoker(PopupPositionProvider popupPositionProvider, Function2 content, BasicTooltipState state, Modifier modifier, boolean isEnabled, boolean isFocusable, boolean isVisible, Function2 onEvent, int changed, int defaults) {
        this.kind = 0;
        this.state = popupPositionProvider;
        this.content = content;
        // The tooltip state goes into extra because state already holds the position provider, and
        // invoke reads it back from extra.
        this.extra = state;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isFocusable = isFocusable;
        this.isVisible = isVisible;
        this.onEvent = onEvent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the two constructors set kind, so the default branch receives exactly the kind-1
        // objects.
        switch (this.kind) {
            case 0:
                // The casts depend on kind 0 having come from the PopupPositionProvider
                // constructor. obj must be a Composer and obj2 an Integer, or a ClassCastException
                // is thrown.
                return BasicTooltipKt.k((PopupPositionProvider) this.state, (Function2) this.content, (BasicTooltipState) this.extra, this.modifier, this.isEnabled, this.isFocusable, this.isVisible, (Function2) this.onEvent, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
            default:
                // content and extra are both cast to Function3 and onEvent to Function1, matching
                // what the kind-1 constructor stored.
                return SwipeToDismissBoxKt.e((SwipeToDismissBoxState) this.state, (Function3) this.content, this.modifier, this.isEnabled, this.isFocusable, this.isVisible, (Function1) this.onEvent, (Function3) this.extra, this.changed, this.defaults, (Composer) obj, (Integer) obj2);
        }
    }
}
