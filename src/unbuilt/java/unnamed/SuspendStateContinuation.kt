/*
 * Keeps the state of CoreUtils.runInContext between resumptions, with the saved fields holding its
 * locals. invokeSuspend re-enters runInContext with this object. The suppression gives access to
 * internal coroutine members such as Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Saved state of CoreUtils.runInContext; the sign bit of labelBits marks a resumed call
class SuspendStateContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var labelBits: Int = 0
    var result: Any? = null

    var callerContext: CoroutineContext? = null
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedThird: Any? = null
    var savedFourth: Any? = null

    var savedContext: CoroutineContext? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // runInContext relies on this bit to resume from the saved label instead of starting
        // again.
        labelBits = labelBits or Int.MIN_VALUE
        return CoreUtils.runInContext(null, null, null, null, this)
    }
}
