/*
 * Wraps one suspending call behind a one-argument function that takes a Continuation, picking the
 * call by ordinal. Ordinals 0 and 1 await a frame from the frame clock with a FrameLambda or a
 * ValueMapper. Ordinal 2 sets an AwaitingTrigger's state to true and parks until the trigger
 * resumes it. Ordinal 3 calls C on the d4 argument's l, and ordinal 4 awaits an AwaitableImpl. Any
 * other ordinal runs a ContextTask through withContext. Each invocation builds a fresh instance,
 * so started belongs to one call. invokeSuspend issues the call on first entry; on resumption it
 * only rethrows a failure and returns the result.
 */
package unnamed

import ads_mobile_sdk.d4
import ads_mobile_sdk.j10

/**
 * arg is cast to the type the ordinal expects, so a mismatched pair throws ClassCastException when
 * the call is issued.
 */
class SuspendCallWrapper(
    @JvmField val arg: Any?,
    completion: Continuation?,
    @JvmField val ordinal: Byte
) : SuspendLambdaBase(1, completion), ValueMapper {
    /**
     * Set just before the call is issued, so a later entry is treated as resumption and does not
     * repeat the call.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Every ordinal outside 0 to 4 creates an instance with ordinal 5, which takes the j10 path.
     */
    override fun invoke(value: Any?): Any? {
        val ordinal = this.ordinal
        val unit = UnitValue.INSTANCE
        val arg = this.arg
        return when (ordinal.toInt()) {
            0 -> {
                val completion = value as Continuation
                SuspendCallWrapper(arg as FrameLambda, completion, 0).invokeSuspend(unit)
            }

            1 -> {
                val completion = value as Continuation
                SuspendCallWrapper(arg as ValueMapper, completion, 1).invokeSuspend(unit)
            }

            2 -> {
                val completion = value as Continuation
                SuspendCallWrapper(arg as AwaitingTrigger, completion, 2).invokeSuspend(unit)
            }

            3 -> {
                val completion = value as Continuation
                SuspendCallWrapper(arg as d4, completion, 3).invokeSuspend(unit)
            }

            4 -> {
                val completion = value as Continuation
                SuspendCallWrapper(arg as AwaitableImpl, completion, 4).invokeSuspend(unit)
            }

            else -> {
                val completion = value as Continuation
                SuspendCallWrapper(arg as j10, completion, 5).invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val ordinal = this.ordinal
        val arg = this.arg
        val suspended: Any = SuspensionMarker.COROUTINE_SUSPENDED
        when (ordinal.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(outcome)
                    } else {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils.throwOnFailure(outcome)
                    val frameLambda = arg as FrameLambda
                    this.started = true
                    // The frame result, or COROUTINE_SUSPENDED, is returned as is; when it
                    // suspends, the frame result arrives as the argument of a later entry.
                    outcome = CoreUtils.frameClock(context).awaitFrame(frameLambda, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(outcome)
                    } else {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils.throwOnFailure(outcome)
                    val mapper = arg as ValueMapper
                    this.started = true
                    outcome = CoreUtils.frameClock(context).awaitFrame(mapper, this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            2 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CommonUtils.throwOnFailure(outcome)
                } else {
                    CommonUtils.throwOnFailure(outcome)
                    val trigger = arg as AwaitingTrigger
                    this.started = true
                    val call = CancellableCall(1, IntrinsicUtils.intercepted(this))
                    call.initCancellability()
                    // The trigger's state is switched to true and the cancellable call is stored
                    // on it; resuming that stored continuation is what lets this coroutine
                    // continue.
                    val holder = trigger.holder
                    val flag = true
                    (holder.state as MutableValue).value = flag
                    trigger.pendingContinuation = call
                    // The wait returns right away only if the call was already resumed; otherwise
                    // the coroutine stays parked until then.
                    if (call.getResult() === suspended) {
                        return suspended
                    }
                }
                // Ordinal 2 returns Unit, not the value it was resumed with.
                return UnitValue.INSTANCE
            }

            3 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(outcome)
                    } else {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils.throwOnFailure(outcome)
                    val loader = (arg as d4).l
                    this.started = true
                    // The loader's result is returned unchanged, as with the other pass-through
                    // ordinals.
                    outcome = loader.C(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            4 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(outcome)
                    } else {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils.throwOnFailure(outcome)
                    val awaitable: AwaitableResult = arg as AwaitableImpl
                    this.started = true
                    outcome = awaitable.await(this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(outcome)
                    } else {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    CommonUtils.throwOnFailure(outcome)
                    val source = arg as j10
                    this.started = true
                    // Runs a new ContextTask built from source under source.c, and returns the
                    // task's result.
                    outcome = ContextUtils.withContext(source.c, ContextTask(source, true, null, null), this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
