/*
 * Rejects a size limit of zero or below, then builds a coroutine scope on the given context with a
 * new job and a dispatcher asked for parallelism 1. It creates a lock object that close
 * synchronizes on.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class DiskJournalCache(
    fileSystem: FileSystem,
    directory: FileHandle,
    context: CoroutineContext,
    maxSize: Long
) : AutoCloseable {
  val lock: Any
  init {
    // A maxSize of 0 or less goes to Checks.illegalArgument, and the throw after it ensures the
    // constructor never completes on this path.
    if (maxSize <= 0L) {
      Checks.illegalArgument("maxSize <= 0")
      throw NullPointerException()
    } else {
      directory.resolve("journal")
      directory.resolve("journal.tmp")
      directory.resolve("journal.bkp")
      LinkedHashMap<Any?, Any?>(0, 0.75f, true)
      val scopeContext = context.plus(JobFactory.create())
      // Falls back to the IO dispatcher when the context has none
      var dispatcher = context[TaskDispatcher.Key]
      if (dispatcher == null) {
        dispatcher = IoDispatcher.instance
      }
      // The dispatcher is asked for a parallelism of 1, so work through this scope runs one task
      // at a time.
      ScopeUtils.createScope(scopeContext.plus(dispatcher.limitedParallelism(1)))
      this.lock = Any()
      JournalWriter(fileSystem)
    }
  }

  override fun close() {
    // The empty block still waits until any other thread holding lock releases it.
    synchronized(lock) { }
  }
    companion object {

        init {
            // Matches 1 to 120 characters, each a lowercase letter, a digit, an underscore or a
            // hyphen.
            Regex("[a-z0-9_-]{1,120}")
        }
    }
}
