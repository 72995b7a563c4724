/*
 * Captures every parameter of a top app bar call so the call can run later as a Function2 that
 * takes a Composer and an int. invoke casts the Composer, unboxes the int and forwards all
 * captured values, followed by both arguments, to one of four AppBarKt helpers chosen by a variant
 * fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarComposable implements Function2 {
    public final int variant;
    /**
     * Passed unchanged as the eighth helper argument; changed1 follows as the ninth.
     */
    public final int changed;
    public final int changed1;
    public final TopAppBarScrollBehavior exitUntilCollapsedScrollBehavior;
    public final Modifier modifier;
    public final Function2 navigationIcon;
    public final Function3 actions;
    public final Function2 title;
    public final WindowInsets insets;
    public final TopAppBarColors colors;

    /**
     * The last int picks the helper, and the two before it become changed and changed1. Swapping
     * those two silently changes what the helper receives.
     */
    public TopAppBarComposable(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior topAppBarScrollBehavior, int i, int i2, int i4) {
        this.variant = i4;
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.insets = windowInsets;
        this.colors = colors;
        this.exitUntilCollapsedScrollBehavior = topAppBarScrollBehavior;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing makes a null second argument throw NullPointerException before any helper runs.
        int intValue = (Integer) obj2;
        switch (this.variant) {
            case 0:
                return AppBarKt.s(this.title, this.modifier, this.navigationIcon, this.actions, this.insets, this.colors, this.exitUntilCollapsedScrollBehavior, this.changed, this.changed1, composer, intValue);
            case 1:
                return AppBarKt.c(this.title, this.modifier, this.navigationIcon, this.actions, this.insets, this.colors, this.exitUntilCollapsedScrollBehavior, this.changed, this.changed1, composer, intValue);
            case 2:
                return AppBarKt.h(this.title, this.modifier, this.navigationIcon, this.actions, this.insets, this.colors, this.exitUntilCollapsedScrollBehavior, this.changed, this.changed1, composer, intValue);
            // Any variant other than 0 to 2, negatives included, reaches this branch.
            default:
                return AppBarKt.k(this.title, this.modifier, this.navigationIcon, this.actions, this.insets, this.colors, this.exitUntilCollapsedScrollBehavior, this.changed, this.changed1, composer, intValue);
        }
    }
}
