// Stand-in for the Google Cast framework (play-services-cast-framework, not served here): one
// session at a time with the stand-in receiver; listeners are told on the calling thread.
package com.google.android.gms.cast.framework;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class SessionManager {
    private final CastContext castContext;
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession currentSession;
    private int sessionCount;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    /**
     * The class argument is ignored here, whereas the SDK uses it to choose which sessions' events
     * reach the listener.
     */
    public void addSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> sessionClass) {
        listeners.add(listener);
    }

    /** Connects to the stand-in receiver. */
    public void startSession(Intent intent) {
        // Unlike the SDK, the Intent is ignored, and a call while a session exists does nothing.
        if (currentSession != null) {
            return;
        }
        CastSession session = new CastSession("standin-session-" + (++sessionCount));
        currentSession = session;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarting(session);
        }
        session.connected = true;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarted(session, session.getSessionId());
        }
        castContext.notifyCastState();
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnding(session);
        }
        session.connected = false;
        currentSession = null;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnded(session, 0);
        }
        castContext.notifyCastState();
    }
}
