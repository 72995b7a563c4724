package unnamed

import kotlin.jvm.internal.Ref

/**
 * kind picks the path: 0 forwards every upstream value through ForwardingCollector; any other
 * value goes through FlagCollector with a shared boolean flag.
 */
class FlowCollectWrapper(@JvmField val flow: UpstreamFlow, @JvmField val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                FlowCollectors.collectInto(flow, ForwardingCollector(collector, 1))
            }
            else -> {
                // flag shared with the collector that forwards the values
                val ref = Ref.BooleanRef()
                FlowCollectors.collectInto(flow, FlagCollector(ref, collector))
                // the collection above never completes normally
                ThrowHelpers.throwNothingValue()
            }
        }
    }
}
