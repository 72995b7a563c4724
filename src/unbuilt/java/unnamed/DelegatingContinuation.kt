/*
 * Resumption frame for a suspending call owned by a GammaRenderer: on resume it stores the raw
 * result, sets the top bit of state, and re-enters owner.process with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DelegatingContinuation(
    val owner: GammaRenderer,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        state = state or Int.MIN_VALUE
        return owner.process(this)
    }

    var result: Any? = null
    var state = 0
    var handle: ContinuationHandle? = null
}
