// Stand-in for the Google Cast framework (com.google.android.gms:play-services-cast-framework,
// not served here) and its receiver device. It finds no device on the network; a session is
// started and ended through the SessionManager, and the receiver only records what it is asked to
// load.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class CastContext {
    private static CastContext instance;

    private final Context context;
    private final SessionManager sessionManager;
    final List<CastStateListener> castStateListeners = new ArrayList<>();

    private CastContext(Context context) {
        this.context = context.getApplicationContext();
        this.sessionManager = new SessionManager(this);
    }

    /** One instance per application (a process has one; each Robolectric test has its own). */
    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new CastContext(context);
        }
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        CastSession session = sessionManager.getCurrentCastSession();
        return session != null && session.isConnected() ? CastState.CONNECTED : CastState.NO_DEVICES_AVAILABLE;
    }

    public void addCastStateListener(CastStateListener listener) {
        castStateListeners.add(listener);
    }

    void notifyCastState() {
        int state = getCastState();
        for (CastStateListener listener : new ArrayList<>(castStateListeners)) {
            listener.onCastStateChanged(state);
        }
    }

}
