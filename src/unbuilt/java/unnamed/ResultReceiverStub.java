/*
 * Binder stub that receives result callbacks over IPC and forwards each one's code and Bundle to
 * the held ResultReceiver. onTransact unpacks incoming parcels and answers descriptor queries. Any
 * code it does not recognise goes to the Binder default.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends Binder implements RemoteService {
    public final ResultReceiver mReceiver;
    public static final int stubVersion = 0;

    public ResultReceiverStub(ResultReceiver resultReceiver) {
        super();
        this.mReceiver = resultReceiver;
        // Registering the descriptor lets same-process callers get this object back directly
        // instead of a proxy.
        attachInterface(this, RemoteService.DESCRIPTOR);
    }

    @Override
    public void onReceiveResult(int i, Bundle bundle) {
        this.mReceiver.a(i, bundle);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes in the user-call range must carry the matching interface token, or
        // enforceInterface throws SecurityException.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(RemoteService.DESCRIPTOR);
        }
        if (code != 1598968902) {
            if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            }
            // The int must be read before the typed Bundle to mirror the sender's write order. The
            // Bundle may come back null.
            onReceiveResult(data.readInt(), (Bundle) data.readTypedObject(Bundle.CREATOR));
            return true;
        }
        reply.writeString(RemoteService.DESCRIPTOR);
        return true;
    }
}
