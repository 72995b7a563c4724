/*
 * Replays a scrollbar composable with the captured arguments when Compose asks to recompose it,
 * choosing horizontal for kind 0 and vertical for every other kind.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Recompose lambda that calls the horizontal or vertical scrollbar again with the captured arguments.
class ComposeContentLambda(
    @JvmField val startSize: Float,
    @JvmField val endSize: Float,
    @JvmField val expanded: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val state: ScrollbarState,
    @JvmField val modifier: Modifier,
    @JvmField val content: Function2<*, *, *>,
    @JvmField val contentModifier: Modifier,
    @JvmField val changedFlags: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // p1 must be the Composer, or the cast throws.
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // The lowest bit is set on the captured flags before updateChangedFlags, and the result
        // goes to Content in place of the int passed as p2.
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        when (kind) {
            0 -> ScrollbarHorizontal.Content(
                startSize, endSize, expanded, enabled, state, modifier, content, contentModifier, composer, updatedFlags,
            )
            else -> ScrollbarVertical.Content(
                startSize, endSize, expanded, enabled, state, modifier, content, contentModifier, composer, updatedFlags,
            )
        }
    }
}
