/*
 * Holds the suspended state of SharedFlowImpl.collect between resumptions. On resume,
 * invokeSuspend stores the result, sets the sign bit of label and calls collect again, passing
 * itself instead of a collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectContinuation3(
    val owner: SharedFlowImpl,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    var collector: ValueCollector<Any?>? = null
    var channel: SharedFlowSlot? = null
    var job: Job? = null
    var state: Any? = null
    var previous: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.collect(null, this)
    }
}
