/*
 * Adapts one of two HandwritingGestureApi34 helpers into a Function1 over regex matches, passing
 * the shared start and end refs to it. caseIndex 0 picks a, and every other value picks b.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

    class HandwritingMatchFunction(
        val startRef: Ref.IntRef,
        val endRef: Ref.IntRef,
        val caseIndex: Int,
    ): Function1<MatchResult, Any?> {
        override fun invoke(match: MatchResult): Any? =
            when (caseIndex) {
                0 -> {
                    HandwritingGestureApi34.a(startRef, endRef, match)
                }

                else -> {
                    HandwritingGestureApi34.b(startRef, endRef, match)
                }
            }
    }
