/*
 * Event loop bound to an owner thread; a signal from any other thread unparks the owner so its
 * parked loop resumes.
 */
package unnamed

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

class UnparkingEventLoop(
    context: CoroutineContext,
    val owner: Thread,
    val resumeEventLoop: ExecutorEventLoop
) : EventLoopBase(context, true) {
    override fun unparkOwnerIfNeeded(runtimeExecution: Any?) {
        if (Thread.currentThread() != owner) LockSupport.unpark(this.owner)
    }
}
