/*
 * Holds a suspended StateMachine call's state (three spill slots, the resume result and a label)
 * and re-enters StateMachine.invokeSuspend with itself on each resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InvokeSuspendContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var firstSpill: Any? = null
    var secondSpill: Any? = null
    var thirdSpill: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is internal, hence the file's suppression; it holds the success value or a
        // failure wrapper.
        this.result = result.value
        // Setting the sign bit keeps the lower state bits, so label 2 becomes Int.MIN_VALUE + 2.
        this.label = label or Integer.MIN_VALUE
        return StateMachine.invokeSuspend(null, null, null, this)
    }
}
