/*
 * Adapts a Function2 call to one of eleven Compose library functions: the three captured values
 * and the two call arguments are cast and passed on, and kind chooses the target. Most targets
 * take a Composer and an Int; kind 2 takes a SubcomposeMeasureScope, kinds 5 and 6 take a Density,
 * each with Constraints, and the last branch takes a pointer change with an Offset.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuUiKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.AlertDialogKt
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.ButtonKt
import androidx.compose.material.ListItemKt
import androidx.compose.material.MenuKt
import androidx.compose.material.NavigationRailKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref

// Forwards its captured values and both call arguments to one of several Compose library
// lambda bodies, selected by [kind].
class ComposeLambdaAdapter(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the Function2 third and stores it as first, so callers that hold the lambda last still
     * fill the same fields; for example (m, s, f, 1) stores first=f, second=m, third=s.
     */
    constructor(second: Any?, third: Any?, first: Function2<*, *, *>, kind: Int) : this(first, second, third, kind)

    /**
     * Every value is cast without checks, so a kind paired with fields of the wrong types throws
     * ClassCastException; any kind above 9 or below 0 falls to the final branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> AlertDialogKt.b(first as Function2<*, *, *>, second as Function2<*, *, *>, third as Function2<*, *, *>, p1 as Composer, p2 as Int)
        // Here and for kind 7 the captured first value is passed last, after second and third.
        1 -> AndroidTextContextMenuToolbarProvider_androidKt.e(second as Modifier, third as MutableState<*>, first as Function2<*, *, *>, p1 as Composer, p2 as Int)
        2 -> BackdropScaffoldKt.f(first as Function2<*, *, *>, second as Function1<*, *>, third as Function4<*, *, *, *, *>, p1 as SubcomposeMeasureScope, p2 as Constraints)
        3 -> ButtonKt.c(first as State<*>, second as PaddingValues, third as Function3<*, *, *, *>, p1 as Composer, p2 as Int)
        4 -> ContextMenuUiKt.a(first as Modifier, second as ContextMenuColors, third as Function1<*, *>, p1 as Composer, p2 as Int)
        // Kinds 5 and 6 call two LazyStaggeredGridDslKt functions with the same argument order,
        // differing only in a horizontal versus a vertical Arrangement.
        5 -> LazyStaggeredGridDslKt.d(first as PaddingValues, second as StaggeredGridCells, third as Arrangement.Horizontal, p1 as Density, p2 as Constraints)
        6 -> LazyStaggeredGridDslKt.e(first as PaddingValues, second as StaggeredGridCells, third as Arrangement.Vertical, p1 as Density, p2 as Constraints)
        7 -> ListItemKt.d(second as TextStyle, third as LineHeightStyle, first as Function2<*, *, *>, p1 as Composer, p2 as Int)
        8 -> MenuKt.f(first as Modifier, second as ScrollState, third as Function3<*, *, *, *>, p1 as Composer, p2 as Int)
        9 -> NavigationRailKt.a(first as WindowInsets, second as Function3<*, *, *, *>, third as Function3<*, *, *, *>, p1 as Composer, p2 as Int)
        else -> TextFieldSelectionState.e(first as Ref.LongRef, second as TextFieldSelectionState, third as Ref.LongRef, p1 as PointerInputChange, p2 as Offset)
    }
}
