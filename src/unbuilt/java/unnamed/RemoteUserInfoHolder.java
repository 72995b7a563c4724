package unnamed;

import androidx.media.MediaSessionManager;

/**
 * Interface for classes holding a {@link MediaSessionManager.RemoteUserInfo}
 * instance.
 */
public interface RemoteUserInfoHolder {
    /** Sets the remote user information. */
    void setRemoteUserInfo(MediaSessionManager.RemoteUserInfo remoteUserInfo);

    /** Gets the remote user information. */
    MediaSessionManager.RemoteUserInfo getRemoteUserInfo();
}
