/*
 * Forwards each lifecycle event to one of three library functions, chosen by kind. Kind 0 casts
 * target to a LifecycleStartStopEffectScope, kind 1 casts it to a LifecycleResumePauseEffectScope,
 * and any other kind casts it to a MenuHostHelper. Each call also passes reference, action, the
 * owner and the event.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * The types of reference and action depend on kind: an ObjectRef and a function for kinds 0 and 1,
 * and a Lifecycle.State and a MenuProvider otherwise.
 */
class LifecycleEffectObserver(
    val kind: Int,
    val reference: Serializable,
    val target: Any?,
    val action: Any?
) : LifecycleEventObserver {

    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> LifecycleEffectKt.j(target as LifecycleStartStopEffectScope, reference as Ref.ObjectRef<*>, action as Function1<*, *>, lifecycleOwner, event)
            1 -> LifecycleEffectKt.r(target as LifecycleResumePauseEffectScope, reference as Ref.ObjectRef<*>, action as Function1<*, *>, lifecycleOwner, event)
            else -> MenuHostHelper.a(target as MenuHostHelper, reference as Lifecycle.State, action as MenuProvider, lifecycleOwner, event)
        }
    }
}
