/*
 * Callback interface whose emit takes a value and a Continuation and returns an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueCollector {
    Object emit(Object value, Continuation continuation);
}
