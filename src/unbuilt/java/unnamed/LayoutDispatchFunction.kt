/*
 * Routes its argument by kind to one of three helpers, all given the same holder. Kind 0 casts the
 * argument to a list of strings, and other kinds cast it to a Placeable.
 */
package unnamed

import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.f
import androidx.compose.ui.layout.Placeable
import androidx.room.AmbiguousColumnResolver
import kotlin.jvm.internal.Ref

class LayoutDispatchFunction(private val holder: Ref.ObjectRef<Any>, val kind: Int) :
    Function1<Any, Unit> {
  override fun invoke(p1: Any) =
      when (kind) {
        0 -> AmbiguousColumnResolver.c(holder, p1 as List<String>)
        1 -> d(holder, p1 as Placeable)
        else -> f(holder, p1 as Placeable)
      }
}
