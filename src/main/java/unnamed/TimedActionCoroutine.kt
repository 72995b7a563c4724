/*
 * Runs as a suspend block on a coroutine scope. It stores the shared CastContext on the
 * controller, adds a session listener built from ImageLoaderAdapter and maps the no-devices cast
 * state onto the controller.
 */
package unnamed

import android.util.Log
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The cast controller's start, launched by MyApplication: it gets the cast framework and follows
 * its sessions. Without the framework, casting stays off.
 */
class TimedActionCoroutine(
    private val controller: CastController,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failure is logged with a message from LogErrorAction(0) and ends invoke early, leaving
        // castContext unset and no listener added.
        val castContext = runCatching { CastContext.getSharedInstance(controller.context) }
            .onFailure { Log.e(CastController::class.java.simpleName, LogErrorAction(0).invoke(null) as String, it) }
            .getOrNull() ?: return
        controller.castContext = castContext
        castContext.sessionManager.addSessionManagerListener(ImageLoaderAdapter(controller), CastSession::class.java)
        // Only NO_DEVICES_AVAILABLE is forwarded; other states change nothing here.
        castContext.addCastStateListener { newState ->
            if (newState == CastState.NO_DEVICES_AVAILABLE) controller.setState(ConnectionState.NoDevices)
        }
    }
}
