/*
 * Resumption frame for ExceptionCapturingEmitter.emit: when resumed, it stores the raw result
 * value, sets the top bit of label, and calls emit again with a null value and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation3(
    @JvmField val emitter: ExceptionCapturingEmitter,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {

    @JvmField
    var value: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The step number stays in the low bits, so label 2 becomes 2 or Int.MIN_VALUE, which is
        // -2147483646.
        this.label = this.label or Int.MIN_VALUE
        return this.emitter.emit(null, this as Continuation<Any>)
    }
}
