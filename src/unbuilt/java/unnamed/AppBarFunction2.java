/*
 * Holds every argument of one Material app-bar composable call and replays it when Compose invokes
 * the lambda with a Composer and a changed-flags Integer. The constructor used fixes the target:
 * the first sets variant 0, so invoke calls AppBarKt.a, and the second sets variant 1, so invoke
 * calls AppBarKt.k. Both branches pass the stored fields in the same order. The two runtime values
 * from invoke come last. No state changes after construction, so repeated invocations repeat the
 * same call.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarFunction2 implements Function2 {
    /**
     * Only 0 or 1 is ever stored, because each constructor hard-codes its own value and callers
     * cannot pass one.
     */
    public final int variant;
    public final int changed;
    public final int defaults;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final PaddingValues contentPadding;
    public final Shape shape;
    public final WindowInsets windowInsets;
    public final Modifier modifier;
    public final Function3 content;

    /**
     * Parameters arrive in the same order in which invoke later passes them to AppBarKt.a,
     * starting with the two colours and ending with changed and defaults.
     */
    public AppBarFunction2(long containerColor, long contentColor, float elevation,
                           PaddingValues contentPadding, Shape shape, WindowInsets windowInsets,
                           Modifier modifier, Function3 content, int changed, int defaults) {
        this.variant = 0;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.shape = shape;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes its parameters in a different order from the first constructor, but fills the same
     * fields. As a result, invoke hands AppBarKt.k exactly the argument order that AppBarKt.a
     * gets.
     */
    public AppBarFunction2(WindowInsets windowInsets, Modifier modifier, long containerColor,
                           long contentColor, Shape shape, float elevation,
                           PaddingValues contentPadding, Function3 content, int changed, int defaults) {
        this.variant = 1;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (this.variant == 0) {
            Composer composer = (Composer) composerArg;
            // Unboxing needs a non-null Integer: null throws NullPointerException, and a different
            // boxed type fails the cast first.
            int changedValue = (Integer) changedArg;
            return AppBarKt.a(this.containerColor, this.contentColor, this.elevation,
                    this.contentPadding, this.shape, this.windowInsets, this.modifier,
                    this.content, this.changed, this.defaults, composer, changedValue);
        } else {
            // Reached only for variant 1, the value set by the second constructor.
            Composer composer = (Composer) composerArg;
            int changedValue = (Integer) changedArg;
            return AppBarKt.k(this.containerColor, this.contentColor, this.elevation,
                    this.contentPadding, this.shape, this.windowInsets, this.modifier,
                    this.content, this.changed, this.defaults, composer, changedValue);
        }
    }
}
