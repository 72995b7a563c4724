/*
 * Stores the caller in the cache before handing both tasks to Coroutines.run.
 */
package unnamed

suspend fun startupCoroutine(
    cache: Cache,
    caller: Any?,
    action: Action
) {
    cache.store(caller)
    Coroutines.run(
        CacheTask(cache, 3),
        LoadDrawablesLambda(action, cache, null, 5)
    )
}
