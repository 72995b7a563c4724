package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

object LockRegistrationReference : FunctionReferenceImpl(
    3,
    Mutex2::class.java,
    "onLockRegFunction",
    "onLockRegFunction(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
    0
), Function3<Mutex2, SelectWaiter, Any?, Unit> {
    override fun invoke(
        mutex: Mutex2,
        select: SelectWaiter,
        owner: Any?
    ) {
        // An owner that already holds the lock gets LOCKED_BY_OWNER instead of waiting.
        if (owner != null) {
            if (mutex.holdsLock(owner)) {
                select.selectInRegistrationPhase(DpConverter.LOCKED_BY_OWNER)
                return
            }
        }
        // The same wrapper is reused across every retry.
        val contWrapper = SelectWaiter(mutex, select, owner)
        do {
            var curState: Int
            // take a permit, retrying while the count is above the permit limit
            do {
                curState = PermitSemaphore.availablePermitsUpdater.getAndDecrement(mutex)
            } while (curState > mutex.permits)
            // A count of zero or less means no permit was free. The waiter is then queued, and if
            // queueing fails the whole acquisition starts again.
            if (curState > 0) {
                // a permit was free: the lock is acquired
                contWrapper.selectInRegistrationPhase(Unit)
                break
            }
        } while (!mutex.addToQueue(contWrapper)) // retry unless the waiter got queued
    }
}
