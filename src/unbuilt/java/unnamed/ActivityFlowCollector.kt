package unnamed

import com.melviria.displaytester.tests.tabs.basics.colors.ColorsTestActivity

/**
 * Kind 1 passes a kind 0 copy to ly4.H with the activity lifecycle and STARTED; kind 0 collects
 * uiState into FlowEmitDispatcher.
 */
class ActivityFlowCollector(
    val activity: ColorsTestActivity,
    cont: ch0?,
    val kind: Byte
) : cn4(2, cont), bi1 {

    var started: Boolean = false

    override fun create(cont: ch0?, value: Any?): ch0 {
        return when (kind.toInt()) {
            0 -> ActivityFlowCollector(activity, cont, 0)
            else -> ActivityFlowCollector(activity, cont, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as fi0?
        val cont = p2 as ch0?
        return when (kind.toInt()) {
            0 -> {
                (create(cont, scope) as ActivityFlowCollector).invokeSuspend(b15.a)
                // Kind 0 invoke ignores what invokeSuspend returned and always reports suspension.
                gi0.COROUTINE_SUSPENDED
            }
            else -> (create(cont, scope) as ActivityFlowCollector).invokeSuspend(b15.a)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_SUSPENDED = gi0.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                when {
                    started -> {
                        // Once started, kind 0 can only be resumed with a failure, so every
                        // resumption throws.
                        if (started) throw b32.v(result)
                        bx.p("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                    else -> {
                        df5.C(result)
                        val sharedFlow = activity.viewModel.uiState.a
                        val flowCollector = FlowEmitDispatcher(activity, 6.toByte())
                        // Set before collect, so any resumption takes the started branch.
                        started = true
                        // Collecting never completes normally
                        sharedFlow.collect(flowCollector, this)
                        coroutine_SUSPENDED
                    }
                }
            }
            else -> {
                when {
                    started -> {
                        if (!started) {
                            bx.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        df5.C(result)
                    }
                    else -> {
                        df5.C(result)
                        val activityLifecycle = activity.lifecycle
                        // Built without a continuation; each invoke goes through create, which
                        // makes a copy bound to the caller's continuation.
                        val repeatBlock = ActivityFlowCollector(activity, null, 0.toByte())
                        started = true
                        if (ly4.H(activityLifecycle, zk2.STARTED, repeatBlock, this) === coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED
                        }
                    }
                }
                b15.a
            }
        }
    }
}
