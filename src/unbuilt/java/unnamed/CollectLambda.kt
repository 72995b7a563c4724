/*
 * Collects the source's flow through a CollectAction that receives a new empty reference cell, the
 * scope, source and collector.
 */
package unnamed

import kotlin.jvm.internal.Ref

class CollectLambda(
    val source: CollectingFlowBlock,
    val collector: ValueCollector,
) : suspend (mp) -> Unit {
    override suspend fun invoke(scope: mp) {
        val l = Ref.ObjectRef<Any?>()
        source.flow.collect(CollectAction(l, scope, source, collector))
    }
}
