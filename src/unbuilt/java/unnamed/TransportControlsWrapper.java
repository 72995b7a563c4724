/*
 * Passes a platform MediaController.TransportControls straight to the parent c and adds nothing.
 */
package unnamed;

import android.media.session.MediaController;

public class TransportControlsWrapper extends android.support.v4.media.session.c {
    public TransportControlsWrapper(MediaController.TransportControls controls) {
        super(controls);
    }
}
