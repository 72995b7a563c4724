/*
 * Suspending block with two modes chosen by kind. Kind 0 collects one flow, picked by index, into
 * a shared UpdateChannel and closes that channel when the AtomicInteger in holder reaches zero.
 * Any other kind computes a value on another dispatcher and writes it to the ProduceStateScope.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import java.util.concurrent.atomic.AtomicInteger

class ProduceStateLambda(
    val kind: Int,
    val index: Int,
    val flows: Any?,
    val holder: Any?,
    val target: Any?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val groups = holder as AtomicInteger
                val sink = target as UpdateChannel
                try {
                    // The decrement sits in finally, so it runs even if this collection throws.
                    // Without it the counter could not reach zero and the sink would stay open.
                    val flow = (flows as Array<Flow<Any?>>)[index]
                    val collector = IndexedCollector(sink, index)
                    flow.collect(collector)
                } finally {
                    // The last flow to finish closes the shared sink
                    if (groups.decrementAndGet() == 0) {
                        sink.close(null)
                    }
                }
                return Unit
            }
            else -> {
                val scope = receiver as ProduceStateScope<Any?>
                val context = target as Context
                val dispatcher = Dispatchers.scheduler
                val result = CoroutineBuilders.withContext(
                    DefaultDispatcher2.instance,
                    SuspendDispatchLambda(context, index, null)
                )
                // value is assigned only after withContext returns, so a failure leaves the
                // earlier state value in place.
                scope.value = result
                return Unit
            }
        }
    }
}
