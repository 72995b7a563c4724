/*
 * Resumes the top-level collectValue: each resume stores the outcome in result, sets the sign bit
 * of label and re-enters collectValue with this object. This class sets only result and label; the
 * other fields are left for collectValue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Continuation of the suspending [collectValue].
 */
class SuspendContinuation(
    result: Continuation<Any?>?
) : ContinuationImpl(result) {

  @JvmField var pendingResult: Any? = null
  @JvmField var timeoutRef: Ref.ObjectRef<Any?>? = null
  @JvmField var block: Any? = null
  @JvmField var session: AbortingCollector? = null
  @JvmField var result: Any? = null
  @JvmField var label = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    return collectValue(null, this)
  }
}
