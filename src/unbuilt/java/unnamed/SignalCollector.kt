/*
 * Defines a signal collector whose invoke runs fetchSignal inside a registry span, after tagging
 * the current state with the collector's source. Failures are mapped onto a small, fixed set of
 * SDK exception types.
 */
package unnamed

import ads_mobile_sdk.CuiName
import ads_mobile_sdk.SignalCancellationException
import ads_mobile_sdk.SignalError
import ads_mobile_sdk.SignalException
import ads_mobile_sdk.SignalFailureException
import ads_mobile_sdk.SignalRegistry
import ads_mobile_sdk.SignalSource
import ads_mobile_sdk.SignalTimeoutException
import ads_mobile_sdk.SourceWrapper
import ads_mobile_sdk.record
import android.content.pm.PackageManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

/**
 * Interface for collecting a specific signal.
 */
interface SignalCollector {

    /// Returns the source type of the collector.
    val source: SignalSource

    /**
     * Executes the signal collection logic.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun fetchSignal(): SignalResult

    /**
     * Runs [fetchSignal] inside a signal span and maps failures to SDK exceptions.
     */
    suspend operator fun invoke(): SignalResult {
        return SignalRegistry.startSpan(CuiName.CUI_NAME_SIGNAL, DefaultSpanOptions, true).use { span ->
            try {
                // Set before fetching, so the source is on the current state while fetchSignal
                // runs.
                SignalRegistry.current().state().sourceInfo = SourceWrapper(source, 6)
                val r = fetchSignal()
                // An error result is recorded and then returned normally, not thrown.
                if (r is SignalError) {
                    r.record(false)
                }
                r
            } catch (e: Throwable) {
                span.fail(e)
                // PropagatedException passes through unwrapped and unreported, though the span is
                // still failed.
                if (e is PropagatedException) {
                    throw e
                }
                // Cancellations, including timeouts, are not reported.
                if (e !is TimeoutCancellationException && e !is CancellationException) {
                    span.report(e)
                }
                // Must come before the cancellation check: TimeoutCancellationException is a
                // CancellationException subclass, so it would otherwise be wrapped as a
                // cancellation.
                if (e is TimeoutCancellationException) {
                    throw SignalTimeoutException(e)
                }
                if (e is CancellationException) {
                    throw SignalCancellationException(e)
                }
                // Existing SignalExceptions are rethrown unchanged; anything else becomes a
                // SignalFailureException.
                if (e is SignalException) {
                    throw e
                }
                throw SignalFailureException(e)
            }
        }
    }
}
