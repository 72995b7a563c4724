/*
 * Runs block with the collector and an earlier cause. If block throws a different exception, the
 * cause is added to it as suppressed before it is rethrown.
 */
package unnamed

public object CoroutineRecovery {

    @JvmStatic
    public suspend fun withRecovery(
        target: SafeFlowCollector,
        block: suspend (SafeFlowCollector, Throwable?) -> Unit,
        cause: Throwable?,
    ) {
        try {
            block(target, cause)
        } catch (e: Throwable) {
            if (cause != null && cause !== e) {
                e.addSuppressed(cause)
            }
            throw e
        }
    }
}
