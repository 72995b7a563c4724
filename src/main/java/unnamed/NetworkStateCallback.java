/*
 * Relays ConnectivityManager network callbacks to a NetworkMonitor. onAvailable publishes
 * NetworkStatus.AVAILABLE and onLost publishes NetworkStatus.LOST, whichever Network fired.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    public final NetworkMonitor listener;

    public NetworkStateCallback(NetworkMonitor listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onAvailable(Network network) {
        this.listener.publishStatus(NetworkStatus.AVAILABLE);
    }

    /**
     * Other NetworkCallback events keep the empty base behaviour and publish nothing.
     */
    @Override
    public final void onLost(Network network) {
        this.listener.publishStatus(NetworkStatus.LOST);
    }
}
