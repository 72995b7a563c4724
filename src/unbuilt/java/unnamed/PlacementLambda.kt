/*
 * Serves as the placement block of a layout. When called with a PlacementScope, it positions the
 * single Placeable captured at construction, and kind decides how. Kinds 0 and 5 place it at the
 * origin directly, with and without right-to-left mirroring. Every other kind passes the placeable
 * and the scope to a library function. The block returns whatever that call returns, or Unit for
 * the two direct kinds.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.TextFieldSizeKt
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.ClockFaceSizeModifier
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.TooltipKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.ui.layout.Placeable

/**
 * kind is fixed per instance; 16 and above and every negative value take the else branch.
 */
class PlacementLambda(val kind: Int, val placeable: androidx.compose.ui.layout.Placeable) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The single argument must be a PlacementScope; any other type throws ClassCastException.
        val scope = p1 as Placeable.PlacementScope
        return when (kind) {
            0 -> {
                // placeRelative mirrors x in right-to-left layouts, so an x of 0 places the child
                // at the start edge, which is the right edge in right-to-left layouts.
                with(scope) { placeable.placeRelative(0, 0) }
                Unit
            }
            1 -> AppBarKt.y(placeable, scope)
            2 -> BadgeKt.d(placeable, scope)
            3 -> BasicTextFieldKt.v(placeable, scope)
            4 -> ClockFaceSizeModifier.a(placeable, scope)
            5 -> {
                // place ignores layout direction, so the child's top-left corner stays at the
                // parent's origin in both directions.
                with(scope) { placeable.place(0, 0) }
                Unit
            }
            6 -> DragHandleKt.c(placeable, scope)
            7 -> `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.g(placeable, scope)
            8 -> LazyLayoutBeyondBoundsProviderModifierNode.a(placeable, scope)
            9 -> SliderDefaults.o(placeable, scope)
            10 -> SliderDefaults.p(placeable, scope)
            11 -> TextAnnotatedStringNode.b(placeable, scope)
            12 -> TextFieldImplKt.b(placeable, scope)
            13 -> TextFieldSizeKt.c(placeable, scope)
            14 -> TextFieldTextLayoutModifierNode.a(placeable, scope)
            15 -> TextStringSimpleNode.c(placeable, scope)
            else -> TooltipKt.d(placeable, scope)
        }
    }
}
