/*
 * Resumes BlockingResult.step: the incoming result goes into input, label gets its sign bit set,
 * and step is re-entered with this object, which also carries state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of the suspending [BlockingResult.step].
 */
class StepContinuation(
  @JvmField val owner: BlockingResult,
  result: ContinuationImpl?,
) : ContinuationImpl(result) {
  @JvmField var state: StepState? = null
  @JvmField var input: Any? = null
  @JvmField var label = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.input = result
    this.label = label or Int.MIN_VALUE
    return owner.step(this)
  }
}
