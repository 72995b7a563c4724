package unnamed

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.norlebex.banneradhandler3.ump.classes.UmpException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs one consent request at a time for the activity: the consent information is updated, the
 * form is shown if the service requires it, and the callback follows either way.
 */
class ConsentGatherer(val activity: FragmentActivity) {
    val currentJob = AtomicReference<Job?>(null)
    val scope: CoroutineScope = activity.lifecycleScope
    val dispatcher: CoroutineDispatcher = AdLoader.instance?.dispatcher ?: Dispatchers.Main

    suspend fun requestConsent(onConsentGathered: () -> Unit) {
        try {
            ConsentFormGatherer.gatherConsent(this) { activity.isFinishing || activity.isDestroyed }
        } catch (e: UmpException) {
            // Consent given earlier may still allow ads, which the callback checks.
            Log.w(javaClass.simpleName, "Consent gathering failed: ${e.message}")
        }
        onConsentGathered()
    }

    suspend fun requestConsentInfoUpdate() = suspendCancellableCoroutine { continuation ->
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        UserMessagingPlatform.getConsentInformation(activity).requestConsentInfoUpdate(
            activity,
            params,
            { continuation.resume(Unit) },
            { error -> continuation.resumeWithException(UmpException(error)) },
        )
    }
}
