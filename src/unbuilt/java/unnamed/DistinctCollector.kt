/*
 * Passes a value downstream only when flow.action says its key differs from the last passed key,
 * which is kept in the shared lastValue reference.
 */
package unnamed

import kotlin.jvm.internal.Ref

class DistinctCollector<T, K>(
    private val flow: TransformingFlow<T, K>,
    private val lastValue: Ref.ObjectRef<in Any?>,
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val key = flow.transform(value)
        // While lastValue holds UNINITIALIZED, every value passes.
        if (lastValue.element !== UNINITIALIZED && flow.action(lastValue.element as K, key)) {
            return
        }
        lastValue.element = key
        downstream.emit(value)
    }
}
