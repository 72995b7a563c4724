/*
 * Waits SAVE_DELAY, emits value into source, and once the emit has finished stores value in
 * holder.first when caseIndex is 0 or in holder.second for any other case. invokeSuspend is a
 * resumable state machine: state 0 starts the delay, 1 resumes after it and 2 resumes after the
 * emit. Each suspending call returns COROUTINE_SUSPENDED, and the next resumption continues from
 * the saved state. invoke makes a fresh copy through create and starts it with Unit.
 */
package unnamed

class SaveValueSuspendLambda(
    private val source: SourceFlow,
    private val value: Payload,
    private val holder: ResultHolder,
    completion: ch0?,
    private val caseIndex: Byte
) : SuspendLambdaBase(2, completion), SuspendFunction {
    /**
     * Advanced before each suspending call, so a resumption never repeats the delay or the emit.
     */
    private var state = 0.toByte()

    /**
     * The parameter value shadows the field and is ignored; this.value carries the payload into
     * the copy.
     */
    override fun create(completion: ch0?, value: Any?): ch0 = when (caseIndex) {
        0.toByte() -> SaveValueSuspendLambda(source, this.value, holder, completion, 0)
        else -> SaveValueSuspendLambda(source, this.value, holder, completion, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0.toByte() -> (create(p2 as ch0?, p1 as LaunchScope?) as SaveValueSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
        else -> (create(p2 as ch0?, p1 as LaunchScope?) as SaveValueSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? = when (caseIndex) {
        0.toByte() -> {
            when (state) {
                0.toByte() -> {
                    o.throwOnFailure()
                    state = 1.toByte()
                    // When delay returns without suspending, control falls through to the emit in
                    // the same call.
                    if (DelayUtils.delay(DelayConstants.SAVE_DELAY, this) === gi0.COROUTINE_SUSPENDED) return gi0.COROUTINE_SUSPENDED
                }
                1.toByte() -> {
                    o.throwOnFailure()
                }
                2.toByte() -> {
                    o.throwOnFailure()
                    // Reached after a suspended emit resumes. throwOnFailure runs first, so a
                    // failure passed in ends the call before holder is written.
                    holder.first = value
                    return UnitValue.INSTANCE
                }
                else -> {
                    "call to 'resume' before 'invoke' with coroutine".warn()
                    return null
                }
            }
            state = 2.toByte()
            // The store happens only after source.emit has returned for this value, so holder
            // never gets a value whose emit has not completed.
            if (source.emit(value, this) !== gi0.COROUTINE_SUSPENDED) {
                holder.first = value
                UnitValue.INSTANCE
            } else {
                gi0.COROUTINE_SUSPENDED
            }
        }
        else -> {
            // Mirrors case 0 step for step, but stores into holder.second.
            when (state) {
                0.toByte() -> {
                    o.throwOnFailure()
                    state = 1.toByte()
                    if (DelayUtils.delay(DelayConstants.SAVE_DELAY, this) === gi0.COROUTINE_SUSPENDED) return gi0.COROUTINE_SUSPENDED
                }
                1.toByte() -> {
                    o.throwOnFailure()
                }
                2.toByte() -> {
                    o.throwOnFailure()
                    holder.second = value
                    return UnitValue.INSTANCE
                }
                else -> {
                    "call to 'resume' before 'invoke' with coroutine".warn()
                    return null
                }
            }
            state = 2.toByte()
            if (source.emit(value, this) !== gi0.COROUTINE_SUSPENDED) {
                holder.second = value
                UnitValue.INSTANCE
            } else {
                gi0.COROUTINE_SUSPENDED
            }
        }
    }
}
