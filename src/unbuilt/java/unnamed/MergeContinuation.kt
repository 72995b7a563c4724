/*
 * Resumption frame for FlowMerger.merge. invokeSuspend stores the raw result, ORs Int.MIN_VALUE
 * into state, and calls merge again with null, null, false and this frame, whose other fields are
 * left for merge to read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MergeContinuation(c: Continuation<Any?>?) : ContinuationImpl(c) {
    var result: Any? = null
    var state: Int = 0
    var holder: MergeState? = null
    var value: Any? = null
    var source: MergeSource? = null
    var flag: Boolean = false
    var target: PictureDecoder? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        state = state or Int.MIN_VALUE
        return FlowMerger.merge(null, null, false, this as Continuation<Any?>)
    }
}
