/*
 * Returns the mutex unless holdsLock equals fn0.b. In that case, owner and an already-locked
 * message go to throwIllegalStateWithMessage.
 */
package unnamed

object LockProcessResultFunction :
    Function3<hh0, Any?, Any?, Any?> {
    override fun invoke(mutex: hh0, owner: Any?, holdsLock: Any?): Any? {
        if (holdsLock != fn0.b) return mutex
        throwIllegalStateWithMessage(owner,
            "This mutex is already locked by the specified owner: ")
      return null
    }
}
