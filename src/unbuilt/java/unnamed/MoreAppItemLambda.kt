/*
 * Compose content for one lazy list row. It decides from the change flags whether to rerun, then
 * draws the app at the given index as a full-width card followed by a 12 dp gap.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norlebex.moreapps.MoreAppsEnum

/** Lazy list item content: a more-apps card followed by a spacer. */
class MoreAppItemLambda(
    val apps: ArrayList<MoreAppsEnum>,
    val onAppClick: (MoreAppsEnum) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
  override fun invoke(
    itemScope: LazyItemScope,
    index: Int,
    composer: Composer,
    changed: Int
  ) {
    // Bits 1-2 track itemScope and bits 4-5 track index; when the caller left them unset, the
    // composer is asked whether each one changed.
    var dirty: Int = changed
    if (changed and 0b0110 == 0)
        dirty = (if (composer.changed(itemScope))
        0b0100
    else 0b0010) or changed
    if (changed and 0b00110000 == 0)
        dirty = dirty or if (composer.changed(index)) 0b00100000 else 0b00010000
    // The body is skipped only when dirty & 0b10010011 equals 0b10010010. With changed 0 and
    // nothing changed, dirty is 0b00010010, so the body still runs.
    if (composer.shouldExecute(dirty and 0b10010011 != 0b10010010, dirty and 1)) {
        if (isTraceInProgress()) {
            traceEventStart(802480018, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
        }
        // index must be within apps, otherwise this throws.
        val mae: MoreAppsEnum = apps[index]
        composer.startReplaceGroup(793260092)
        MoreAppCard(mae, onAppClick, Modifier.fillMaxWidth(), composer, 384)
        Spacer(Modifier.height(12.dp), composer, 6)
        composer.endReplaceGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    } else composer.skipToGroupEnd()
  }
}
