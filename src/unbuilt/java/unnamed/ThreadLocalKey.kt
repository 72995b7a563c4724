/*
 * Keys a coroutine context element by its ThreadLocal; data-class equality makes keys for the same
 * ThreadLocal match.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<CoroutineContext.Element>
