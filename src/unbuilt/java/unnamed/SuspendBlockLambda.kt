/*
 * Suspending block whose kind selects one of four jobs. Kinds 0 and 1 run a connect call or a
 * Runnable and log any failure, timeouts included, through LayoutHelpers.logErrorLazy, passing a
 * function object as the message. Kind 2 attaches the host's flow using the state field. Other
 * kinds run a BlockingTask under a BlockingGate that is attached to the job of the scope's
 * context, and turn thread interruption into cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

class SuspendBlockLambda(
    val kind: Int,
    val captured: Any?,
    var state: Any? = null,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {
                val host = captured as Host
                // Timeouts are reported like any other failure; other cancellations propagate
                val error = try {
                    host.connection.connect()
                    null
                } catch (e: TimeoutCancellationException) {
                    // This clause must come before the CancellationException one.
                    // TimeoutCancellationException extends it, so in the other order a timeout
                    // would be rethrown instead of logged.
                    e
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    e
                }
                // The error is logged, not rethrown, so the block still returns Unit after a
                // failed connect.
                if (error != null) {
                    val src = error
                    val msg = DispatchFunction1(29)
                    LayoutHelpers.logErrorLazy(scope, src, msg)
                }
                return Unit
            }
            1 -> {
                val runnable = captured as Runnable
                // Timeouts are reported like any other failure; other cancellations propagate
                val error = try {
                    runnable.run()
                    null
                } catch (e: TimeoutCancellationException) {
                    // Same ordering rule as kind 0: timeouts are caught here before the general
                    // CancellationException clause can rethrow them.
                    e
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    e
                }
                if (error != null) {
                    val src = error
                    val msg = DispatchFunction3(0)
                    LayoutHelpers.logErrorLazy(scope, src, msg)
                }
                return Unit
            }
            2 -> {
                val flow = (captured as Host).flow
                // state must hold a ConnectionState before invocation, because the non-null cast
                // throws while it is still null.
                val s = this.state as ConnectionState
                flow.attach(null, s)
                return Unit
            }
            else -> {
                val context = scope.coroutineContext
                val payload = captured as SwitchingThunk
                try {
                    val gate = BlockingGate()
                    gate.handle = ContextUtils.attachHandler(ContextUtils.jobOf(context), gate)
                    val updater = BlockingGate.stateUpdater
                    // The blocking task runs once the gate is in state 0, 2 or 3; any other state is invalid
                    while (true) {
                        val gateState = updater.get(gate)
                        if (gateState != 0) {
                            if (gateState != 2 && gateState != 3) {
                                BlockingGate.invalidState(gateState)
                            }
                        } else if (!updater.compareAndSet(gate, gateState, 0)) {
                            continue
                        }
                        try {
                            // The return means the task runs at most once. The loop repeats only
                            // after a failed compare-and-set.
                            return BlockingTask.runTask(payload.task as BlockingTask)
                        } finally {
                            // release runs in finally, so it happens whether the task returns or
                            // throws.
                            gate.release()
                        }
                    }
                } catch (e: InterruptedException) {
                    // The InterruptedException is kept as the cause, so callers see a cancellation
                    // but can still find the interrupt.
                    throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
                }
            }
        }
    }
}
