package unnamed

import kotlin.jvm.internal.Ref

class CountedCollector<T>(
    val counter: Ref.IntRef,
    val delegate: FlowCollector<T>,
    val value: Any?,
) : FlowCollector<T> {
    override suspend fun emit(item: T) {

        // Pre-increment: only while the shared count stays below one does an item pass straight
        // through.
        val i = ++(counter.element)
        if (i < 1) {
            delegate.emit(item)
            return
        }
        // Past the limit the item goes through emitTo together with the marker value
        emitTo(delegate, item, value)
    }
}
