/*
 * Resumption frame for StateCollector.emit: on resume, it stores the whole Result wrapper in
 * result, sets the top bit of label, and calls emit again with a null value and itself. Nothing
 * here touches the saved fields, which are left for emit to fill and read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SequenceEmitContinuation(
    @JvmField val owner: StateCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField var savedValue: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var savedState: Any? = null
    @JvmField var savedItem: Any? = null
    @JvmField var savedSource: Any? = null
    @JvmField var savedIndex: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
