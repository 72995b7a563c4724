/*
 * Two-argument Kotlin function object with two unrelated forms that share seven Object fields and
 * one int. With kind 0, set by the first constructor, invoke treats first as a
 * ComposableLambdaImpl and calls ComposableLambdaImpl.c with the other six objects, the int, and
 * the Composer and Integer it receives. With kind 1, set by the second constructor, the fields
 * hold window insets, slot functions and a content padding value, which invoke passes to
 * ScaffoldKt.e with the received SubcomposeMeasureScope and Constraints. Which field a value lands
 * in depends on kind, so every read needs the cast that kind implies.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    // 0: composable lambda call, otherwise scaffold measure
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final int flags;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0: {
                final ComposableLambdaImpl receiver = (ComposableLambdaImpl) first;
                final Composer composer = (Composer)p1;
                // Unboxing throws NullPointerException when p2 is null.
                final int changed = (Integer)p2;
                return ComposableLambdaImpl.c(receiver,
                    second, third, fourth, fifth, sixth, seventh, flags, composer, changed);
            }
            default: {
                final WindowInsets windowInsets = (WindowInsets) first;
                final Function2 topBar = (Function2) second;
                final Function2 content = (Function2) third;
                final Function2 snackbar = (Function2) fourth;
                // In this form the int field carries containerColor; in the kind 0 form it passes
                // through unchanged as the int argument of ComposableLambdaImpl.c.
                final int containerColor = flags;
                // fab sits in fifth even though the constructor receives it after containerColor;
                // these casts and the second constructor's assignments must change together.
                final Function2 fab = (Function2) fifth;
                final _ScaffoldLayout$contentPadding$1$1_ contentPadding = (_ScaffoldLayout$contentPadding$1$1_) sixth;
                final Function2 bottomBar = (Function2) seventh;
                final SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) p1;
                final Constraints constraints = (Constraints) p2;
                // The argument order follows the constructor's parameter order, not the field
                // order, so containerColor falls between snackbar and fab.
                return ScaffoldKt.e(windowInsets,
                    topBar, content, snackbar, containerColor, fab, contentPadding, bottomBar, measureScope, constraints);
            }
        }
    }

    /**
     * Stores its parameters in declaration order into first through seventh, with the int in
     * flags; only the first parameter has a specific type.
     */
    public ScaffoldLambda(
        final ComposableLambdaImpl navigationBar,
        final Object tintColor,
        final Object containerColor,
        final Object snackbarHostState,
        final Object backgroundSelectedColor,
        final Object topBar,
        final Object opaque,
        final int fabPosition
    ) {
        kind = 0;
        first = navigationBar;
        second = tintColor;
        third = containerColor;
        fourth = snackbarHostState;
        fifth = backgroundSelectedColor;
        sixth = topBar;
        seventh = opaque;
        flags = fabPosition;
    }

    public ScaffoldLambda(
        final WindowInsets windowInsets,
        final Function2 topBar,
        final Function2 content,
        final Function2 snackbarHost,
        final int containerColor,
        final Function2 fab,
        final _ScaffoldLayout$contentPadding$1$1_ contentPadding,
        final Function2 bottomBar
    ) {
        kind = 1;
        first = windowInsets;
        second = topBar;
        third = content;
        fourth = snackbarHost;
        flags = containerColor;
        fifth = fab;
        sixth = contentPadding;
        seventh = bottomBar;
    }
}
