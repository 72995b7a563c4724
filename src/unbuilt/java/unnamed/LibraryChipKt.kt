/*
 * Draws a chip as a Material 3 Surface clipped to the given shape, with the given colours and no
 * tonal or shadow elevation. Clicks are handled only when onClick is given, and the elevation
 * value is passed through to the content instead of being applied to the surface.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Surface
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun LibraryChip(
    modifier: Modifier,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    elevation: Float,
    onClick: (() -> Unit)? = null,
    content: @Composable (Float) -> Unit,
) {
    // No interaction source is passed, and the ripple shows only on a clickable chip; without
    // onClick, the chip takes no clicks.
    val clickableModifier = if (onClick != null) Modifier.clickable(
        null,
        ripple(),
        onClick = onClick
    ) else Modifier

    Surface(
        modifier = modifier
            .clip(shape = shape)
            .then(other = clickableModifier)
            .semantics(properties = SwitchLambda(24)),
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = 0f.dp,
        shadowElevation = 0.dp,
        content = { content(elevation) }
    )
}
