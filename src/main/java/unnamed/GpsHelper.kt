package unnamed

import android.app.Activity
import com.google.android.gms.common.GoogleApiAvailability
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Lets the user fix Play services (install, update, enable) through the library's own dialog.
 */
class GpsHelper {
    enum class Status { RESOLVED, CANCELED, FAILED, ERROR }

    /** Shows the fix-up dialog and waits for its outcome. */
    suspend fun checkStatus(activity: Activity): Status = try {
        suspendCancellableCoroutine { cont ->
            GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity).addOnCompleteListener { task ->
                cont.resume(
                    when {
                        task.isSuccessful -> Status.RESOLVED
                        task.isCanceled -> Status.CANCELED
                        else -> Status.FAILED
                    }
                )
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: RuntimeException) {
        Status.ERROR
    }

    companion object {
        @JvmField val shared = GpsHelper()
    }
}
