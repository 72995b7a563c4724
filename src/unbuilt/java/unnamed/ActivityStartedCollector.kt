/*
 * Implements a suspend lambda as a state machine. When invoked with a scope, it suspends in
 * repeatOnLifecycle on the activity's lifecycle at STARTED, running a SuspendBlock built from the
 * activity. State 0 means not yet started and state 1 means waiting inside that call. create makes
 * a fresh copy for a new completion, and invoke runs that copy.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.RepeatOnLifecycleKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ActivityStartedCollector(
    val activity: CollectingActivity,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ActivityStartedCollector(activity, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Runs a new copy rather than this instance, so every invocation starts from state 0.
        return (create(p1 as AppCoroutineScope, p2 as Continuation<*>) as ActivityStartedCollector)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val current = this.state
        if (current != 0) {
            if (current != 1) {
                // Any state other than 0 or 1 means the machine was resumed without ever having
                // been started.
                ErrorThrower.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed after repeatOnLifecycle finished. A failure is rethrown; otherwise control
            // falls through to return Unit.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val lifecycle = activity.lifecycle
            val block = SuspendBlock(activity, null, 14)
            // Set before the call, so that a later resume lands in the state 1 branch.
            this.state = 1
            if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, Lifecycle.State.STARTED, block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
