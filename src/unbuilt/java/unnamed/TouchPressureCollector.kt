/*
 * Acts as a coroutine body whose mode is chosen by variant. Variant 1 hands a fresh variant-0
 * instance to repeatOnLifecycle on the activity's lifecycle with STARTED. Variant 0 collects the
 * view model's measureState flow into a FlowEmitDispatcher built from the activity. started
 * separates a first entry into invokeSuspend from a resumption.
 */
package unnamed

import com.melviria.displaytester.tests.tabs.basics.touchpressure.TouchPressureTestActivity

class TouchPressureCollector(
    @JvmField val activity: TouchPressureTestActivity,
    completion: CoroutineContinuation?,
    @JvmField val variant: Byte
) : SuspendLambda(2, completion), SuspendFunction {

    // Set before the first suspending call; a later call resumes after it.
    @JvmField
    var started: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // Resuming variant 0 always throws, using the throwable ResultErrors.toThrowable
                // derives from the result, so collection never ends in a normal return.
                if (started) {
                    throw ResultErrors.toThrowable(result)
                }
                ResultChecks.throwOnFailure(result)
                val measureFlow = activity.viewModel().measureState.flow
                val collector = FlowEmitDispatcher(this.activity, 17)
                started = true
                measureFlow.collect(collector, this)
                // Returned regardless of whether collect actually suspended.
                return SuspendState.COROUTINE_SUSPENDED
            }

            else -> {
                ResultChecks.throwOnFailure(result)
                // A resumption after repeatOnLifecycle finds started true and completes with Unit.
                // The same happens straight away if repeatOnLifecycle did not suspend.
                if (!started) {
                    val lifecycle = activity.lifecycle
                    started = true
                    if (LifecycleRunner.repeatOnLifecycle(
                            lifecycle,
                            LifecycleState.STARTED,
                            TouchPressureCollector(activity, null, 0),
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
     * Ignores value; the copy keeps activity and variant, with started reset to false.
     */
    override fun create(completion: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        return when (variant.toInt()) {
            0 -> TouchPressureCollector(activity, completion, 0)
            else -> TouchPressureCollector(activity, completion, 1)
        }
    }

    /**
     * Every call creates a new instance with create and runs it with Unit. For variant 0 the
     * result of invokeSuspend is dropped and COROUTINE_SUSPENDED is returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = UnitValue.INSTANCE
        val scope = p1 as LaunchScope?
        val completion = p2 as CoroutineContinuation?
        return when (variant.toInt()) {
            0 -> {
                (create(completion, scope) as TouchPressureCollector).invokeSuspend(result)
                SuspendState.COROUTINE_SUSPENDED
            }

            else -> (create(completion, scope) as TouchPressureCollector).invokeSuspend(result)
        }
    }
}
