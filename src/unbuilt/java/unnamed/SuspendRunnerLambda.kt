/*
 * Runs callback through a LayoutMeasureLambda on the owner's dispatcher while owner.running is
 * true, then reports the outcome to owner.tracker. A CancellationException is held until the
 * finally block has cleared both flags and passed it to tracker.finish, and only then rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class SuspendRunnerLambda(
    private val owner: TaskHost,
    private val callback: ResultCallback,
    private val requestContext: RequestContext,
    private val timeoutMillis: Long
) {

    suspend fun run(scope: LaunchScope) {
        var capturedCancellation: CancellationException? = null
        val childScope = HandleFactory.jobOf(scope.context())
        try {
            owner.running = true
            val routedCallback = LayoutMeasureLambda(
                callback,
                owner,
                requestContext,
                timeoutMillis,
                childScope,
                null
            )
            owner.dispatcher.mutate(DispatcherType.Default, routedCallback)
            // Reached only when mutate returns normally.
            owner.tracker.complete()
        } catch (e: CancellationException) {
            capturedCancellation = e
        } finally {
            owner.running = false
            // Receives null on success and on any failure other than cancellation.
            owner.tracker.finish(capturedCancellation)
            owner.busy = false
        }

        if (capturedCancellation != null) {
            throw capturedCancellation
        }
    }
}
