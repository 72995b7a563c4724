/*
 * Each Cast session callback becomes a call on the CastController held in delegate. Errors from
 * ending, resuming or starting are reported with a labelled error code, started and resumed
 * sessions count as connected, and starting, resuming and suspension all set Connecting. delegate
 * must hold a CastController before any callback other than onSessionEnding runs, or the cast
 * throws.
 */
package unnamed

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener

/**
 * The cast session listener: it reports each session change to the cast controller held in
 * delegate.
 */
public class ImageLoaderAdapter(@JvmField public var delegate: Any? = null) : SessionManagerListener<CastSession> {

    override fun onSessionEnded(session: CastSession, error: Int): Unit
    {
        // The error code is appended as a decimal number, so error 15 reports "Ended: 15".
        CastController.reportFailure(this.delegate as CastController, "Ended: " + error)
    }

    /**
     * Ending does nothing; the controller changes state only once onSessionEnded arrives.
     */
    override fun onSessionEnding(session: CastSession): Unit
    {
    }

    override fun onSessionResumeFailed(session: CastSession, error: Int): Unit
    {
        CastController.reportFailure(this.delegate as CastController, "Resume failed: " + error)
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean): Unit
    {
        CastController.onConnected(this.delegate as CastController, session)
    }

    override fun onSessionResuming(session: CastSession, sessionId: String): Unit
    {
        (this.delegate as CastController).setState(ConnectionState.Connecting)
    }

    override fun onSessionStartFailed(session: CastSession, error: Int): Unit
    {
        CastController.reportFailure(this.delegate as CastController, "Start failed: " + error)
    }

    override fun onSessionStarted(session: CastSession, sessionId: String): Unit
    {
        CastController.onConnected(this.delegate as CastController, session)
    }

    override fun onSessionStarting(session: CastSession): Unit
    {
        (this.delegate as CastController).setState(ConnectionState.Connecting)
    }

    /**
     * A suspension sets Connecting rather than reporting a failure, the same state used while
     * starting or resuming.
     */
    override fun onSessionSuspended(session: CastSession, reason: Int): Unit
    {
        (this.delegate as CastController).setState(ConnectionState.Connecting)
    }
}
