/*
 * Function object taking one argument that forwards three captured floats, a captured target and
 * that argument to a helper. The target and argument are cast to whatever the chosen helper
 * expects, so a mismatched pair fails with ClassCastException.
 */
package unnamed

import androidx.compose.material.BackdropValue
import androidx.compose.material.DraggableAnchorsConfig
import androidx.compose.material.g
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.c
import androidx.compose.material3.h
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

// i selects which of the three compose helpers receives the captured values
class DispatchFunction12(
    private val f0: Float,
    private val f1: Float,
    private val f2: Float,
    private val i: Int,
    private val target: Any?,
) : (Any?) -> Any? {

    /**
     * This constructor fixes i at 1, so invoke always takes the SheetState branch.
     */
    constructor(baseSheetState: SheetState, f0: Float, f1: Float, f2: Float) : this(f0, f1, f2, 1, baseSheetState)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (i) {
        0 -> g(f0, f1, f2, target as Ref.FloatRef, p1 as DraggableAnchorsConfig<BackdropValue>)
        1 -> h(
            target as SheetState, f0, f1, f2,
            p1 as androidx.compose.material3.internal.DraggableAnchorsConfig<SheetValue>
        )
        else -> c(f0, f1, f2, target as Placeable, p1 as Placeable.PlacementScope)
    }
}
