/*
 * Holds the suspended state of SharedEmitter.emit: its label, the resume result and four spilled
 * locals. On resume it stores the result, flags the label and calls emit again, passing itself as
 * the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SharedEmitterContinuation(
    @JvmField val flow: SharedEmitter,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    @JvmField
    var spilledFirst: Any? = null
    @JvmField
    var result: Any? = null
    @JvmField
    var label: Int = 0
    @JvmField
    var spilledSecond: Any? = null
    @JvmField
    var spilledThird: Any? = null
    @JvmField
    var spilledFourth: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit tells emit that it is being resumed.
        label = label or Int.MIN_VALUE
        return flow.emit(null, this)
    }
}
