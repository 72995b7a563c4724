package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

internal suspend fun <T, R> runInJob(
    dispatcherType: DispatcherType,
    jobRef: JobReference,
    block: suspend T.() -> R,
    receiver: T,
): R = coroutineScope {
    // coroutineScope always has a Job in its context, so the non-null assertion holds.
    val myJob = coroutineContext[Job]!!
    val myTicket = JobTicket(dispatcherType, myJob)
    // The ticket is attached before waiting, so jobRef can see this job while it is suspended on
    // the signal.
    jobRef.attach(myTicket)

    val signal = jobRef.signal
    try {
        signal.await()
    } catch (e: Throwable) {
        // A job cancelled while it waits clears its ticket. It never held the signal, so it
        // leaves the signal to its holder.
        jobRef.activeTicket.compareAndSet(myTicket, null)
        throw e
    }

    try {
        try {
            block.invoke(receiver)
        } finally {
            // Clears the ticket only while it is still the active one
            jobRef.activeTicket.compareAndSet(myTicket, null)
        }
    } finally {
        // The signal is closed even when the block throws or is cancelled.
        signal.close(null)
    }
}
