/*
 * Continuation for SuspendingResolver.resolve. When resumed, it stores the result value, sets the
 * sign bit of labelBits, and calls resolve again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingResolverContinuation(
  val resolver: SuspendingResolver,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {
  public var result: Any? = null

  public var pendingState: ResolverState? = null

  public var labelBits: Int = 0

  override fun invokeSuspend(action: Result<Any?>): Any? {
    result = action.value
    labelBits = labelBits or Int.MIN_VALUE
    return resolver.resolve(null, this)
  }
}
