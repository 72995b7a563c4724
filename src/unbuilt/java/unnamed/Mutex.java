/*
 * Owner-keyed lock contract: tryLock attempts immediately, while lock takes a Continuation and so
 * can suspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Mutex {
    LockState getOnLock();

    boolean holdsLock(Object owner);

    boolean isLocked();

    Object lock(Object owner, Continuation cont);

    boolean tryLock(Object owner);

    void unlock(Object owner);
}
