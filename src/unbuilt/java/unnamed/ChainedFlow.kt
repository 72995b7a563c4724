/*
 * Implements a Flow whose collect behaviour is picked by kind. Kind 0 routes the source flow
 * through a FlowEmitDispatcher, kind 1 emits the source as one value, and kind 2 runs the source
 * as a flow builder block. Any other kind combines an array of flows.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class ChainedFlow(val source: Any?, val kind: Byte) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (kind.toInt()) {
      0 -> {
        val dispatcher = FlowEmitDispatcher(collector, 0)
        (source as Flow<Any?>).collect(dispatcher)
      }
      1 -> {
        collector.emit(source)
      }
      2 -> {
        flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
      }
      else -> {
        val items = source as Array<Flow<Any?>>
        // The combine emits the array of latest values once every flow has emitted at least once.
        combine(*items) { it }.collect(collector)
      }
    }
  }
}
