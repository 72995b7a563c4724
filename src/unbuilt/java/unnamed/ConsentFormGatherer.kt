package unnamed

import android.app.Activity
import android.util.Log
import com.norlebex.banneradhandler3.ump.classes.UmpException
import com.google.android.gms.internal.consent_sdk.zza
import java.util.Queue

object ConsentFormGatherer {

    /**
     * Checks consent status and, if required, loads and shows the consent form.
     *
     * @throws UmpException When the activity is finishing or destroyed.
     */
    @Throws(UmpException::class)
    fun gatherConsent(km: ConsentSession, u1: nh1, ch: ch0?): Any? {
        var session = km
        val unit = b15.a
        // Resumes an earlier call when the continuation already belongs to it
        val continuation: GatherConsentContinuation =
            if (ch is GatherConsentContinuation && (ch.label and Int.MIN_VALUE) != 0) {
                // A set sign bit marks a resumption of this call; it is cleared before the label
                // is read.
                ch.label -= Int.MIN_VALUE
                ch
            } else {
                GatherConsentContinuation(this, ch)
            }
        var result = continuation.result
        val suspended = gi0.COROUTINE_SUSPENDED
        val intConsentStatus: Int
        val isConsentFormAvailable: Boolean
        val isFinishing: nh1
        // Label 2 resumes after the form load and restores the values saved in the continuation
        // before suspending.
        if (continuation.label == 2) {
            isConsentFormAvailable = continuation.formAvailable
            intConsentStatus = continuation.consentStatus
            isFinishing = continuation.isFinishing
            session = continuation.session
            df5.C(result)
        } else {
            // Label 0 is the first entry, 1 resumes after the consent info update, and 3 resumes
            // after the form was shown.
            when (continuation.label) {
                0 -> {
                    df5.C(result)
                    continuation.session = km
                    isFinishing = u1
                    continuation.isFinishing = u1
                    // Label and fields are set before the call, so a suspension resumes at label 1
                    // with session and isFinishing available.
                    continuation.label = 1
                    if (km.requestConsentInfoUpdate(continuation) === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    isFinishing = continuation.isFinishing
                    session = continuation.session
                    df5.C(result)
                }
                3 -> {
                    df5.C(result)
                    return unit
                }
                else -> {
                    bx.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            // Status and form availability are read from the SDK after the update, not from the
            // update call's result.
            intConsentStatus = zza.zza(session.activity).zzb().consentStatus
            isConsentFormAvailable = zza.zza(session.activity).zzb().isConsentFormAvailable

            DebugLog.log(this, ConsentStatusMessage(intConsentStatus, isConsentFormAvailable))

            // Checked again after every suspension, because the activity can end while the update
            // or the load is pending.
            if (isFinishing.invoke() as Boolean) {
                throw UmpException(ConsentError(0, "Activity is finishing or destroyed after consent update"))
            }

            // A nonzero status counts as required only when it equals 2; status 0 falls back to
            // isConsentFormAvailable.
            val isConsentRequired = if (intConsentStatus != 0) intConsentStatus == 2 else isConsentFormAvailable
            val levelCheck = LogConfig.isLevelEnabled
            if (!isConsentRequired) {
                val simpleName = ConsentFormGatherer::class.java.simpleName
                if (levelCheck.invoke(3) as Boolean) {
                    Log.d(if (zk4.s0(simpleName)) "???" else simpleName, "Consent form not required for initial display or not available. Consent gathering completed.")
                }
                return unit
            }

            val simpleName = ConsentFormGatherer::class.java.simpleName
            if (levelCheck.invoke(3) as Boolean) {
                Log.d(if (zk4.s0(simpleName)) "???" else simpleName, "Proceeding to load and show consent form.")
            }

            // Every local needed after the load is saved first, because a resumption rebuilds them
            // from these fields at label 2.
            continuation.session = session
            continuation.isFinishing = isFinishing
            continuation.consentStatus = intConsentStatus
            continuation.formAvailable = isConsentFormAvailable
            continuation.label = 2
            // Suspends until one of the listeners delivers the loaded form or an error
            val awaiter = r10(1, cx3.I(continuation))
            awaiter.s()
            val activity: Activity = session.activity
            // Both listeners wrap the same awaiter, so whichever the SDK calls decides how this
            // call resumes.
            val onLoaded = ConsentFormLoadListener(awaiter)
            val onFailed = ConsentFormLoadListener(awaiter)
            val consentSdk = zza.zza(activity)
            (consentSdk.zzd().zzb.get() as Queue<Any?>).add(System.currentTimeMillis())
            consentSdk.zzc().zzb(onLoaded, onFailed, false)
            // Yields the form when awaiter has already completed, otherwise the suspend marker.
            result = awaiter.p()
            if (result === suspended) {
                return suspended
            }
        }

        val consentForm = result as LoadedConsentForm?
        val simpleName = ConsentFormGatherer::class.java.simpleName
        if (LogConfig.isLevelEnabled.invoke(3) as Boolean) {
            Log.d(if (zk4.s0(simpleName)) "???" else simpleName, "Consent form loaded successfully.")
        }

        if (isFinishing.invoke() as Boolean) {
            throw UmpException(ConsentError(0, "Activity is finishing or destroyed when showing form"))
        }

        // Label 3 only returns unit, so session and isFinishing are no longer needed across this
        // last suspension.
        continuation.session = null
        continuation.isFinishing = null
        continuation.consentStatus = intConsentStatus
        continuation.formAvailable = isConsentFormAvailable
        continuation.label = 3
        val stepResult = session.runWithActivity("consent form", ConsentFormAction(consentForm, session, 14), continuation)
        if (stepResult === suspended) {
            return suspended
        }
        return unit
    }
}
