/*
 * One Function1 class stands in for many one-argument lambdas: the variant fixed at construction
 * picks one library static call. invoke casts the argument to that call's parameter type and
 * returns its result unchanged. Variants 0 to 4 take IntSize, AnimationVector2D, Rect,
 * AnimationVector4D or AnimationVector1D, and 5 takes a placement scope. Variants 6 to 17 take a
 * WindowInsetsHolder, 18 and 19 a WindowMetricsCalculator and 20 a ConstraintController. Variants
 * 21 to 28, plus every other value, take a SQLiteConnection.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.WideNavigationRailKt$WideNavigationRailLayout$1$2;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSize;
import androidx.sqlite.SQLiteConnection;
import androidx.window.layout.WindowMetricsCalculator;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import kotlin.jvm.functions.Function1;

public final class ProcessorFunction implements Function1 {
    // Selects which library function this lambda forwards to.
    public final int variant;

    /**
     * Nothing checks the variant here, so it must match the argument type later given to invoke;
     * otherwise the cast there throws ClassCastException, e.g. variant 6 given an IntSize.
     */
    public ProcessorFunction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int i = this.variant;
        // There is no range check: 29, 100 or -1 all reach the default branch and call
        // WorkSpecDao_Impl.B.
        switch (i) {
            case 0:
                return VectorConvertersKt.a((IntSize) value);
            case 1:
                return VectorConvertersKt.h((AnimationVector2D) value);
            case 2:
                return VectorConvertersKt.r((Rect) value);
            case 3:
                return VectorConvertersKt.q((AnimationVector4D) value);
            case 4:
                return VectorConvertersKt.j((AnimationVector1D) value);
            case 5:
                return WideNavigationRailKt$WideNavigationRailLayout$1$2.b((Placeable.PlacementScope) value);
            case 6:
                // Variants 6 to 17 all take the same WindowInsetsHolder type and differ only in
                // which static they call, so swapping two numbers in this block changes behaviour
                // without any cast error.
                return WindowInsetsPadding_androidKt.j((WindowInsetsHolder) value);
            case 7:
                return WindowInsetsPadding_androidKt.i((WindowInsetsHolder) value);
            case 8:
                return WindowInsetsPadding_androidKt.a((WindowInsetsHolder) value);
            case 9:
                return WindowInsetsPadding_androidKt.k((WindowInsetsHolder) value);
            case 10:
                return WindowInsetsPadding_androidKt.e((WindowInsetsHolder) value);
            case 11:
                return WindowInsetsPadding_androidKt.f((WindowInsetsHolder) value);
            case 12:
                return WindowInsetsPadding_androidKt.g((WindowInsetsHolder) value);
            case 13:
                return WindowInsetsPadding_androidKt.d((WindowInsetsHolder) value);
            case 14:
                return WindowInsetsPadding_androidKt.b((WindowInsetsHolder) value);
            case 15:
                return WindowInsetsPadding_androidKt.h((WindowInsetsHolder) value);
            case 16:
                return WindowInsetsPadding_androidKt.c((WindowInsetsHolder) value);
            case 17:
                return WindowInsetsPadding_androidKt.l((WindowInsetsHolder) value);
            case 18:
                // The calculator passed in becomes the argument of the companion call; this object
                // stores no instance of it.
                return WindowMetricsCalculator.Companion.b((WindowMetricsCalculator) value);
            case 19:
                return WindowMetricsCalculator.Companion.a((WindowMetricsCalculator) value);
            case 20:
                return WorkConstraintsTracker.a((ConstraintController) value);
            case 21:
                // From here on the argument is a SQLiteConnection, and whatever the chosen DAO
                // call returns is passed back as Object.
                return WorkProgressDao_Impl.c((SQLiteConnection) value);
            case 22:
                return WorkSpecDao_Impl.x((SQLiteConnection) value);
            case 23:
                return WorkSpecDao_Impl.c((SQLiteConnection) value);
            case 24:
                return WorkSpecDao_Impl.H((SQLiteConnection) value);
            case 25:
                return WorkSpecDao_Impl.E((SQLiteConnection) value);
            case 26:
                return WorkSpecDao_Impl.a((SQLiteConnection) value);
            case 27:
                return WorkSpecDao_Impl.z((SQLiteConnection) value);
            case 28:
                return WorkSpecDao_Impl.l((SQLiteConnection) value);
            default:
                return WorkSpecDao_Impl.B((SQLiteConnection) value);
        }
    }
}
