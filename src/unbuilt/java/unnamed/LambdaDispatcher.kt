/*
 * Wraps two unrelated two-argument calls in one Function2 object and picks between them by mode.
 * Each secondary constructor fills the four generic slots and the flag: mode 0 is the chip case
 * and mode 1 the text field selection case. invoke casts every slot back to its type and forwards
 * it, with the two call arguments, to the static g on ChipKt or on TextFieldSelectionState.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.ChipColors
import androidx.compose.material.ChipKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

class LambdaDispatcher : Function2<Any?, Any?, Any?> {
    @JvmField
    val mode: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val flag: Boolean

    constructor(
        handle: Handle,
        selectionState: TextFieldSelectionState,
        firstRef: Ref.LongRef,
        secondRef: Ref.LongRef,
        flag: Boolean
    ) {
        // Slot order is not parameter order. first holds firstRef, second the selection state,
        // third the handle and fourth secondRef, which matches the argument order invoke passes
        // on.
        mode = 1
        first = firstRef
        second = selectionState
        third = handle
        fourth = secondRef
        this.flag = flag
    }

    constructor(
        state: State<*>,
        function: Function2<*, *, *>,
        colors: ChipColors,
        flag: Boolean,
        function3: Function3<*, *, *, *>
    ) {
        mode = 0
        first = state
        second = function
        third = colors
        this.flag = flag
        fourth = function3
    }

    /**
     * Any mode other than 0 takes the selection path. p1 and p2 must be a Composer and an Int in
     * mode 0, and a PointerInputChange and an Offset otherwise. A mismatch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (mode) {
            0 -> ChipKt.g(first as State<*>, second as Function2<*, *, *>, third as ChipColors, flag, fourth as Function3<*, *, *, *>, p1 as Composer, p2 as Int)
            else -> TextFieldSelectionState.g(first as Ref.LongRef, second as TextFieldSelectionState, third as Handle, fourth as Ref.LongRef, flag, p1 as PointerInputChange, p2 as Offset)
        }
}
