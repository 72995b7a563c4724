/*
 * Delivers queued media session events on the given looper. For message 1, it reads the session
 * and the pending handler under the owner's lock. It then acts only if the session still reports
 * this owner as its callback and a pending handler exists, and it exposes the sender's
 * RemoteUserInfo to the session while the event is handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media.MediaSessionManager;

public final class MediaSessionHandler extends Handler {
    public final SessionCallback owner;

    public MediaSessionHandler(SessionCallback owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 1) {
            return;
        }

        RemoteUserInfoHolder sessionImpl;
        SessionCallback callback;
        MediaSessionHandler pending;
        // The session and pending handler are read under the lock, but the event is handled
        // outside it.
        synchronized (this.owner.lock) {
            sessionImpl = (RemoteUserInfoHolder) this.owner.sessionImplRef.get();
            callback = this.owner;
            pending = callback.pendingHandler;
        }
        // A replaced callback, a cleared session reference or no pending handler drops the message
        // silently.
        if (sessionImpl == null || callback != ((SessionImplBase) sessionImpl).getCallback() || pending == null) {
            return;
        }

        // The remote user info is set only around handlePendingEvent and reset to null right after
        // it.
        sessionImpl.setRemoteUserInfo((MediaSessionManager.RemoteUserInfo) msg.obj);
        this.owner.handlePendingEvent(sessionImpl, pending);
        sessionImpl.setRemoteUserInfo(null);
    }
}
