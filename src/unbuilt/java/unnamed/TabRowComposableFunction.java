/*
 * Stores the arguments of a tab row composable so Compose can invoke them later as a Function2
 * with a Composer and an int. On invocation, kind chooses TabRowKt.e for 0 and TabRowKt.l for any
 * other value. Both helpers receive the same twelve stored values in constructor order, then the
 * two invocation arguments. All fields are final, so repeated invocations pass identical captured
 * inputs.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowComposableFunction implements Function2 {
    public final int kind;
    public final int tabIndex;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final long firstColor;
    public final long secondColor;
    public final float firstDimension;
    public final Function3 parameterizedContent;
    public final Function2 firstContent;
    public final float secondDimension;
    public final Function2 secondContent;
    public final int changed;
    public final int defaults;

    /**
     * kind comes last among the constructor arguments and is not forwarded; the other twelve map
     * one-to-one, in the same order, onto the helper call.
     */
    public TabRowComposableFunction(int tabIndex, Modifier modifier, ScrollState scrollState, long firstColor,
            long secondColor, float firstDimension, Function3 parameterizedContent, Function2 firstContent,
            float secondDimension, Function2 secondContent, int changed, int defaults, int kind) {
        this.kind = kind;
        this.tabIndex = tabIndex;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.firstDimension = firstDimension;
        this.parameterizedContent = parameterizedContent;
        this.firstContent = firstContent;
        this.secondDimension = secondDimension;
        this.secondContent = secondContent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Example: kind 1, or any value other than 0, takes the default branch and calls
        // TabRowKt.l.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 is unboxed into an int, so a null second argument throws
                // NullPointerException before TabRowKt is reached.
                int intValue = (Integer) obj2;
                return TabRowKt.e(this.tabIndex, this.modifier, this.scrollState, this.firstColor, this.secondColor,
                        this.firstDimension, this.parameterizedContent, this.firstContent, this.secondDimension,
                        this.secondContent, this.changed, this.defaults, composer, intValue);
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return TabRowKt.l(this.tabIndex, this.modifier, this.scrollState, this.firstColor, this.secondColor,
                        this.firstDimension, this.parameterizedContent, this.firstContent, this.secondDimension,
                        this.secondContent, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
