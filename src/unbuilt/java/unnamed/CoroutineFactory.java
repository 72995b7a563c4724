/*
 * A Flow whose create builds a Flow from a context, capacity and overflow policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineFactory extends Flow {
   Flow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
