/*
 * Computes one of three values, chosen by kind, from a LazyListState and two State holders. Kind 0
 * reports whether the list is scrolling or either boolean state is true, kind 1 clamps a number
 * into a range, and any other kind estimates the visible share of all items. What each constructor
 * slot holds depends on kind, so a mismatched type fails at its cast.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlin.ranges.coerceIn

class LazyListLambda(
    private val kind: Int,
    private val source: Any,
    private val second: State<Any?>,
    private val first: State<Any?>
) : Function0<Any> {
  override fun invoke(): Any =
      when (kind) {
        0 ->
            (source as LazyListState).isScrollInProgress ||
                first.value as Boolean ||
                second.value as Boolean
        // Clamps second between source and first, e.g. 5 with bounds 0 and 3 gives 3f.
        1 ->
            (second.value as Number)
                .toFloat()
                .coerceIn(((source as State<*>).value as Number).toFloat(), (first.value as Number).toFloat())
        else -> {
          val state = source as LazyListState
          val layoutInfo = state.layoutInfo
          // An empty list yields 0f without reading second.
          val item =
              if (layoutInfo.totalItemsCount == 0) null else second.value as LazyListItemInfo?
          if (item == null) 0f
          else {
            // Share of the first item scrolled out, e.g. offset 30 of size 100 gives 0.3.
            val start =
                if (item.size == 0) 0f else state.firstVisibleItemScrollOffset.toFloat() / item.size
            // Share of the last item shown before the end padding; one minus it is the hidden
            // share.
            val lastItemOffset =
                if (layoutInfo.visibleItemsInfo.last().size == 0) 0f
                else
                    (layoutInfo.viewportEndOffset -
                            layoutInfo.afterContentPadding -
                            layoutInfo.visibleItemsInfo.last().offset)
                        .toFloat() / layoutInfo.visibleItemsInfo.last().size
            // Visible item count less the hidden fractions of the first and last items, relative to all items
            (layoutInfo.visibleItemsInfo.size -
                (if (first.value as Boolean) 1 else 0) -
                start -
                (1f - lastItemOffset)) / layoutInfo.totalItemsCount
          }
        }
      }
}
