/*
 * Captures the arguments of a tab row composable. When invoked with a Composer and an Integer, it
 * forwards them all to one of three TabRowKt calls selected by kind. Both constructors fill the
 * same fields; they differ in parameter order and in how kind is set. All three calls take the
 * arguments in the same order: selected index, modifier, scroll state, the two colors, indicator
 * height, tabs, indicator, divider and the two flag ints.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowComposable implements Function2 {
    public final int kind;
    /**
     * Both colors are stored as packed long values and forwarded as stored.
     */
    public final long containerColor;
    public final int changedFlags;
    public final long contentColor;
    public final int defaultFlags;
    public final Function2 indicator;
    public final float indicatorHeight;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final int selectedIndex;
    public final Function2 startDivider;
    public final Function3 tabs;

    /**
     * The trailing kind parameter picks the call: 0 for g, 1 for b and any other value for i.
     */
    public TabRowComposable(int selectedIndex, Modifier modifier, ScrollState scrollState, long containerColor, long contentColor, float indicatorHeight, Function3 tabs, Function2 indicator, Function2 startDivider, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.indicatorHeight = indicatorHeight;
        this.tabs = tabs;
        this.indicator = indicator;
        this.startDivider = startDivider;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind at 1, so instances built here always go to TabRowKt.b. Its parameter order
     * differs: tabs comes second, and scrollState comes after startDivider.
     */
    public TabRowComposable(int selectedIndex, Function3 tabs, Modifier modifier, long containerColor, long contentColor, float indicatorHeight, Function2 indicator, Function2 startDivider, ScrollState scrollState, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.selectedIndex = selectedIndex;
        this.tabs = tabs;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.indicatorHeight = indicatorHeight;
        this.indicator = indicator;
        this.startDivider = startDivider;
        this.scrollState = scrollState;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is unboxed before the switch, so a null value throws whatever the
        // kind.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return TabRowKt.g(selectedIndex, modifier, scrollState, containerColor, contentColor, indicatorHeight, tabs, indicator, startDivider, changedFlags, defaultFlags, composer, intValue);
            case 1:
                return TabRowKt.b(selectedIndex, modifier, scrollState, containerColor, contentColor, indicatorHeight, tabs, indicator, startDivider, changedFlags, defaultFlags, composer, intValue);
            default:
                return TabRowKt.i(selectedIndex, modifier, scrollState, containerColor, contentColor, indicatorHeight, tabs, indicator, startDivider, changedFlags, defaultFlags, composer, intValue);
        }
    }
}
