/*
 * Acts as a coroutine body in one of two modes chosen by variant. Variant 1 calls
 * repeatOnLifecycle on the activity's lifecycle with STARTED and a fresh variant-0 instance as the
 * block. Variant 0 collects the view model's measureState flow into a FlowEmitDispatcher built
 * from the activity. started lets invokeSuspend tell a first entry from a resumption.
 */
package unnamed

import com.melviria.displaytester.tests.tabs.basics.dpimeasure.MeasureScreenDPITestActivity

class MeasureScreenDpiCollector(
    @JvmField val activity: MeasureScreenDPITestActivity,
    completion: CoroutineContinuation?,
    @JvmField val variant: Byte
) : SuspendLambda(2, completion), SuspendFunction {

    // Set before the first suspending call; a later call resumes after it.
    @JvmField
    var started: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // A resumed variant 0 never finishes normally: it throws whatever
                // ResultErrors.toThrowable derives from the result.
                if (started) {
                    throw ResultErrors.toThrowable(result)
                }
                ResultChecks.throwOnFailure(result)
                val measureFlow = activity.viewModel().measureState.flow
                val collector = FlowEmitDispatcher(this.activity, 12)
                started = true
                measureFlow.collect(collector, this)
                // Returned even if collect came back without suspending.
                return SuspendState.COROUTINE_SUSPENDED
            }

            else -> {
                ResultChecks.throwOnFailure(result)
                // On resumption after repeatOnLifecycle, started is already true and the body
                // finishes with Unit. It also finishes at once if repeatOnLifecycle returned
                // without suspending.
                if (!started) {
                    val lifecycle = activity.lifecycle
                    started = true
                    if (LifecycleRunner.repeatOnLifecycle(
                            lifecycle,
                            LifecycleState.STARTED,
                            MeasureScreenDpiCollector(activity, null, 0),
                            this
                        ) == SuspendState.COROUTINE_SUSPENDED
                    ) {
                        return SuspendState.COROUTINE_SUSPENDED
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * The value argument is ignored; the new instance keeps activity and variant and starts with
     * started false.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (variant.toInt()) {
            0 -> MeasureScreenDpiCollector(activity, completion, 0)
            else -> MeasureScreenDpiCollector(activity, completion, 1)
        }
    }

    /**
     * Each call builds a new instance through create and starts it with Unit. Variant 0 reports
     * COROUTINE_SUSPENDED whatever its invokeSuspend returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = UnitValue.INSTANCE
        val scope = p1 as LaunchScope?
        val completion = p2 as CoroutineContinuation?
        return when (variant.toInt()) {
            0 -> {
                (create(completion, scope) as MeasureScreenDpiCollector).invokeSuspend(result)
                SuspendState.COROUTINE_SUSPENDED
            }

            else -> (create(completion, scope) as MeasureScreenDpiCollector).invokeSuspend(result)
        }
    }
}
