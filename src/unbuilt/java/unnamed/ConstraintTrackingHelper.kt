/*
 * Waits for the first value of a constraint tracker's flow for one WorkSpec, after wrapping it in
 * TransformedFlow and ChainedFlow, and returns that value's int.
 */
package unnamed

object ConstraintTrackingHelper {
    @JvmField
    val TAG: String = LogTags.tagOf("ConstraintTrkngWrkr")

    @JvmStatic
    suspend fun awaitResult(tracker: ConstraintTracker, spec: WorkSpec): Int {
        val trackFlow = tracker.track(spec)
        val mappedFlow = TransformedFlow(trackFlow, WorkSpecLambda(spec, null, 3), 4)
        val awaitedValue = FlowAwaiter.awaitFirst(ChainedFlow(mappedFlow, 0))
        return (awaitedValue as ResultValue).value
    }
}
