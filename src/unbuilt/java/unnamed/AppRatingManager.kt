package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.melviria.displaytester.MyApplication
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewInfo

// The preferences are created once so that the base store and the counter delegate share them.
class AppRatingManager private constructor(
    application: MyApplication,
    sharedPreferences: SharedPreferences,
    interactionCountTrigger: Set<*>,
    onLoadedCallback: DispatchFunction,
    onGoToSleep: LambdaSwitch,
) : PrefsValueStore(
    sharedPreferences,
    interactionCountTrigger,
    onLoadedCallback,
    onGoToSleep
) {

    /**
     * The preferences file is named from the package name, an underscore and the store class's
     * simple name, opened private, so the base store and the counter delegate read the same file.
     */
    constructor(
        application: MyApplication,
        interactionCountTrigger: Set<*>,
        onLoadedCallback: DispatchFunction,
        onGoToSleep: LambdaSwitch,
    ) : this(
        application,
        application.getSharedPreferences(
            "${application.packageName}_${PrefsValueStore::class.simpleName}", Context.MODE_PRIVATE
        ),
        interactionCountTrigger,
        onLoadedCallback,
        onGoToSleep
    )

    /**
     * Guards startRating so the review flow is attempted at most once per instance.
     */
    private var started = false

    private var prefsLaunchAtemptCounter: Long by PrefsDelegate(16, sharedPreferences, PrefsValueType.LONG)
    var reviewInfo: ReviewInfo? = null
    private val reviewManager: com.google.android.play.core.review.b?

    init {
        // A result of 0 counts as available; any Throwable from the check counts as unavailable.
        val playServicesAvailable = try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) == 0
        } catch (e: Throwable) {
            false
        }
        val created: com.google.android.play.core.review.b? = if (playServicesAvailable) {
            com.google.android.play.core.review.b(ReviewServiceClient(application.applicationContext ?: application))
        } else {
            logd("appratingInit - ReviewManager is null (isGooglePlayServicesAvailable = false)")
            null
        }
        // If requesting the ReviewInfo throws, the manager is dropped and startRating only runs
        // doAfter.
        val manager = if (created != null) {
            val t = runCatching {
                created.b().addOnCompleteListener(ReviewTaskListener(this))
            }
            val exception = t.exceptionOrNull()
            if (exception != null) {
                reviewInfo = null
                logErrorLazy(exception) {
                    "appratingInit - onFailure (exception)"
                }
            }
            if (t.getOrNull() == null) null else created
        } else {
            null
        }
        if (manager == null) {
            logd("appratingInit - ReviewManager is null (couldn't be created).")
        }
        reviewManager = manager
    }

    fun startRating(activity: Activity, doAfter: AfterRatingAction?) {
        if (started) {
            logd("appratingStart - already started")
            return
        }
        started = true

        // Incremented before the null checks, so attempts that never show a review are counted
        // too.
        prefsLaunchAtemptCounter++

        val reviewManager = reviewManager
        if (reviewManager == null) {
            logd("appratingStart - ReviewManager is null")
            doAfter?.invoke()
            return
        }
        // reviewInfo is filled in by the listener once the request completes; if it has not
        // arrived yet, the flow is skipped.
        val reviewInfo = reviewInfo
        if (reviewInfo == null) {
            logd("appratingStart - ReviewInfo is null")
            doAfter?.invoke()
            return
        }

        // A throwing launch is treated like a missing manager: doAfter runs at once.
        val r = runCatching { reviewManager.a(activity, reviewInfo) }.getOrNull()
        if (r == null) {
            logd("appratingStart - launchReviewFlow finished with an exception")
            doAfter?.invoke()
        } else {
            // Runs doAfter on completion, whether the flow succeeded or failed.
            r.addOnCompleteListener {
                doAfter?.invoke()
            }
            r.addOnSuccessListener {
                logd("appratingStart - onSuccess")
            }
            r.addOnFailureListener(ReviewTaskListener(this))
        }
    }

    override fun toString(): String {
        return "${super.toString()}, launchAtempts=${prefsLaunchAtemptCounter}"
    }
}
