package unnamed

class IndexedEmitter(
    val target: IndexedSink,
    val index: Int,
) : ValueCollector {

    // Forwards each value paired with this emitter's index
    override suspend fun emit(value: Any?) {
        // The index tells the sink which emitter a value came from.
        target.emit(IndexedValue(index, value))
        hi0.h()
    }
}
