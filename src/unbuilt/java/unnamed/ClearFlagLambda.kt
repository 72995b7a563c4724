/*
 * Suspending callable that clears the holder's dragging flag, ignoring both arguments.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ClearFlagLambda(
  val holder: ClearFlagState
) {
    suspend operator fun invoke(coroutine: CoroutineScope, timeElapsed: Float) {
        holder.dragging.value = false
    }
}
