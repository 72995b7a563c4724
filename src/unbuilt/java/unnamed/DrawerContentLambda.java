/*
 * Stores drawer arguments and later composes them as a (BoxWithConstraintsScope, Composer,
 * Integer) Function3. The constructor used fixes kind, and invoke switches on it. Kind 0 passes
 * the stored values to DrawerKt.o, and kind 1 passes them to DrawerKt.u in a different order. In
 * both kinds the three invoke arguments go last.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DrawerContentLambda implements Function3 {
    public final int kind;
    /**
     * Typed Object so it can hold the BottomDrawerState of kind 0 or the DrawerState of kind 1;
     * invoke casts it according to kind.
     */
    public final Object drawerState;
    public final boolean gesturesEnabled;
    /**
     * Holds the scope argument of either constructor.
     */
    public final CoroutineScope drawerShape;
    public final long elevation;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final Function2 content;
    public final Function3 sheetContent;

    /**
     * Fixes kind 1, so invoke casts drawerState back to DrawerState for DrawerKt.u.
     */
    public DrawerContentLambda(DrawerState drawerState, boolean gesturesEnabled, CoroutineScope scope, long elevation, Shape shape, long containerColor, long contentColor, float tonalElevation, Function2 content, Function3 sheetContent) {
        this.kind = 1;
        this.drawerState = drawerState;
        this.gesturesEnabled = gesturesEnabled;
        this.drawerShape = scope;
        this.elevation = elevation;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.content = content;
        this.sheetContent = sheetContent;
    }

    /**
     * Fixes kind 0; its leading boolean and BottomDrawerState give a signature distinct from the
     * kind 1 constructor.
     */
    public DrawerContentLambda(boolean gesturesEnabled, BottomDrawerState drawerState, Function2 content, long elevation, CoroutineScope scope, Shape shape, long containerColor, long contentColor, float tonalElevation, Function3 sheetContent) {
        this.kind = 0;
        this.gesturesEnabled = gesturesEnabled;
        this.drawerState = drawerState;
        this.content = content;
        this.elevation = elevation;
        this.drawerShape = scope;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.sheetContent = sheetContent;
    }

    @Override  // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object intArg) {
        switch(this.kind) {
            case 0: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope)scopeArg;
                Composer composer = (Composer)composerArg;
                // Unboxing throws NullPointerException if intArg is null.
                int changed = (Integer)intArg;
                return DrawerKt.o(this.gesturesEnabled, ((BottomDrawerState)this.drawerState), this.content, this.elevation, this.drawerShape, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.sheetContent, scope, composer, changed);
            }
            // The only two constructors set kind to 0 or 1, so this branch serves kind 1.
            default: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope)scopeArg;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)intArg;
                // Unlike kind 0, the state comes first and content is passed after the colors and
                // tonal elevation, next to sheetContent.
                return DrawerKt.u(((DrawerState)this.drawerState), this.gesturesEnabled, this.drawerShape, this.elevation, this.shape, this.containerColor, this.contentColor, this.tonalElevation, this.content, this.sheetContent, scope, composer, changed);
            }
        }
    }
}
