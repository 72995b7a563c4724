package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.melviria.displaytester.MyApplication
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

// The preferences are created once so that the base store and the counter delegate share them.
class EventTracker private constructor(
    application: MyApplication,
    sharedPreferences: SharedPreferences,
    interactionCountTrigger: Set<String>,
    onLoadedCallback: (Map<String, Long>) -> Boolean,
    onGoToSleep: (String, Long, String) -> Unit,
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
        interactionCountTrigger: Set<String>,
        onLoadedCallback: (Map<String, Long>) -> Boolean,
        onGoToSleep: (String, Long, String) -> Unit,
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

    private var prefsLaunchAtemptCounter: Long
        get() = prefs.getLong("prefsLaunchAtemptCounter", 0L)
        set(value) { prefs.edit().putLong("prefsLaunchAtemptCounter", value).apply() }
    var reviewInfo: ReviewInfo? = null
    private val reviewManager: ReviewManager?

    /** Counts one more [key] event, reported by [source]. */
    fun track(key: String, source: String) = updateValue(key, source) { it + 1 }

    /** Sets [key] to what [handler] makes of its stored value. */
    fun trackWhen(key: String, source: String, handler: (Long) -> Long) = updateValue(key, source, handler)

    /** Whether the counters call for the rating prompt now. */
    fun isAvailable() = computeShouldShow()

    val preferences: SharedPreferences get() = prefs

    init {
        // Any Throwable from the check counts as unavailable.
        val playServicesAvailable = try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application) == ConnectionResult.SUCCESS
        } catch (e: Throwable) {
            false
        }
        val created: ReviewManager? = if (playServicesAvailable) {
            ReviewManagerFactory.create(application.applicationContext ?: application)
        } else {
            logd("appratingInit - ReviewManager is null (isGooglePlayServicesAvailable = false)")
            null
        }
        // If requesting the ReviewInfo throws, the manager is dropped and startRating only runs
        // doAfter.
        val manager = if (created != null) {
            val request = runCatching {
                created.requestReviewFlow().addOnCompleteListener { task ->
                    reviewInfo = if (task.isSuccessful) task.result else null
                }
            }
            val exception = request.exceptionOrNull()
            if (exception != null) {
                reviewInfo = null
                Log.e(TAG, "appratingInit - onFailure (exception)", exception)
            }
            if (request.getOrNull() == null) null else created
        } else {
            null
        }
        if (manager == null) {
            logd("appratingInit - ReviewManager is null (couldn't be created).")
        }
        reviewManager = manager
    }

    fun startRating(activity: Activity, doAfter: (() -> Unit)?) {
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
        val launch = runCatching { reviewManager.launchReviewFlow(activity, reviewInfo) }.getOrNull()
        if (launch == null) {
            logd("appratingStart - launchReviewFlow finished with an exception")
            doAfter?.invoke()
        } else {
            // Runs doAfter on completion, whether the flow succeeded or failed.
            launch.addOnCompleteListener {
                doAfter?.invoke()
            }
            launch.addOnSuccessListener {
                logd("appratingStart - onSuccess")
            }
            launch.addOnFailureListener { logd("appratingStart - onFailure") }
        }
    }

    private fun logd(message: String) = Log.d(TAG, message)

    override fun toString(): String {
        return "${super.toString()}, launchAtempts=${prefsLaunchAtemptCounter}"
    }

    companion object {
        private const val TAG = "EventTracker"
    }
}
