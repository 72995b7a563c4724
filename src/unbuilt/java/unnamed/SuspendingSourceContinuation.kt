/*
 * Resumes a suspended SuspendingSource.load: invokeSuspend stores the resumed value, marks
 * labelBits as a resumption, then calls load again with this same continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SuspendingSourceContinuation(
  val source: SuspendingSource,
  completion: ContinuationImpl?
) : ContinuationImpl(completion) {
  public var resultRef: Ref.ObjectRef<*>? = null

  public var result: Any? = null

  public var labelBits: Int = 0

  override fun invokeSuspend(action: Result<Any?>): Any? {
    result = action.value
    // The sign bit tells load to continue from its saved state rather than start a new call.
    labelBits = labelBits or Int.MIN_VALUE
    return source.load(this)
  }
}
