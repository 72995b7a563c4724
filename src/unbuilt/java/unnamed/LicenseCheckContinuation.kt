/*
 * Each resume goes through invokeSuspend, which stores the result, flags label and re-enters
 * mypreli with this object as its continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the saved state of a suspended mypreli call.
    class LicenseCheckContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
        var receiver: Any? = null
        var owner: Any? = null
        var iterator: Iterator<*>? = null
        var item: Any? = null
        var target: Any? = null
        var index = 0
        var result: Result<Any?>? = null
        var label = 0

        override fun invokeSuspend(`$result`: Result<Any?>): Any? {
            result = `$result`
            // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the step number in the lower
            // bits is kept next to the flag.
            label = label or Integer.MIN_VALUE
            return mypreli(null, this)
        }
    }
