/*
 * Declares the Binder interface for post-message events: a channel-ready call, a message call with
 * a string and bundle, and a version query.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface n40 extends IInterface {
    /**
     * Builds the descriptor at class initialization by turning each '$' into a dot.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$IPostMessageService".replace('$', '.');

    void onMessageChannelReady(x30 callback, Bundle bundle) throws RemoteException;

    void onPostMessage(x30 callback, String str, Bundle bundle) throws RemoteException;

    int getInterfaceVersion();
}
