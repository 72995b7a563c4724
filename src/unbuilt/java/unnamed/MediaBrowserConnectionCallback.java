/*
 * Base class for media browser connection callbacks. Subclasses implement the three connection
 * events, and each instance owns a framework ConnectionCallback that is built around it.
 */
package unnamed;

import android.media.browse.MediaBrowser;

public abstract class MediaBrowserConnectionCallback {

    /**
     * Built with this instance as its argument, so it exists as soon as construction finishes.
     */
    final MediaBrowser.ConnectionCallback mConnectionCallbackFwk =
            new MediaBrowserFwkCallback(this);
    /**
     * Stays null until setInternalConnectionCallback is called.
     */
    MediaBrowserConnectionCallbackInternal mConnectionCallbackInternal;

    public abstract void onConnected();

    public abstract void onConnectionSuspended();

    public abstract void onConnectionFailed();

    public void setInternalConnectionCallback(
            MediaBrowserConnectionCallbackInternal connectionCallbackInternal) {
        mConnectionCallbackInternal = connectionCallbackInternal;
    }
}
