/*
 * Releases a service binding in one of two ways, chosen by kind. With kind 0 the owner is a
 * ServiceConnectionManager. Under its lock, the task unbinds, clears the service and connection
 * fields and calls finishRelease, unless other calls still hold the connection, in which case it
 * only logs. Any other kind treats the owner as a ConnectionHolder: it detaches the manager's
 * death recipient from the proxy binder, then drops the service reference and the bound flag.
 */
package unnamed;

public final class ConnectionReleaseTask extends ConnectionTask {
    public final Object owner;
    public final int kind;

    public ConnectionReleaseTask(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void release() {
        switch (this.kind) {
            case 0: {
                Object lock = ((ServiceConnectionManager) this.owner).lock;
                // Holding the lock makes the count check, the unbind and the field resets one step
                // for any code that synchronizes on the same object.
                synchronized (lock) {
                    // unbind only when no other call still uses the connection
                    if (((ServiceConnectionManager) this.owner).pendingCallCount.get() <= 0 || ((ServiceConnectionManager) this.owner).pendingCallCount.decrementAndGet() <= 0) {
                        // Worked cases: a count of 0 skips the decrement and releases; 1 becomes 0
                        // and releases; 2 becomes 1 and takes the logging branch instead.
                        ServiceConnectionManager conn = (ServiceConnectionManager) this.owner;

                        // Unbinding needs a bound service, but finishRelease below runs whether or
                        // not one was set.
                        if (conn.service != null) {
                            conn.logger.info("Unbind from service.");
                            ServiceConnectionManager conn1 = (ServiceConnectionManager) this.owner;
                            conn1.context.unbindService(conn1.connection);
                            ServiceConnectionManager conn2 = (ServiceConnectionManager) this.owner;

                            conn2.bound = false;
                            conn2.service = null;
                            conn2.connection = null;
                        }
                        ((ServiceConnectionManager) this.owner).finishRelease();
                    } else {
                        ((ServiceConnectionManager) this.owner).logger.info("Leaving the connection open for other ongoing calls.");
                    }
                }
                return;
            }
            default: {
                // This branch casts the owner to ConnectionHolder and the manager's service to
                // ServiceProxy, so it needs a non-null service of that type.
                ServiceConnectionManager conn = ((ConnectionHolder) this.owner).manager;
                conn.logger.info("unlinkToDeath");
                ((ServiceProxy) conn.service).binder.unlinkToDeath(conn.deathRecipient, 0);
                // The fields are cleared only after unlinkToDeath, which still reads the service
                // reference.
                conn.service = null;
                conn.bound = false;
                return;
            }
        }
    }
}
