/*
 * Client-side Binder proxy that packs an int and an optional Bundle into a Parcel under the
 * interface token and sends them one-way as transaction 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallbackProxy implements RemoteService {
    /**
     * Must hold the remote binder before sendBundle is called. asBinder returns it as it is.
     */
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void sendBundle(int i, Bundle bundle) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(RemoteService.i);
            obtain.writeInt(i);
            if (bundle != null) {
                // writeTypedObject writes a presence marker before the object, so a null Bundle
                // still gives a parcel the receiver can read.
                obtain.writeTypedObject(bundle, 0);
            } else {
                obtain.writeTypedObject(null, 0);
            }
            // One-way call, no reply parcel
            this.remote.transact(1, obtain, null, 1);
        } finally {
            // In finally, so the parcel is recycled even when transact throws.
            obtain.recycle();
        }
    }
}
