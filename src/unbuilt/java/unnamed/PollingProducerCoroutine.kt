/*
 * Forms the body of a sequence builder: it calls producer again and again and yields each non-null
 * value, ending the sequence at the first null. create stores the yielder in emitter. Each yield
 * suspends the body, and the next invokeSuspend after resumption calls the producer again.
 */
package unnamed

class PollingProducerCoroutine(
    @JvmField val producer: NoArgFunction,
    continuation: ContinuationHandle?,
) : RestrictedLambdaBase(continuation), TwoArgFunction {
    // Value handed out before the last suspension
    @JvmField
    var lastValue: Any? = null

    /**
     * Becomes true at the first yield and switches invokeSuspend to its resumed path.
     */
    @JvmField
    var started: Boolean = false

    @JvmField
    var emitter: ContinuationHandle? = null

    /**
     * Each run gets a fresh instance, and value must be the yielder or null.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val coroutine = PollingProducerCoroutine(producer, completion)
        coroutine.emitter = value as ContinuationHandle?
        return coroutine
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val yielder = scope as SequenceYielder?
        return (create(continuation as ContinuationHandle?, yielder) as PollingProducerCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val yielder: SequenceYielder
        if (started) {
            val previous = lastValue
            yielder = emitter as SequenceYielder
            ResultChecks.throwOnFailure(result)
            // A null previous value ends the sequence with unit instead of calling the producer
            // again.
            if (previous == null) {
                return UnitValue.INSTANCE
            }
        } else {
            ResultChecks.throwOnFailure(result)
            yielder = emitter as SequenceYielder
        }
        // Example: a producer that returns 1, then 2, then null yields 1 and 2 and then completes.
        val next = producer.invoke()
        if (next != null) {
            emitter = yielder
            lastValue = next
            started = true
            // Hands the value to the yielder, and returning the suspended marker gives control
            // back until the next item is requested.
            yielder.yieldItem(this, next)
            return IntrinsicProgressBar.COROUTINE_SUSPENDED
        }
        return UnitValue.INSTANCE
    }
}
