/*
 * MediaSessionControllerBase subclass whose remote user info is read from the session's current
 * controller info, while calls to set it are ignored.
 */
package unnamed;

import android.content.Context;

import androidx.media.MediaSessionManager;

public class MediaRemoteUserImpl extends MediaSessionControllerBase {
    public MediaRemoteUserImpl(Context context) {
        super(context);
    }

    public MediaRemoteUserImpl(Object obj) {
        super(obj);
    }

    @Override // unnamed.MediaSessionControllerBase
    public final void setRemoteUserInfo(MediaSessionManager.RemoteUserInfo remoteUserInfo) {
        // No-op.
    }

    @Override // unnamed.MediaSessionControllerBase
    public final MediaSessionManager.RemoteUserInfo getRemoteUserInfo() {
        // Wraps a new RemoteUserInfo on each call, so callers get a distinct object every time.
        return new MediaSessionManager.RemoteUserInfo(session.getCurrentControllerInfo());
    }
}
