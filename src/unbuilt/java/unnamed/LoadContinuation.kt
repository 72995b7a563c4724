/*
 * Resumes the suspending load of an IndexedSink. Each resume stores the incoming result in input,
 * sets the sign bit of label and calls owner.load again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of the suspending [IndexedSink.load]; a finished result is wrapped in a [ValueBox].
 */
class LoadContinuation(@JvmField val owner: IndexedSink, result: ContinuationImpl?) :
    ContinuationImpl(result) {
    @JvmField var input: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.input = result
        this.label = this.label or Int.MIN_VALUE
        val r1 = owner.load(null, 0, 0, this@LoadContinuation)
        // COROUTINE_SUSPENDED is passed on unchanged so the caller keeps waiting; any other value
        // counts as finished.
        return if (r1 === COROUTINE_SUSPENDED) r1 else ValueBox(r1)
    }
}
