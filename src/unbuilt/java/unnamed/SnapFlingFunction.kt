/*
 * Wraps one of two SnapFlingBehaviorKt helpers as a callback on an AnimationScope, passing it the
 * fling velocity, a shared offset ref, the scroll scope and the result callback. caseIndex 0
 * selects b, and any other value selects a.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt
import kotlin.jvm.internal.Ref

class SnapFlingFunction(
    val velocity: Float,
    val offsetRef: Ref.FloatRef,
    val scrollScope: ScrollScope,
    val onResult: (Any?) -> Any?,
    val caseIndex: Int,
    ) : Function1<AnimationScope<Float, *>, Any?> {
    override fun invoke(animationScope: AnimationScope<Float, *>): Any? =
        when (caseIndex) {
            0 -> {
                SnapFlingBehaviorKt.b(velocity, offsetRef, scrollScope, onResult, animationScope)
            }

            else -> {
                SnapFlingBehaviorKt.a(velocity, offsetRef, scrollScope, onResult, animationScope)
            }
        }
}
