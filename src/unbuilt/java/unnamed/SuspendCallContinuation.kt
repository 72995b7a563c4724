/*
 * Holds the suspended state of GammaTestSession.process, including its label, the resume data and
 * saved locals for params, run, state and owner.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation(gammaTestSession: GammaTestSession, continuation: ContinuationImpl?):
    ContinuationImpl(continuation) {

    var label: Int = 0
    var data: Any? = null
    val gammaTestSession: GammaTestSession = gammaTestSession
    var src: GammaTestParams? = null
    var srcRun: GammaTestRun? = null
    var srcState: GammaTestState? = null
    var srcRunOwner: RequestDelegate? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.data = result
        this.label = this.label or Integer.MIN_VALUE
        // The session's process is re-entered with null and 0 and this object as its continuation.
        return gammaTestSession.process(null, 0, this)
    }
}
