/*
 * Exposes a mutable IBinder field through asBinder, returning it unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy implements RemoteInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
