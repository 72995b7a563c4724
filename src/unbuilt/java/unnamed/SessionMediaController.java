/*
 * Subclass of android.support.v4.media.session.d that only forwards a context and a session token
 * to the superclass constructor.
 */
package unnamed;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat$Token;

public final class SessionMediaController extends android.support.v4.media.session.d {

    public SessionMediaController(Context context, MediaSessionCompat$Token token) {
        super(context, token);
    }
}
