/*
 * Applies one of several operators to an upstream flow, chosen by kind: 0 runs a completion
 * action, 1 passes a failure to an error handler, 2 retries while a predicate allows, 3 collects
 * through a RefCollector sharing a new ValueRef, and others map each item through a
 * BinaryFunction.
 */
package unnamed

import ads_mobile_sdk.xz2
import kotlin.coroutines.coroutineContext

class FlowOperator(
    @JvmField val upstream: FlowSource,
    @JvmField val action: LambdaFunction,
    @JvmField val kind: Byte
) : FlowSource {

    override suspend fun collect(collector: FlowSink) {
        when (kind) {
            0.toByte() -> {
                val completionAction = action as xz2
                try {
                    upstream.collect(collector)
                } catch (e: Throwable) {
                    // Run the action with the failure, then rethrow it
                    invokeActionSafely(FailingCollector(e), completionAction, e)
                    throw e
                }
                // On normal completion the action emits through a collector checked against the
                // current coroutine context, released in finally even if the action throws.
                val safeCollector = CheckedCollector(collector, coroutineContext)
                try {
                    completionAction.invoke(safeCollector, null)
                } finally {
                    safeCollector.releaseIntercepted()
                }
            }
            1.toByte() -> {
                val e = collectCatching(upstream, collector)
                if (e != null) {
                    (action as ErrorHandler).invoke(collector, e)
                }
            }
            2.toByte() -> {
                // The predicate sees attempt 0 for the first failure and 1 for the second; a false
                // answer rethrows the latest cause, and a clean collection ends the loop.
                var attempt = 0L
                var cause = collectCatching(upstream as RetryableFlow, collector)
                while (cause != null) {
                    if (!((action as RetryPredicate).shouldRetry(collector, cause, attempt) as Boolean)) {
                        throw cause
                    }
                    attempt += 1L
                    cause = collectCatching(upstream as RetryableFlow, collector)
                }
            }
            3.toByte() -> {
                val ref = ValueRef()
                (upstream as CollectableFlow).collect(RefCollector(ref, collector, action as StepFunction, 2.toByte()))
            }
            else -> upstream.collect(MappingCollector(collector, action as BinaryFunction))
        }
    }
}
