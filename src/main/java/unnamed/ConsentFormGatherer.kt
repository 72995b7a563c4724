/*
 * Runs one consent pass for the session's activity. It requests a consent info update through the
 * session, decides from the status whether a form is needed, then loads and shows the form,
 * suspending on each listener-based step until its callback fires. The caller's isFinishing check
 * runs after the update and again after the load. Either check, or any load or show error, ends
 * the pass with a UmpException.
 */
package unnamed

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.norlebex.banneradhandler3.ump.classes.UmpException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object ConsentFormGatherer {

    /**
     * Checks consent status and, if required, loads and shows the consent form.
     *
     * @throws UmpException When the activity is finishing or destroyed.
     */
    @Throws(UmpException::class)
    suspend fun gatherConsent(session: ConsentGatherer, isFinishing: () -> Boolean) {
        // Called before consentInformation is read, so the status and form availability below are
        // read only after the update request.
        session.requestConsentInfoUpdate()

        val consentInformation = UserMessagingPlatform.getConsentInformation(session.activity)
        val consentStatus = consentInformation.consentStatus
        val isConsentFormAvailable = consentInformation.isConsentFormAvailable

        val tag = ConsentFormGatherer::class.java.simpleName
        if (ViewFinder.logFilter(Log.DEBUG)) Log.d(tag, "consentStatus=$consentStatus, isConsentFormAvailable=$isConsentFormAvailable")

        if (isFinishing()) {
            // Uses the same exception type as load and show failures, so callers handle a single
            // type.
            throw UmpException(FormError(0, "Activity is finishing or destroyed after consent update"))
        }

        // A known status counts as required only when it is REQUIRED; UNKNOWN falls back to
        // isConsentFormAvailable.
        val isConsentRequired = if (consentStatus != ConsentInformation.ConsentStatus.UNKNOWN) consentStatus == ConsentInformation.ConsentStatus.REQUIRED else isConsentFormAvailable
        // For example, NOT_REQUIRED returns here even when a form is available, and UNKNOWN with
        // no form available also returns.
        if (!isConsentRequired) {
            if (ViewFinder.logFilter(Log.DEBUG)) Log.d(tag, "Consent form not required for initial display or not available. Consent gathering completed.")
            return
        }
        if (ViewFinder.logFilter(Log.DEBUG)) Log.d(tag, "Proceeding to load and show consent form.")

        // Suspends until one of the listeners delivers the loaded form or an error
        val consentForm = suspendCancellableCoroutine<ConsentForm> { awaiter ->
            UserMessagingPlatform.loadConsentForm(
                session.activity,
                { form -> awaiter.resume(form) },
                { error -> awaiter.resumeWithException(UmpException(error)) },
            )
        }
        if (ViewFinder.logFilter(Log.DEBUG)) Log.d(tag, "Consent form loaded successfully.")

        // Checked again because the load suspends, so the activity may have finished since the
        // first check.
        if (isFinishing()) {
            throw UmpException(FormError(0, "Activity is finishing or destroyed when showing form"))
        }

        // A null error in the show callback resumes with Unit; a non-null FormError fails the call
        // with UmpException.
        suspendCancellableCoroutine { awaiter ->
            consentForm.show(session.activity) { error ->
                if (error == null) awaiter.resume(Unit) else awaiter.resumeWithException(UmpException(error))
            }
        }
    }
}
