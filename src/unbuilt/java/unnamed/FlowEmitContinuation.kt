/*
 * Keeps the suspended state of a FlowCollector2.emit call, namely its label, the resume result and
 * the pending value. On resumption it re-enters emit with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowEmitContinuation(collector: FlowCollector2<Any?>, continuation: Continuation<Any?>?):
    ContinuationImpl(continuation) {

    var label: Int = 0
    var result: Any? = null
    var emitValue: Any? = null
    val collector: FlowCollector2<Any?> = collector

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
