/*
 * Two-argument suspend lambda that, when started in a coroutine scope, calls repeatOnLifecycle on
 * the tab's lifecycle with state STARTED and a RepairBurnInDialogCoroutine block built from the
 * tab. invoke builds a fresh copy through create and runs invokeSuspend with Unit. label 0 marks
 * the first run, and label 1 marks a resumption after repeatOnLifecycle suspended, which under
 * that library's contract lasts until the lifecycle is destroyed or the coroutine is cancelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.melviria.displaytester.tests.tabs.burnin.BurnInTab
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class BurnInRepeatLambda(@JvmField val burnInTab: BurnInTab, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope value is ignored, so only the tab and the new completion carry over, and the
        // copy starts again at label 0.
        return (BurnInRepeatLambda(this.burnInTab, completion as Continuation<Any?>) as Continuation<Unit>)
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as BurnInRepeatLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        if (this.label != 0) {
            // Any label other than 0 or 1 means a resume that no invoke set up, so it takes the
            // illegal-state path and returns null.
            if (this.label != 1) {
                stateMachine.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resumption only a failure matters: getOrThrow rethrows it, and otherwise the
            // lambda finishes with Unit.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val lifecycle: Lifecycle = this.burnInTab.lifecycle
            val state = Lifecycle.State.STARTED
            val repeatBlock = RepairBurnInDialogCoroutine(this.burnInTab, null, 1)
            // The label is set before starting, so a later resumeWith re-enters at the label-1
            // branch instead of calling repeatOnLifecycle a second time.
            this.label = 1
            // Runs the suspending repeatOnLifecycle with this lambda as its continuation.
            val repeatCall: suspend () -> Unit = {
                lifecycle.repeatOnLifecycle(state, repeatBlock as suspend CoroutineScope.() -> Unit)
            }
            // This runs repeatCall at once on the calling thread with this lambda as its
            // completion, and a COROUTINE_SUSPENDED return is passed up so the caller suspends
            // too.
            val repeatOnLifecycle = repeatCall.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
            if (repeatOnLifecycle == coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }
}
