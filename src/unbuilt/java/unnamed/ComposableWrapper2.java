/*
 * Wraps one composable call as a two-argument function of a Composer and an Integer, so the call
 * can be replayed later with the same arguments. Five constructors each store a fixed kind and
 * spread their arguments over the shared fields leading, trailing and secondary, whose types
 * depend on the kind. invoke casts those fields back and forwards them to the matching library
 * function. Kinds 0 and 1 go to AppBarKt, 2 to LibraryChipKt, 3 to NavigationRailKt, and 4 (or any
 * other value) goes through the default branch to SurfaceKt.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper2 implements Function2 {
    /**
     * Set only by the constructors, each to a distinct value from 0 to 4. It decides both how the
     * generic fields are cast and which function invoke calls.
     */
    public final int kind;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    /**
     * Function2 for kinds 0 and 4, Shape for kinds 1 and 2, WindowInsets for kind 3.
     */
    public final Object leading;
    public final Modifier modifier;
    /**
     * The change flags and default-argument bits taken at construction. They are passed on
     * unchanged, except that kind 2 ORs in 1 first.
     */
    public final int changed;
    public final int defaults;
    /**
     * Function3 for kinds 0 to 3, BorderStroke for kind 4.
     */
    public final Object secondary;
    /**
     * Function2 for kind 0, PaddingValues for 1, Function0 for 2, Function3 for 3, Shape for 4.
     */
    public final Object trailing;

    /**
     * Kind 3 stores the first Function3 in secondary and the second in trailing. invoke passes
     * them on in that same order.
     */
    public ComposableWrapper2(WindowInsets windowInsets, Modifier modifier, long j, long j2, float f, Function3 function3, Function3 function32, int i, int i2) {
        this.kind = 3;
        this.leading = windowInsets;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.secondary = function3;
        this.trailing = function32;
        this.changed = i;
        this.defaults = i2;
    }

    public ComposableWrapper2(Modifier modifier, long j, long j2, Shape shape, float f, PaddingValues paddingValues, Function3 function3, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.containerColor = j;
        this.contentColor = j2;
        this.leading = shape;
        this.elevation = f;
        this.trailing = paddingValues;
        this.secondary = function3;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Differs from the kind 2 constructor in its fifth and seventh parameter types, BorderStroke
     * and Function2 against float and Function0, which is how overload resolution tells them
     * apart.
     */
    public ComposableWrapper2(Modifier modifier, Shape shape, long j, long j2, BorderStroke borderStroke, float f, Function2 function2, int i, int i2) {
        this.kind = 4;
        this.modifier = modifier;
        this.trailing = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.secondary = borderStroke;
        this.elevation = f;
        this.leading = function2;
        this.changed = i;
        this.defaults = i2;
    }

    public ComposableWrapper2(Modifier modifier, Shape shape, long j, long j2, float f, Function0 function0, Function3 function3, int i, int i2) {
        this.kind = 2;
        this.modifier = modifier;
        this.leading = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.trailing = function0;
        this.secondary = function3;
        this.changed = i;
        this.defaults = i2;
    }

    public ComposableWrapper2(Function2 function2, Modifier modifier, Function2 function22, Function3 function3, long j, long j2, float f, int i, int i2) {
        this.kind = 0;
        this.leading = function2;
        this.modifier = modifier;
        this.trailing = function22;
        this.secondary = function3;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; any other type throws ClassCastException.
        // Every kind except 2 forwards the Integer as the callee's last argument.
        int i = this.kind;
        switch (i) {
            case 0:
                return AppBarKt.j((Function2) this.leading, this.modifier, (Function2) this.trailing, (Function3) this.secondary, this.containerColor, this.contentColor, this.elevation, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AppBarKt.f(this.modifier, this.containerColor, this.contentColor, (Shape) this.leading, this.elevation, (PaddingValues) this.trailing, (Function3) this.secondary, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming Integer is only cast and then ignored. The callee gets
                // updateChangedFlags(changed | 1), which sets the low flag bit, and its result is
                // replaced by Unit.
                LibraryChipKt.a(this.modifier, (Shape) this.leading, this.containerColor, this.contentColor, this.elevation, (Function0) this.trailing, (Function3) this.secondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 3:
                return NavigationRailKt.h((WindowInsets) this.leading, this.modifier, this.containerColor, this.contentColor, this.elevation, (Function3) this.secondary, (Function3) this.trailing, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SurfaceKt.d(this.modifier, (Shape) this.trailing, this.containerColor, this.contentColor, (BorderStroke) this.secondary, this.elevation, (Function2) this.leading, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
