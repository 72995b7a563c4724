/*
 * Holds the suspended state of a call to FlowEmitter.emit, namely the state label, the resume
 * result and saved locals. On resumption it calls emit again with this object as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlowCollectContinuation(emitter: FlowEmitter<Any?>, continuation: Continuation<Any?>?):
    ContinuationImpl(continuation) {

    var label: Int = 0
    var result: Any? = null
    var value: Any? = null
    var skipComparison: Any? = null
    val emitter: FlowEmitter<Any?> = emitter

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit of label marks the re-entry as a resumption, while the lower bits
        // keep the saved state.
        this.label = this.label or Integer.MIN_VALUE
        return emitter.emit(null, this)
    }
}
