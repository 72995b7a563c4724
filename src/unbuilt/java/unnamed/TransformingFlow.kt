/*
 * Collects source through a DistinctCollector. Each collect gets its own ref starting at
 * ContextUtils.UNSET, so separate collections never share stored values.
 */
package unnamed

import kotlin.jvm.internal.Ref

class TransformingFlow(
    val source: Flow<Any?>,
    val transform: Function1<Any?, Any?>,
    val action: Function2<Any?, Any?, Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        val ref = Ref.ObjectRef<Any?>()
        ref.element = ContextUtils.UNSET
        val distinct = DistinctCollector(this, ref, collector)
        source.collect(distinct)
    }
}
