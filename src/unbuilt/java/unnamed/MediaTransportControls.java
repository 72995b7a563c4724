/*
 * Passes the platform MediaController.TransportControls to TransportControlsBase and adds nothing
 * of its own.
 */
package unnamed;

import android.media.session.MediaController;

public final class MediaTransportControls extends TransportControlsBase {
    public MediaTransportControls(MediaController.TransportControls tc) {
        super(tc);
    }
}
