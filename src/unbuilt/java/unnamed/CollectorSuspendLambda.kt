/*
 * Runs one of two suspend steps on owner, chosen by caseIndex: 0 calls owner.emit and any other
 * value calls owner.flush. invoke builds a fresh instance for the same case and starts it with
 * Unit. The first invokeSuspend marks the instance resumed and makes the call, returning
 * COROUTINE_SUSPENDED if that call suspends. A later resumption only rethrows a failure or returns
 * Unit.
 */
package unnamed

class CollectorSuspendLambda(
    private val owner: ValueCollector,
    completion: ch0?,
    private val caseIndex: Byte
) : SuspendLambdaBase(2, completion), SuspendFunction {
    /**
     * Set on the first pass, so a resumption after suspension skips the call instead of repeating
     * it.
     */
    private var resumed = false

    /**
     * value is ignored; the copy keeps only owner and the case, with any nonzero case mapped to 1.
     */
    override fun create(completion: ch0?, value: Any?): ch0 = when (caseIndex) {
        0.toByte() -> CollectorSuspendLambda(owner, completion, 0)
        else -> CollectorSuspendLambda(owner, completion, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0.toByte() -> (create(p2 as ch0?, p1 as LaunchScope?) as CollectorSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
        else -> (create(p2 as ch0?, p1 as LaunchScope?) as CollectorSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(o: Any?): Any? = when (caseIndex) {
        0.toByte() -> {
            if (resumed) {
                if (resumed) {
                    o.throwOnFailure()
                    UnitValue.INSTANCE
                } else {
                    "call to 'resume' before 'invoke' with coroutine".warn()
                    null
                }
            } else {
                o.throwOnFailure()
                resumed = true
                if (owner.emit(this) === gi0.COROUTINE_SUSPENDED) return gi0.COROUTINE_SUSPENDED
                UnitValue.INSTANCE
            }
        }
        else -> {
            if (resumed) {
                if (resumed) {
                    o.throwOnFailure()
                    UnitValue.INSTANCE
                } else {
                    "call to 'resume' before 'invoke' with coroutine".warn()
                    null
                }
            } else {
                o.throwOnFailure()
                resumed = true
                if (owner.flush(this) === gi0.COROUTINE_SUSPENDED) return gi0.COROUTINE_SUSPENDED
                UnitValue.INSTANCE
            }
        }
    }
}
