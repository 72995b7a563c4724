/*
 * Suspend lambdas that pass a Long amount to the controller of a ScrollNode, with one action per
 * ordinal. Ordinal 0 flings with the amount taken from a PackedVelocity argument. Ordinal 1
 * scrolls by the amount at UserInput priority through a ScrollByLambda. Ordinals 2 and 3 call
 * dispatchDelta with true and false respectively. Ordinals 1 to 3 get the amount at construction
 * and ignore their TaskScope argument. create and invoke build a fresh instance per call, so
 * started applies to one run. invokeSuspend issues the call once, and on resumption only rethrows
 * a failure.
 */
package unnamed

class TimedUpdate : SuspendLambdaBase, SuspendFunction {
    @JvmField
    var started: Boolean = false

    @JvmField
    val ordinal: Byte

    @JvmField
    val node: ScrollNode

    /**
     * For ordinal 0 this is filled from the argument's packedValue after construction; for the
     * other ordinals it is fixed by the constructor.
     */
    @JvmField
    var amount: Long = 0

    constructor(node: ScrollNode, amount: Long, completion: Continuation?, ordinal: Byte) : super(2, completion) {
        this.ordinal = ordinal
        this.node = node
        this.amount = amount
    }

    /**
     * Used only for ordinal 0, whose amount arrives later as the lambda argument.
     */
    constructor(node: ScrollNode, completion: Continuation?) : super(2, completion) {
        this.ordinal = 0
        this.node = node
    }

    /**
     * Only ordinal 0 reads value; the others copy their own amount into the new instance. Any
     * ordinal above 2 creates an instance with ordinal 3.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        return when (ordinal.toInt()) {
            0 -> {
                val instance = TimedUpdate(node, completion)
                instance.amount = (value as PackedVelocity).packedValue
                instance
            }

            1 -> {
                val amount = this.amount
                TimedUpdate(node, amount, completion, 1)
            }

            2 -> {
                val amount = this.amount
                TimedUpdate(node, amount, completion, 2)
            }

            else -> {
                val amount = this.amount
                TimedUpdate(node, amount, completion, 3)
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val ordinal = this.ordinal
        val unit = UnitValue.INSTANCE
        return when (ordinal.toInt()) {
            // Ordinal 0 builds its instance directly instead of calling create, which gives the
            // same result.
            0 -> {
                val packed = (value as PackedVelocity).packedValue
                val continuation = completion as Continuation
                val instance = TimedUpdate(node, continuation)
                instance.amount = packed
                instance.invokeSuspend(unit)
            }

            1 -> {
                val scope = value as TaskScope
                (create(completion as Continuation, scope) as TimedUpdate).invokeSuspend(unit)
            }

            2 -> {
                val scope = value as TaskScope
                (create(completion as Continuation, scope) as TimedUpdate).invokeSuspend(unit)
            }

            else -> {
                val scope = value as TaskScope
                (create(completion as Continuation, scope) as TimedUpdate).invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val ordinal = this.ordinal
        var done: Any? = UnitValue.INSTANCE
        val node = this.node
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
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
                    val amount = this.amount
                    this.started = true
                    // Ordinal 0 returns the fling's own result, or COROUTINE_SUSPENDED, rather
                    // than Unit.
                    outcome = FlingUtils.fling(node.controller, amount, this)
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
                        done = null
                    }
                } else {
                    CommonUtils.throwOnFailure(outcome)
                    val controller = node.controller
                    val scrollLambda = ScrollByLambda(this.amount, null)
                    this.started = true
                    // Ordinals 1 to 3 return Unit once their call completes, whether it finished
                    // at once or after resumption.
                    if (controller.scroll(InputPriority.UserInput, scrollLambda, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            2 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(outcome)
                    } else {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    CommonUtils.throwOnFailure(outcome)
                    val controller = node.controller
                    val amount = this.amount
                    this.started = true
                    // Ordinal 2 passes true as the second dispatchDelta argument.
                    if (controller.dispatchDelta(amount, true, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        CommonUtils.throwOnFailure(outcome)
                    } else {
                        ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    CommonUtils.throwOnFailure(outcome)
                    val controller = node.controller
                    val amount = this.amount
                    this.started = true
                    // Ordinal 3 makes the same call with false.
                    if (controller.dispatchDelta(amount, false, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }
}
