/*
 * Function2 that captures a navigation drawer's settings. When invoked with a Composer and an
 * Integer, it passes them all in one fixed order to NavigationDrawerKt.E when kind is 0, or to
 * NavigationDrawerKt.y for any other kind. Both targets get identical arguments, so the two kinds
 * differ only in which function runs.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationDrawerLambda implements Function2 {
    public final int kind;
    public final DrawerState drawerState;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * containerColor and contentColor hold Compose Color values in their packed long form.
     */
    public final long containerColor;
    public final long contentColor;
    /**
     * elevation is a plain float, the raw value of a Dp.
     */
    public final float elevation;
    public final WindowInsets windowInsets;
    /**
     * drawerContent is handed through unchanged; this class never calls it.
     */
    public final Function3 drawerContent;
    public final int layoutFlags;
    public final int otherFlags;

    /**
     * kind comes last in the constructor but selects the target in invoke; the other parameters
     * are listed in the same order as the call arguments.
     */
    public NavigationDrawerLambda(DrawerState drawerState, Modifier modifier, Shape shape, long containerColor,
            long contentColor, float elevation, WindowInsets windowInsets, Function3 drawerContent, int layoutFlags,
            int otherFlags, int kind) {
        this.kind = kind;
        this.drawerState = drawerState;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.windowInsets = windowInsets;
        this.drawerContent = drawerContent;
        this.layoutFlags = layoutFlags;
        this.otherFlags = otherFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer and changed are cast unchecked, so wrong types throw ClassCastException.
        switch (this.kind) {
            case 0: {
                return NavigationDrawerKt.E(
                        this.drawerState,
                        this.modifier,
                        this.shape,
                        this.containerColor,
                        this.contentColor,
                        this.elevation,
                        this.windowInsets,
                        this.drawerContent,
                        this.layoutFlags,
                        this.otherFlags,
                        ((Composer) composer),
                        ((Integer) changed));
            }
            default: {
                return NavigationDrawerKt.y(
                        this.drawerState,
                        this.modifier,
                        this.shape,
                        this.containerColor,
                        this.contentColor,
                        this.elevation,
                        this.windowInsets,
                        this.drawerContent,
                        this.layoutFlags,
                        this.otherFlags,
                        ((Composer) composer),
                        ((Integer) changed));
            }
        }
    }
}
