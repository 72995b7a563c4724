/*
 * Performs one backoff step: waits the current delay, counts the attempt, advances the delay, then
 * runs the retry callback.
 */
package unnamed

class CounterCoroutine(private val backoffConfig: BackoffConfig) {
    suspend fun execute() {
        val delayTime = backoffConfig.delayNanos.get()
        DelayUtils.delay(delayTime)
        backoffConfig.attempts.incrementAndGet()
        backoffConfig.delayNanos.updateAndGet(BackoffDelayOperator(backoffConfig))
        backoffConfig.onRetry.invoke()
    }
}
