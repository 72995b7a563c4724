/*
 * Two-argument function object typed as a reference to SemaphoreSegments.createSegment. invoke
 * builds a SemaphoreSegment from p1 and p2, with 0 as the third argument.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

object SegmentCreator : FunctionReferenceImpl(
    2, SemaphoreSegments::class.java,
    "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
), Function2<Long, SemaphoreSegment?, SemaphoreSegment?> {
    override fun invoke(p1: Long, p2: SemaphoreSegment?) = SemaphoreSegment(p1, p2, 0)
}
