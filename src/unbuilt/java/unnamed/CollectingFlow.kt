/*
 * Flow whose kind picks its behaviour: kind 0 emits the captured value once, and any other kind
 * runs the value as a block on a ScopedCollector.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class CollectingFlow(
    val value: Any?,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        when (kind) {
            0 -> collector.emit(value)
            else -> {
                val scoped = ScopedCollector(collector, coroutineContext)
                try {
                    (value as suspend ScopedCollector.() -> Unit).invoke(scoped)
                } finally {
                    // Sits in finally, so the scoped collector is released even if the block
                    // throws.
                    scoped.releaseIntercepted()
                }
            }
        }
    }
}
