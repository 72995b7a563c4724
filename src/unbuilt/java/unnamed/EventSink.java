/*
 * A stream that is also a collector, with accepts and reset added.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface EventSink extends EventStream, EventCollector {

    boolean accepts(Object value);

    void reset();

    @Override
    Object emit(Object value, Continuation continuation);
}
