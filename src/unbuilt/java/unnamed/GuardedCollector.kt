/*
 * Runs block either inside a transaction on the Transactor or directly on its connection. When
 * waitForCompletion is false, an IMMEDIATE transaction is used, and the gate's tracker is synced
 * before it and refreshed after it, but only at the outermost level.
 */
package unnamed

suspend fun <R> guardedCollector(
    scope: Transactor,
    block: (Connection) -> R,
    gate: Gate,
    flag: Boolean,
    waitForCompletion: Boolean
): R {
    if (flag) {
        val startMode = if (waitForCompletion) TransactionType.DEFERRED else TransactionType.IMMEDIATE

        // Sync the tracker first unless a transaction is already open.
        if (!waitForCompletion) {
            if (!scope.inTransaction()) {
                gate.tracker().sync()
            }
        }

        val result = scope
            .withTransaction(startMode) { block(it) }

        if (!waitForCompletion) {
            // Refresh the tracker once the outermost transaction is done.
            if (!scope.inTransaction()) {
                val tracker = gate.tracker()
                tracker.refresher.refresh(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
            }
        }

        return result
    } else {
        // Without flag, the scope must be a ConnectionHolder, or the cast throws.
        return block((scope as ConnectionHolder).connection())
    }
}
