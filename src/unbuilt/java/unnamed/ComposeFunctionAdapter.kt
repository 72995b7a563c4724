/*
 * Bundles a two-argument callback with two captured values, so one class can stand for many
 * different callbacks. invoke picks the target by kind, casts first, second and both call
 * arguments to that target's parameter types, and returns its result unchanged. Kinds 0 to 21 each
 * name one target, and 22 or any other kind falls to the last branch. Types are checked only when
 * invoke runs. Type arguments of generic casts are erased, so a wrong Function or List element
 * type shows up later, where the value is used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material.BottomNavigationKt
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.FabPlacement
import androidx.compose.material.FloatingActionButtonKt
import androidx.compose.material.MaterialThemeKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostKt
import androidx.compose.material.TabRowKt
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposerKt
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.savedstate.serialization.SavedStateConfiguration
import java.util.ArrayList
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * kind is fixed at construction, so a given adapter always calls the same target, reusing first
 * and second on every call.
 */
class ComposeFunctionAdapter(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            // Float is non-null, so a null o or o1 makes its cast throw here instead of reaching
            // the target.
            0 -> return AnchoredDraggableKt.f(first as AnchoredDragScope, second as Ref.FloatRef, o as Float, o1 as Float)
            // Kinds 1, 2, 3, 6, 7, 12, 13, 14, 15, 16, 18, 19 and 20 share one call shape: two
            // captured values, then o as the Composer and o1 as an Int?. The Int? cast lets o1 be
            // null.
            1 -> return BasicTooltipKt.h(first as String, second as Function2<Composer, Int, Unit>, o as Composer, o1 as Int?)
            2 -> return BottomNavigationKt.k(first as WindowInsets, second as Function3<Any?, Composer, Int, Unit>, o as Composer, o1 as Int?)
            3 -> return BottomSheetScaffoldKt.d(first as Function3<Any?, Composer, Int, Unit>, second as BottomSheetScaffoldState, o as Composer, o1 as Int?)
            // Kinds 4 and 11 take a SubcomposeMeasureScope and Constraints, the pair a
            // subcomposition measure callback receives.
            4 -> return BoxWithConstraintsKt.c(first as MeasurePolicy, second as Function3<Any?, Composer, Int, Unit>, o as SubcomposeMeasureScope, o1 as Constraints)
            // o is Unit and o1 a CoroutineContext.Element, matching the accumulator and element
            // that CoroutineContext.fold hands its operation.
            5 -> return CombinedContext.b(first as Array<CoroutineContext>, second as Ref.IntRef, o as Unit, o1 as CoroutineContext.Element)
            6 -> return DefaultTextContextMenuDropdownProvider_androidKt.f(first as TextContextMenuDataProvider, second as TextContextMenuSession, o as Composer, o1 as Int?)
            7 -> return FloatingActionButtonKt.g(first as Function2<Composer, Int, Unit>, second as Function2<Composer, Int, Unit>, o as Composer, o1 as Int?)
            // o1 passes through uncast, so any value, null included, reaches the target. o must be
            // an Int or null.
            8 -> return GapComposerKt.b(first as RememberManager, second as SlotWriter, o as Int?, o1)
            // Kinds 9 and 10 differ only in arrangement: Horizontal for 9 and Vertical for 10.
            // Both take Density and Constraints from the call.
            9 -> return LazyGridDslKt.f(first as GridCells, second as Arrangement.Horizontal, o as Density, o1 as Constraints)
            10 -> return LazyGridDslKt.e(first as GridCells, second as Arrangement.Vertical, o as Density, o1 as Constraints)
            11 -> return LazyLayoutKt.f(first as LazyLayoutItemContentFactory, second as LazyLayoutMeasurePolicy, o as SubcomposeMeasureScope, o1 as Constraints)
            12 -> return MaterialThemeKt.c(first as Typography, second as Function2<Composer, Int, Unit>, o as Composer, o1 as Int?)
            13 -> return ScaffoldKt.g(first as FabPlacement, second as Function2<Composer, Int, Unit>, o as Composer, o1 as Int?)
            14 -> return ScaffoldKt.k(first as Function3<Any?, Composer, Int, Unit>, second as `_ScaffoldLayout$contentPadding$1$1`, o as Composer, o1 as Int?)
            15 -> return ScaffoldKt.d(first as Function3<Any?, Composer, Int, Unit>, second as ScaffoldState, o as Composer, o1 as Int?)
            16 -> return SelectionContainerKt.g(first as Function2<Composer, Int, Unit>, second as SelectionManager, o as Composer, o1 as Int?)
            // As with kind 8, o1 is forwarded uncast. Only o is checked, as a SaverScope.
            17 -> return SerializableSaverKt.b(first as KSerializer<Any?>, second as SavedStateConfiguration, o as SaverScope, o1)
            18 -> return SnackbarHostKt.b(first as Function3<Any?, Composer, Int, Unit>, second as SnackbarData, o as Composer, o1 as Int?)
            19 -> return TabRowKt.h(first as Function3<Any?, Composer, Int, Unit>, second as ArrayList<Any?>, o as Composer, o1 as Int?)
            20 -> return TabRowKt.i(first as Function3<Any?, Composer, Int, Unit>, second as List<Any?>, o as Composer, o1 as Int?)
            // Kind 21 reorders its arguments: o1, the Context, goes before o, the builder scope,
            // to match the target's parameter order.
            21 -> {
                val manager = first as TextFieldSelectionManager
                val coroutineScope = second as CoroutineScope
                val scope = o as TextContextMenuBuilderScope
                return TextFieldSelectionManager_androidKt.l(manager, coroutineScope, o1 as Context, scope)
            }
            else -> {
                // Kind 22 and every unknown kind land here, so a bad kind is not rejected. It
                // fails only if its values do not cast to these types.
                val state = first as TextFieldSelectionState
                val coroutineScope = second as CoroutineScope
                val scope = o as TextContextMenuBuilderScope
                return TextFieldSelectionState_androidKt.b(state, coroutineScope, o1 as Context, scope)
            }
        }
    }
}
