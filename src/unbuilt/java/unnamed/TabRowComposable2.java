/*
 * Captures every argument of a tab row call so it can run later as a Function2 of Composer and
 * change flags. Kind 0 forwards the stored values to the material3 TabRowKt.d; any other value
 * sends the same argument list to the material TabRowKt.e. Both helpers receive the composer and
 * the boxed flags last.
 */
package unnamed;

import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowComposable2 implements Function2 {

    public final int kind;
    public final int selectedTabIndex;
    public final Modifier modifier;
    /**
     * Both colors are kept as raw long values and passed on as such, with no conversion in this
     * class.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final float edgePadding;
    public final Function3 indicator;
    public final Function2 divider;
    public final Function2 tabs;
    /**
     * changed and defaults are forwarded unchanged, just before the composer and flags that invoke
     * receives.
     */
    public final int changed;
    public final int defaults;

    public TabRowComposable2(int selectedTabIndex, Modifier modifier, long backgroundColor, long contentColor, float edgePadding, Function3 indicator, Function2 divider, Function2 tabs, int changed, int defaults, int kind) {
        this.kind = kind;
        this.selectedTabIndex = selectedTabIndex;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.edgePadding = edgePadding;
        this.indicator = indicator;
        this.divider = divider;
        this.tabs = tabs;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                return TabRowKt.d(this.selectedTabIndex, this.modifier, this.backgroundColor, this.contentColor, this.edgePadding, this.indicator, this.divider, this.tabs, this.changed, this.defaults, (Composer)object, (Integer)object2);
            }
        }
        return androidx.compose.material.TabRowKt.e(this.selectedTabIndex, this.modifier, this.backgroundColor, this.contentColor, this.edgePadding, this.indicator, this.divider, this.tabs, this.changed, this.defaults, (Composer)object, (Integer)object2);
    }
}
