/*
 * Runs one of two suspending timers, chosen by kind. Kind 0 waits timeoutMillis and then fails the
 * TimeoutConfig's pending continuation with a PointerEventTimeoutCancellationException. Any other
 * kind repeatedly waits timeoutMillis and passes the current wall-clock time to the c8 payload.
 */
package unnamed

import ads_mobile_sdk.c8
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.resumeWithException
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PointerTimeoutLambda(
    private val kind: Byte,
    private val timeoutMillis: Long,
    private val payload: Any?,
) {
    suspend fun run() {
        when (kind) {
            0.toByte() -> {
                val config = payload as TimeoutConfig
                val safeTimeoutMillis = timeoutMillis
                // wait in two steps, the last 8 ms separately
                DelayUtils.delay(safeTimeoutMillis - 8L)
                DelayUtils.delay(8L)
                // Nothing is resumed when the continuation is null.
                config.continuation?.resumeWithException(
                    PointerEventTimeoutCancellationException(timeoutMillis)
                )
            }

            else -> {
                val heartbeat = payload as c8

                // The loop has no exit of its own; it stops only when a delay or a call throws.
                while (true) {
                    DelayUtils.delayDuration(timeoutMillis.toDuration(DurationUnit.MILLISECONDS))
                    val currentTimeMillis = System.currentTimeMillis()
                    heartbeat.a(currentTimeMillis)
                    heartbeat.c()
                }
            }
        }
    }
}
