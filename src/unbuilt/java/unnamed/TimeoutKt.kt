@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Runs a given suspending [block] of code inside a coroutine with a specified timeout and throws
 * a [TimeoutCancellationException] if the timeout was exceeded.
 *
 * If the given [timeMillis] is negative or has a value of zero, this function throws immediately.
 */
public suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
    if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately")
    // The block starts undispatched on the caller's continuation and suspends only if it suspends
    // itself.
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        setupTimeout(TimeoutCoroutine(timeMillis, uCont), block)
    }
}

/**
 * Runs a given suspending [block] of code inside a coroutine with a specified [timeout][Duration],
 * and throws a [TimeoutCancellationException] if the timeout was exceeded.
 *
 * The [timeout] is rounded up to whole milliseconds; a negative or zero [timeout] throws immediately.
 */
public suspend fun <T> withTimeout(timeout: Duration, block: suspend CoroutineScope.() -> T): T =
    withTimeout(timeout.toDelayMillis(), block)

/**
 * Runs a given suspending block of code inside a coroutine with a specified timeout and returns
 * `null` if this timeout was exceeded.
 *
 * If the given [timeMillis] is negative or has a value of zero, this function returns `null`
 * without running the [block].
 *
 * @param timeMillis - timeout in milliseconds
 */
public suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    if (timeMillis <= 0L) return null

    // Held outside the lambda so the catch can tell this call's timeout from another's.
    var coroutine: TimeoutCoroutine<T?, T>? = null

    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = TimeoutCoroutine(timeMillis, uCont)
            coroutine = timeoutCoroutine
            setupTimeout(timeoutCoroutine, block)
        }
    }
    catch (e: TimeoutCancellationException) {
        // only the timeout of this call yields null
        if (e.coroutine === coroutine) {
            return null
        }
        // A timeout of some other withTimeout, nested inside the block or around this call,
        // propagates unchanged.
        throw e
    }
}

/**
 * Returns the block's value directly, or the suspension marker for
 * suspendCoroutineUninterceptedOrReturn to pass on.
 */
fun <U, T: U> setupTimeout(
    coroutine: TimeoutCoroutine<U, T>,
    block: suspend CoroutineScope.() -> T
): Any? {
    // schedule cancellation of this coroutine on time
    coroutine.uCont.context.delay.run {
        // The timer runs on the Delay of the caller's context, using timeMillis exactly as given.
        val cancelHandle = invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context)
        // The timer handle is disposed on completion, so a block that finishes early leaves no
        // pending timer.
        coroutine.disposeOnCompletion(CompletionDisposer(cancelHandle))
    }
    return coroutine.startUndispatchedOrReturn(false, coroutine, block)
}

/**
 * Converts this [Duration] value to a [Long] number of delay milliseconds, rounded up;
 * a negative or zero duration gives `0`.
 */
internal fun Duration.toDelayMillis(): Long =
    if (isPositive()) {
        (this + 999_999L.toDuration(DurationUnit.NANOSECONDS)).inWholeMilliseconds
    } else {
        // Zero here makes withTimeout throw at once. Positive values round up: 1.2 ms plus 999,999
        // ns is about 2.2 ms, giving 2; exactly 1 ms gives 1.
        0
    }
