/*
 * Listens for viewability snapshots and checks that both reference rects are valid and the same
 * size as the frame. Only when both match does it launch an update task for every entry in the
 * shared map, in the inherited scope.
 */
package unnamed

import ads_mobile_sdk.EntryUpdateTask
import ads_mobile_sdk.ViewabilityConfig
import ads_mobile_sdk.ViewabilitySnapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ViewabilityUpdateLambda(
  scope: CoroutineScope,
  map: Map<String, ViewabilityEntry>,
  kh: ViewabilityConfig,
) : ViewabilityListenerBase(scope, map, kh), ViewabilityListener {
  suspend fun invoke(arg: ViewabilitySnapshot) {
    val rect = arg.frame
    val rect2 = arg.secondRect
    val rect3 = arg.firstRect
    // Only the width and height are compared, not the positions. For example, a 100x50 frame with
    // 100x50 and 100x40 rects fails, so nothing is launched.
    val width = rect.width()
    val height = arg.frame.height()
    // Both reference rects must be valid and match the frame's size
    val firstMatches = arg.firstRectValid && rect3.height() == height && rect3.width() == width
    val secondMatches = arg.secondRectValid && rect2.height() == height && rect2.width() == width
    val result = firstMatches && secondMatches
    if (result) {
      // Each entry gets its own coroutine, and none of them is awaited. This method therefore
      // returns before the updates run.
      for ((key, value) in entryMap as Map<String, ViewabilityEntry>) {
        (scope as CoroutineScope).launch { EntryUpdateTask(key, value, 9).run() }
      }
    }
  }
}
