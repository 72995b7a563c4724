/*
 * Stores every argument of a tab composable so it can be called later as a two-argument function
 * of a Composer and an Integer. The first constructor sets variant 0, which targets the material3
 * TabKt.e. The second sets variant 1, which targets the material TabKt.f, and takes the
 * interaction source before the two colours instead of after them.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabComposable implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1, and invoke reads it to choose the target.
     */
    public final int variant;

    public TabComposable(boolean flag, Function0 callback, Modifier modifier, boolean flag2, long color, long color2, MutableInteractionSource interactionSource, Function3 compose, int integer, int integer2) {
        this.variant = 0;
        this.selected = flag;
        this.onClick = callback;
        this.modifier = modifier;
        this.enabled = flag2;
        this.selectedColor = color;
        this.unselectedColor = color2;
        this.interactionSource = interactionSource;
        this.content = compose;
        this.variantFlags = integer;
        this.layoutFlags = integer2;
    }

    public TabComposable(boolean flag, Function0 callback, Modifier modifier, boolean flag2, MutableInteractionSource interactionSource, long color, long color2, Function3 compose, int integer, int integer2) {
        this.variant = 1;
        this.selected = flag;
        this.onClick = callback;
        this.modifier = modifier;
        this.enabled = flag2;
        this.interactionSource = interactionSource;
        this.selectedColor = color;
        this.unselectedColor = color2;
        this.content = compose;
        this.variantFlags = integer;
        this.layoutFlags = integer2;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        switch (this.variant) {
            case 0: {
                // The stored values come first, in their stored order, followed by the Composer
                // and the Integer passed to invoke.
                return TabKt.e(this.selected, this.onClick, this.modifier, this.enabled, this.selectedColor, this.unselectedColor, this.interactionSource, this.content, this.variantFlags, this.layoutFlags, (Composer) composer, (Integer) integer);
            }
        }
        // Every variant other than 0 reaches this call; the second constructor sets 1.
        return androidx.compose.material.TabKt.f(this.selected, this.onClick, this.modifier, this.enabled, this.selectedColor, this.unselectedColor, this.interactionSource, this.content, this.variantFlags, this.layoutFlags, (Composer) composer, (Integer) integer);
    }

    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final long selectedColor;
    public final long unselectedColor;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    /**
     * Both ints are passed on unchanged, and nothing here reads their bits.
     */
    public final int variantFlags;
    public final int layoutFlags;
}
