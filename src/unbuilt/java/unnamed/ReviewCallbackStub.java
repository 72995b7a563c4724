/*
 * Binder that takes incoming transactions and, for code 2, reads an optional Bundle from the
 * parcel and passes it to zzb on the concrete subclass type it casts itself to; every other code
 * returns false.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public abstract class ReviewCallbackStub extends Binder implements IInterface {
    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is Binder.LAST_CALL_TRANSACTION: codes up to it are app calls that must carry
        // this interface's descriptor, while higher codes go to Binder's own handling first.
        if (code <= 16777215) {
            data.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, data, reply, flags)) {
            return true;
        }
        com.google.android.play.core.review.c callback = (com.google.android.play.core.review.c) this;
        if (code != 2) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        int marker = ParcelHelper.marker;
        // A leading int of 0 marks a null Bundle; any other value means a Bundle follows.
        Bundle bundle = (Bundle) (data.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(data));
        int dataAvail = data.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException(ComposeHelpers.concatIntString(dataAvail, "Parcel data not fully consumed, unread size: "));
        }
        callback.zzb(bundle);
        return true;
    }
}
