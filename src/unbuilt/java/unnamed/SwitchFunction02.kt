/*
 * Stores three untyped values and an integer case in one Function0, so invoking it forwards those
 * values to one of eighteen fixed calls. Selectors 0 to 16 each pick a branch, and every other
 * value, negative ones included, takes the final WorkerUpdater branch. Nothing is checked at
 * construction: the values are cast only inside invoke, so a selector paired with the wrong values
 * fails there. Case 5 is the one branch that runs its own logic instead of forwarding.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListItemProviderKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.LazyLayoutPagerKt
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.text.CommonContextMenuAreaKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material.SwipeableKt
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.ExposedDropdownMenuKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.SearchBarKt
import androidx.compose.material3.SearchBarValue
import androidx.compose.material3.SheetState
import androidx.compose.material3.TimePickerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationKt
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.DropUnlessLifecycleKt
import androidx.room.BaseRoomConnectionManager
import androidx.work.Data
import androidx.work.WorkRequest
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import java.util.UUID
import kotlin.jvm.internal.Ref

// Dispatches to one of several callbacks chosen by [selector].
class SwitchFunction02(
    val param1: Any?,
    val param2: Any?,
    val param3: Any?,
    val selector: Int
) : Function0<Any?> {

    /**
     * Each cast checks only the runtime class, not generic type arguments. A Function0 or State
     * with the wrong element type therefore passes here and can fail later inside the called code.
     */
    override fun invoke(): Any? {
        return when (selector) {
            // param3 is a mutable Int holder, so any change made through it is seen by everyone
            // holding the same reference.
            0 -> AwaiterQueue.a(
                param1 as AwaiterQueue.Awaiter<*>,
                param2 as AwaiterQueue<*>,
                param3 as Ref.IntRef
            )
            1 -> BaseRoomConnectionManager.DriverWrapper.a(
                param1 as BaseRoomConnectionManager,
                param2 as BaseRoomConnectionManager.DriverWrapper,
                param3 as String
            )
            2 -> BringIntoViewResponderNode.a(
                param1 as BringIntoViewResponderNode,
                param2 as LayoutCoordinates,
                param3 as Function0<*>
            )
            3 -> CommonContextMenuAreaKt.c(
                param1 as LaunchScope,
                param2 as MutableState<*>,
                param3 as TextFieldSelectionManager
            )
            4 -> CommonContextMenuAreaKt.i(
                param1 as LaunchScope,
                param2 as MutableState<*>,
                param3 as TextFieldSelectionState
            )
            5 -> {
                // The nullable cast lets param1 be null, which selects the URI fallback. param2
                // and param3 must be non-null.
                val function = param1 as Function1<LabelHolder, Any?>?
                val link = param2 as LabelHolder
                val handler = param3 as UriHandler
                if (function != null) {
                    // The callback's return value is discarded, and this branch always yields
                    // Unit.
                    function.invoke(link)
                } else {
                    // Any Throwable from reading the URL or opening it is caught and printed to
                    // standard output, so a failed open never escapes invoke.
                    try {
                        handler.openUri(link.url)
                    } catch (e: Throwable) {
                        val msg = "Failed to open funding url: ${link.url} // ${e.message}"
                        println(msg)
                    }
                }
                Unit
            }
            6 -> DropUnlessLifecycleKt.a(
                param1 as LifecycleOwner,
                param2 as Lifecycle.State,
                param3 as Function0<*>
            )
            7 -> ExposedDropdownMenuKt.g(
                param1 as Function0<*>,
                param2 as String,
                param3 as SoftwareKeyboardController?
            )
            8 -> LazyLayoutPagerKt.e(
                param1 as State<*>,
                param2 as State<*>,
                param3 as Function0<*>
            )
            9 -> LazyListItemProviderKt.b(
                param1 as State<*>,
                param2 as LazyListState,
                param3 as LazyItemScopeImpl
            )
            10 -> ModalBottomSheetKt.i(
                param1 as SheetState,
                param2 as LaunchScope,
                param3 as Function0<*>
            )
            11 -> OperationKt.a(
                param1 as GapAnchor,
                param2 as SlotWriter,
                param3 as OperationErrorContext
            )
            12 -> SearchBarKt.v(
                param1 as SearchBarValue,
                param2 as AnimationSpec<*>,
                param3 as AnimationSpec<*>
            )
            // The argument order differs from the slot order here: param2, then param3, then
            // param1 with no cast. param1 may therefore be any value, including null.
            13 -> SwipeableKt.c(
                param2 as AnimationSpec<*>,
                param3 as Function1<*, *>,
                param1
            )
            14 -> TextLinkScope.e(
                param1 as TextLinkScope,
                param2 as AnnotatedString.Range<*>,
                param3 as UriHandler
            )
            15 -> TimePickerKt.d(
                param1 as AnalogTimePickerState,
                param2 as Density,
                param3 as MutableState<*>
            )
            // The UUID and the Data must both be non-null, because a null in any slot fails its
            // non-nullable cast.
            16 -> WorkProgressUpdater.a(
                param1 as WorkProgressUpdater,
                param2 as UUID,
                param3 as Data
            )
            else -> {
                // Reached for selector 17 and for any other value outside 0 to 16. param3 becomes
                // the first argument, ahead of workManager and name.
                val workManager = param1 as WorkManagerImpl
                val name = param2 as String
                WorkerUpdater.a(param3 as WorkRequest, workManager, name)
            }
        }
    }
}
