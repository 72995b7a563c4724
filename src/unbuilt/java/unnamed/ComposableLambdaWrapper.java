/*
 * Captures the arguments of one of four Compose calls and replays them when invoked as a
 * two-argument function. Each constructor fixes kind and puts its parameters into the shared
 * generic fields, and each constructor lays them out differently. invoke casts every field back to
 * the type that the call for that kind expects. Kinds 0, 2 and 3 receive a Composer and an
 * Integer, while kind 1 receives a SubcomposeMeasureScope and Constraints.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.MutableWindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaWrapper implements Function2 {
    public final int kind;
    public final Function content;
    public final int flags;
    /**
     * The Object fields are slots whose meaning depends on kind. For example, modifier holds the
     * floating action button lambda for kinds 1 and 2, and colors holds the start thumb for kind
     * 3.
     */
    public final Object modifier;
    public final Object state;
    public final boolean enabled;
    public final Object interactionSource;
    public final Object shape;
    public final Object colors;
    public final Object border;

    /**
     * Kind 3, range slider: the two interaction sources go to interactionSource and shape, the
     * start and end thumbs to colors and border, and the track to content.
     */
    public ComposableLambdaWrapper(Modifier modifier, RangeSliderState rangeSliderState, boolean enabled, MutableInteractionSource startInteractionSource, MutableInteractionSource endInteractionSource, Function3 startThumb, Function3 endThumb, Function3 track, int flags) {
        this.kind = 3;
        this.modifier = modifier;
        this.state = rangeSliderState;
        this.enabled = enabled;
        this.interactionSource = startInteractionSource;
        this.shape = endInteractionSource;
        this.colors = startThumb;
        this.border = endThumb;
        this.content = track;
        this.flags = flags;
    }

    /**
     * Kind 0, icon button: the click callback is stored in state, and the other arguments go to
     * their like-named fields.
     */
    public ComposableLambdaWrapper(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors iconButtonColors, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function2 content, int flags) {
        this.kind = 0;
        this.state = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = iconButtonColors;
        this.border = borderStroke;
        this.interactionSource = mutableInteractionSource;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Kind 1: the top bar goes to content, the snackbar host to state, the insets to shape, the
     * content padding to colors, the bottom bar to border and the scaffold content to
     * interactionSource. flags holds the FAB position.
     */
    public ComposableLambdaWrapper(Function2 topBar, Function2 snackbarHost, Function2 floatingActionButton, int fabPosition, boolean isFabDocked, WindowInsets contentWindowInsets, _ScaffoldLayout$contentPadding$1$1 contentPadding, Function2 bottomBar, Function3 scaffoldContent) {
        this.kind = 1;
        this.content = topBar;
        this.state = snackbarHost;
        this.modifier = floatingActionButton;
        this.flags = fabPosition;
        this.enabled = isFabDocked;
        this.shape = contentWindowInsets;
        this.colors = contentPadding;
        this.border = bottomBar;
        this.interactionSource = scaffoldContent;
    }

    /**
     * Kind 2 uses a different layout: scaffold content in state, insets in shape, bottom bar in
     * colors, snackbar host in border and the ScaffoldState in interactionSource.
     */
    public ComposableLambdaWrapper(boolean isFabDocked, int fabPosition, Function2 topBar, Function3 scaffoldContent, Function2 floatingActionButton, MutableWindowInsets windowInsets, Function2 bottomBar, Function3 snackbarHost, ScaffoldState scaffoldState) {
        this.kind = 2;
        this.enabled = isFabDocked;
        this.flags = fabPosition;
        this.content = topBar;
        this.state = scaffoldContent;
        this.modifier = floatingActionButton;
        this.shape = windowInsets;
        this.colors = bottomBar;
        this.border = snackbarHost;
        this.interactionSource = scaffoldState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts in each case must mirror the constructor layout for that kind. A mismatch
        // shows up as a ClassCastException at invocation, not at construction.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return IconButtonKt.q((Function0) this.state, (Modifier) this.modifier, this.enabled, (Shape) this.shape, (IconButtonColors) this.colors, (BorderStroke) this.border, (MutableInteractionSource) this.interactionSource, (Function2) this.content, this.flags, composer, intValue);
            }
            case 1:
                // Kind 1 runs at measure time: obj and obj2 are the subcompose scope and the
                // incoming constraints, not a Composer and change flags.
                return ScaffoldKt.i((Function2) this.content, (Function2) this.state, (Function2) this.modifier, this.flags, this.enabled, (WindowInsets) this.shape, (_ScaffoldLayout$contentPadding$1$1) this.colors, (Function2) this.border, (Function3) this.interactionSource, (SubcomposeMeasureScope) obj, (Constraints) obj2);
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ScaffoldKt.l(this.enabled, this.flags, (Function2) this.content, (Function3) this.state, (Function2) this.modifier, (MutableWindowInsets) this.shape, (Function2) this.colors, (Function3) this.border, (ScaffoldState) this.interactionSource, composer, intValue);
            }
            // Any kind other than 0, 1 or 2 takes this range slider branch.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return SliderKt.d((Modifier) this.modifier, (RangeSliderState) this.state, this.enabled, (MutableInteractionSource) this.interactionSource, (MutableInteractionSource) this.shape, (Function3) this.colors, (Function3) this.border, (Function3) this.content, this.flags, composer, intValue);
            }
        }
    }
}
