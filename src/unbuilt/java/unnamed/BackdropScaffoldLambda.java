/*
 * Captures every argument of a backdrop scaffold call so that the call can be run later as a
 * composable Function2. Invoking it supplies the composer and changed flags and forwards all
 * eighteen stored values, in constructor order, to BackdropScaffoldKt.v.
 */
package unnamed;

import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BackdropScaffoldLambda implements Function2 {
    public final Modifier modifier;

    public final Function2 content;

    public final Shape shape;

    public final BackdropScaffoldState backdropState;

    public final AnchoredDraggableState anchoredState;

    public final Function1 onDismiss;

    public final float frontLayerElevation;

    public final float headerHeight;

    public final float appBarSpacing;

    public final float contentSpacing;

    public final float peekHeight;

    public final Function2 backLayerContent;

    public final boolean persistentAppBar;

    public final Function3 appBar;

    public final long backLayerContentColor;

    public final long frontLayerColor;

    public final long backLayerColor;

    public final boolean gesturesEnabled;

    /**
     * Takes content as a ComposableLambda but stores it as a plain Function2. The fields are only
     * assigned here, so an instance never changes after construction.
     */
    public BackdropScaffoldLambda(Modifier modifier, ComposableLambda content, Function1 onDismiss, float peekHeight, boolean gesturesEnabled, boolean persistentAppBar, BackdropScaffoldState backdropState, AnchoredDraggableState anchoredState, Shape shape, long backLayerColor, long frontLayerColor, float frontLayerElevation, float headerHeight, float appBarSpacing, float contentSpacing, Function2 backLayerContent, long backLayerContentColor, Function3 appBar) {
        this.modifier = modifier;
        this.content = content;
        this.onDismiss = onDismiss;
        this.peekHeight = peekHeight;
        this.gesturesEnabled = gesturesEnabled;
        this.persistentAppBar = persistentAppBar;
        this.backdropState = backdropState;
        this.anchoredState = anchoredState;
        this.shape = shape;
        this.backLayerColor = backLayerColor;
        this.frontLayerColor = frontLayerColor;
        this.frontLayerElevation = frontLayerElevation;
        this.headerHeight = headerHeight;
        this.appBarSpacing = appBarSpacing;
        this.contentSpacing = contentSpacing;
        this.backLayerContent = backLayerContent;
        this.backLayerContentColor = backLayerContentColor;
        this.appBar = appBar;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Arguments arrive as Object because Function2 is the untyped interface. composerArg must
        // be a Composer, and changedArg must be a non-null Integer since it is unboxed.
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Arguments are positional. The five floats, the three long colours and the two booleans
        // each share a type, so swapping any two of them still compiles yet passes wrong values;
        // keep this order when editing.
        return BackdropScaffoldKt.v(this.modifier, this.content, this.onDismiss, this.peekHeight, this.gesturesEnabled, this.persistentAppBar, this.backdropState, this.anchoredState, this.shape, this.backLayerColor, this.frontLayerColor, this.frontLayerElevation, this.headerHeight, this.appBarSpacing, this.contentSpacing, this.backLayerContent, this.backLayerContentColor, this.appBar, composer, changed);
    }
}
