/*
 * Stores the emitted value in the shared ref, then throws AbortFlowException carrying itself to
 * stop the flow.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.internal.AbortFlowException

class AbortingCollector(
    val ref: Ref.ObjectRef<Any?>,
    val kind: Int,
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref.element = value
        throw AbortFlowException(this)
    }
}
