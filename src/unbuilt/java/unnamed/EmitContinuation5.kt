/*
 * Resumption frame for a Collector's emit. invokeSuspend records the raw result, sets the sign bit
 * of state, then calls collector.emit again with null and this frame, which carries the remaining
 * fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation5(val collector: Collector<*>, c: Continuation<Any?>?) : ContinuationImpl(c) {
    var result: Any? = null
    var state: Int = 0
    var value: Any? = null
    var item: Any? = null
    var list: Any? = null
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        state = state or Int.MIN_VALUE
        return collector.emit(null, this as Continuation<Any?>)
    }
}
