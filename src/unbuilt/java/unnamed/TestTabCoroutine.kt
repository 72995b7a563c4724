/*
 * Runs one of six short suspend lambdas, selected by caseId, and each captures a host object and
 * an integer position. Cases 0 and 3 look up a color for the position and run LoadPageAction on
 * the main dispatcher. Case 1 resolves a dead-pixel color resource and runs DeadpixelColorAction.
 * Case 2 writes the position through a settings store. Case 4 waits for a flag-controlled duration
 * and then removes the position, and case 5 passes host and position to a single suspending call.
 * Every case uses one state machine: the first invokeSuspend sets started before its suspending
 * call, and a resumed call only rethrows a failure and then finishes.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import com.melviria.displaytester.tests.tabs.basics.colors.ColorsTestActivity
import com.melviria.displaytester.tests.tabs.basics.deadpixel.DeadpixelTestActivity
import com.melviria.displaytester.tests.tabs.basics.pictures.PicturesTestActivity

class TestTabCoroutine : SuspendLambdaBase, TwoArgFunction {
    // Set once the coroutine has suspended
    @JvmField
    var started: Boolean = false

    /**
     * Values 0 to 4 each have their own branch, and any other value falls through to case 5 in
     * every when.
     */
    @JvmField
    val caseId: Byte

    @JvmField
    val position: Int

    /**
     * The host's type depends on caseId and is cast back in each branch, so a host that does not
     * match throws ClassCastException.
     */
    @JvmField
    val host: Any?

    constructor(
        position: Int,
        activity: DeadpixelTestActivity,
        continuation: ContinuationHandle?,
    ) : super(2, continuation) {
        // Case 1 constructor, which takes the position before the activity.
        caseId = 1
        this.position = position
        host = activity
    }

    /**
     * General constructor, and the caller must pass a caseId that matches the host's type.
     */
    constructor(
        host: Any?,
        position: Int,
        continuation: ContinuationHandle?,
        caseId: Byte,
    ) : super(2, continuation) {
        this.caseId = caseId
        this.host = host
        this.position = position
    }

    /**
     * Builds a fresh instance with the same host and position and the new completion; value is
     * ignored.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        return when (caseId.toInt()) {
            0 -> TestTabCoroutine(host as ColorsTestActivity, position, completion, 0)
            1 -> TestTabCoroutine(position, host as DeadpixelTestActivity, completion)
            2 -> TestTabCoroutine(host as SettingsOwner, position, completion, 2)
            3 -> TestTabCoroutine(host as PicturesTestActivity, position, completion, 3)
            4 -> TestTabCoroutine(host as ads_mobile_sdk.n0, position, completion, 4)
            else -> TestTabCoroutine(host as ads_mobile_sdk.ys, position, completion, 5)
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val completion = continuation as ContinuationHandle?
        return when (caseId.toInt()) {
            0, 1, 2, 3 -> (create(completion, scope) as TestTabCoroutine).invokeSuspend(UnitValue.INSTANCE)
            // Cases 4 and 5 build the fresh instance directly rather than through create, with the
            // same arguments.
            4 -> TestTabCoroutine(host as ads_mobile_sdk.n0, position, completion, 4)
                .invokeSuspend(UnitValue.INSTANCE)
            else -> TestTabCoroutine(host as ads_mobile_sdk.ys, position, completion, 5)
                .invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = IntrinsicProgressBar.COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            0 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Looks up the color for this page position from the activity.
                    val color = ConfigHolder.colorAt(host as ColorsTestActivity, position)
                    val action = LoadPageAction(color, null, 0)
                    // Set before the call so that a resumption skips the setup and only checks the
                    // result.
                    started = true
                    if (CoroutineLauncher.runWithContext(MainDispatcherHolder.dispatcher, action, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            1 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The position indexes the color list, so a position out of range throws.
                    val entry = DeadpixelColors.colors[position] as DeadpixelColor
                    val context: Context = host as DeadpixelTestActivity
                    val colorString = context.getString(entry.colorRes)
                    // The resource string must be a color that Color.parseColor accepts, or the
                    // call throws IllegalArgumentException.
                    val color = ConfigHolder.colorOf(Color.parseColor(colorString))
                    val action = DeadpixelColorAction(color, null, 0)
                    started = true
                    if (CoroutineLauncher.runWithContext(MainDispatcherHolder.dispatcher, action, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            2 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val settings = (host as SettingsOwner).settings
                    started = true
                    val store = settings.store
                    // The task carries the position that the store's update applies.
                    val task = StoreWriteTask(store, position, null, 1)
                    // Suspends until the store has applied the task on the Default dispatcher.
                    if (store.update(DispatcherType.Default, task, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            3 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val color = ConfigHolder.colorAt(host as PicturesTestActivity, position)
                    val action = LoadPageAction(color, null, 1)
                    started = true
                    if (CoroutineLauncher.runWithContext(MainDispatcherHolder.dispatcher, action, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            4 -> {
                val owner = host as ads_mobile_sdk.n0
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flags = owner.b
                    // The wait falls back to 60 seconds when the flag supplies no value of its
                    // own.
                    val defaultDuration = DurationUtils.toDuration(60, TimeUnit2.SECONDS)
                    val retainDuration = (flags.getFlag(
                        "gads:ad_activity_delegate_map_retain_duration",
                        DispatcherHolder(defaultDuration),
                        ads_mobile_sdk.`as`.`a$10`
                    ) as DispatcherHolder).rawValue
                    started = true
                    // Waits for the retain duration before the removal below.
                    if (Delays.delayFor(retainDuration, this) === suspended) {
                        return suspended
                    }
                }
                // Runs after the delay, whether the coroutine resumed or the delay returned
                // without suspending, and removes the entry keyed by position.
                owner.d.remove(position)
                return unit
            }

            else -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = host as ads_mobile_sdk.ys
                    started = true
                    // Passes the host and position in a single suspending call, and the lambda
                    // finishes with unit once that call completes.
                    if (ads_mobile_sdk.ys.a(target, position, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
