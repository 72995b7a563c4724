/*
 * Stores four untyped values and an integer case in a one-argument function. Invoking it with p1
 * forwards p1 and the stored values, cast to fixed types, to one of ten calls. Selectors 0 to 8
 * each pick a branch, and every other value takes the last one. Secondary constructors fix
 * selectors 2, 6, 7 and 9 and place their arguments in the slots those branches read; one more
 * takes its selector from the caller, and cases 3, 4, 5 and 8 have no dedicated constructor. Casts
 * happen only at invoke, so wrong slot contents fail there.
 */
package unnamed

import androidx.collection.MutableIntIntMap
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SwipeableKt
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.JvmAnnotatedString_jvmAndAndroidKt
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Ref

// Dispatches to one of several Compose callbacks chosen by [selector].
class SwitchFunction12(
    val selector: Int,
    val param1: Any?,
    val param3: Any?,
    val param2: Any?,
    val param4: Any?
) : Function1<Any?, Any?> {

    /**
     * The primary constructor lists param3 before param2, so positional calls fill them in that
     * order; these constructors use named arguments. For selector 2, p1 becomes the BackdropValue.
     */
    constructor(animationSpec: AnimationSpec<*>, function: Function1<*, *>, snackbarHostState: SnackbarHostState, density: Density) : this(
        selector = 2,
        param1 = function,
        param3 = density,
        param2 = snackbarHostState,
        param4 = animationSpec
    )

    /**
     * Used for selector 7. value is stored in param3 and reaches the call uncast, so it may be of
     * any type, null included.
     */
    constructor(value: Any?, swipeableState: SwipeableState<*>, function: Function1<*, *>, state: MutableState<*>) : this(
        selector = 7,
        param1 = function,
        param3 = value,
        param2 = swipeableState,
        param4 = state
    )

    /**
     * Used for the final branch. first goes to param2 and second to param1, and that branch passes
     * param2 before param1, so first still arrives ahead of second.
     */
    constructor(first: Function0<*>, second: Function0<*>, selectionState: TextFieldSelectionState, toolbarState: TextToolbarState) : this(
        selector = 9,
        param1 = second,
        param3 = selectionState,
        param2 = first,
        param4 = toolbarState
    )

    /**
     * Apart from the primary constructor, this is the only one that takes its selector from the
     * caller. Its slots match cases 0 and 1, where value is cast to AnimationSpec for 0 and to
     * Function0 for 1.
     */
    constructor(function: Function1<*, *>, provider: Function0<*>, value: Any?, callback: Function1<*, *>, selector: Int) : this(
        selector = selector,
        param1 = function,
        param3 = callback,
        param2 = provider,
        param4 = value
    )

    /**
     * Used for selector 6. The branch passes these values in the same order as this parameter
     * list, followed by p1.
     */
    constructor(floatRef: Ref.FloatRef, scrollingLogic: MouseWheelScrollingLogic, scrollScope: NestedScrollScope, function: Function1<*, *>) : this(
        selector = 6,
        param1 = function,
        param3 = floatRef,
        param2 = scrollingLogic,
        param4 = scrollScope
    )

    /**
     * p1 is cast per branch: DisposableEffectScope for 3, 5 and 7, BackdropValue for 2, List for
     * 4, AnimationScope for 6, ContextMenuScope for 8 and TextContextMenuSession for the rest.
     * Cases 0 and 1 pass it uncast.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> AnchoredDraggableState.Companion.b(
                param1 as Function1<*, *>,
                param2 as Function0<*>,
                param4 as AnimationSpec<*>,
                param3 as Function1<*, *>,
                p1
            )
            1 -> androidx.compose.material3.internal.AnchoredDraggableState.Companion.b(
                param1 as Function1<*, *>,
                param2 as Function0<*>,
                param4 as Function0<*>,
                param3 as Function1<*, *>,
                p1
            )
            // Here p1 leads the argument list rather than trailing it.
            2 -> BackdropScaffoldState.Companion.b(
                p1 as BackdropValue,
                param3 as Density,
                param4 as AnimationSpec<*>,
                param1 as Function1<*, *>,
                param2 as SnackbarHostState
            )
            3 -> CoreTextFieldKt.j(
                param1 as LegacyTextFieldState,
                param3 as TextInputService,
                param2 as TextFieldValue,
                param4 as ImeOptions,
                p1 as DisposableEffectScope
            )
            // param1 is a mutable holder, so whatever the call writes into it is visible to anyone
            // else sharing that reference.
            4 -> JvmAnnotatedString_jvmAndAndroidKt.a(
                param1 as Ref.ObjectRef<*>,
                param3 as Function3<*, *, *, *>,
                param2 as AnnotatedString,
                param4 as MutableIntIntMap,
                p1 as List<*>
            )
            5 -> LazyLayoutKt.e(
                param1 as LazyLayoutPrefetchState,
                param3 as LazyLayoutItemContentFactory,
                param2 as SubcomposeLayoutState,
                param4 as PrefetchScheduler,
                p1 as DisposableEffectScope
            )
            6 -> MouseWheelScrollingLogic.a(
                param3 as Ref.FloatRef,
                param2 as MouseWheelScrollingLogic,
                param4 as NestedScrollScope,
                param1 as Function1<*, *>,
                p1 as AnimationScope<*, *>
            )
            7 -> SwipeableKt.a(
                param3,
                param2 as SwipeableState<*>,
                param1 as Function1<*, *>,
                param4 as MutableState<*>,
                p1 as DisposableEffectScope
            )
            8 -> TextFieldSelectionStateKt.b(
                param1 as State<*>,
                param3 as ContextMenuState,
                param2 as Function2<*, *, *>,
                param4 as TextFieldSelectionState,
                p1 as ContextMenuScope
            )
            else -> TextFieldSelectionState_androidKt.g(
                param2 as Function0<*>,
                param1 as Function0<*>,
                param3 as TextFieldSelectionState,
                param4 as TextToolbarState,
                p1 as TextContextMenuSession
            )
        }
    }
}
