/*
 * Places one banner ad inside a host FrameLayout and takes it down again. loadBanner is a
 * resumable suspend function. It first clears any earlier banner and waits for the container to be
 * laid out. It then works out a width and height in dp from the container, the screen and the
 * configured height strategy, creates a BannerView, records a BannerState and starts the ad
 * request. Finally it suspends until the load callback delivers an AdHolder. destroyBanner clears
 * adHolder, bannerView and bannerState together, and loadBanner calls it before every load, so
 * these fields describe at most one banner at a time.
 */
package unnamed

import ads_mobile_sdk.a83
import ads_mobile_sdk.ap
import ads_mobile_sdk.b63
import ads_mobile_sdk.fj0
import ads_mobile_sdk.hm1
import ads_mobile_sdk.jo1
import ads_mobile_sdk.km
import ads_mobile_sdk.sg0
import ads_mobile_sdk.sy3
import ads_mobile_sdk.z01
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.norlebex.banneradhandler3.config.BannerHeightConfig
import com.norlebex.banneradhandler3.config.DimensionConfig
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * idProvider turns the AdRequestInfo built for each load into the ad unit id string used in the
 * request and in BannerState.
 */
class BannerAdLoader(
    val container: FrameLayout,
    val config: BannerConfig,
    analytics: Analytics,
    val idProvider: ValueMapper
) {
    val context: Context = container.context
    /**
     * adHolder is assigned only after a load completes, while bannerView and a first BannerState
     * are set before the request starts, so a destroy during loading still finds the view to
     * remove.
     */
    var adHolder: AdHolder? = null
    var bannerView: BannerView? = null
    var bannerState: BannerState? = null
    /**
     * Configuration orientation captured when the last request was built.
     */
    var orientation: Int = 0

    /**
     * permanent hides the container and drops its minimum height; loadBanner passes false so the
     * container stays visible while it is refilled. The early return happens only after that
     * visibility change.
     */
    fun destroyBanner(permanent: Boolean) {
        // viewResult starts as Unit and is replaced by a ResultFailure if view teardown throws, so
        // each teardown step's error is logged on its own without stopping the others.
        var viewResult: Any? = UnitValue.INSTANCE
        val containerView = container
        if (permanent) {
            containerView.visibility = View.GONE
            containerView.minimumHeight = 0
        }
        if (bannerView == null && adHolder == null) {
            return
        }
        LogUtils.logDebug(this, FlagLambda(0, permanent))
        val view = bannerView
        try {
            if (view != null) {
                containerView.removeView(view)
            }
            // The holder is released in its own catch, so a failure there still lets the view
            // teardown below run.
            var holderResult: Any?
            try {
                val holder = adHolder
                if (holder != null) {
                    (holder as b63).e.b()
                    holderResult = viewResult
                } else {
                    holderResult = null
                }
            } catch (e: Throwable) {
                holderResult = ResultFailure(e)
            }
            // exceptionOrNull yields a throwable only for a ResultFailure; a Unit or null result
            // logs nothing.
            val holderError = ResultUtils.exceptionOrNull(holderResult)
            if (holderError != null) {
                LogUtils.logError(this, ThrowableLambda(holderError, 4))
            }
            if (view != null) {
                try {
                    // The attached holder is detached before removeAllViews and release, and only
                    // gets its own call after release has run.
                    val attached = view.attachedHolder
                    view.attachedHolder = null
                    view.removeAllViews()
                    // With no attached holder the view is reset; with one, only its controller is
                    // cleared.
                    if (attached == null) {
                        view.reset()
                    } else {
                        view.controller = null
                    }
                    view.release()
                    if (attached != null) {
                        (attached as b63).e.b()
                    }
                } catch (e: Throwable) {
                    viewResult = ResultFailure(e)
                }
            } else {
                viewResult = null
            }
            val viewError = ResultUtils.exceptionOrNull(viewResult)
            if (viewError != null) {
                LogUtils.logError(this, ThrowableLambda(viewError, 5))
            }
        } finally {
            adHolder = null
            bannerView = null
            bannerState = null
        }
    }

    /**
     * Returns Unit once the banner has loaded, or COROUTINE_SUSPENDED while waiting.
     * requestProvider is invoked once to build the AdRequestInfo. onRequestCreated runs after the
     * view and the first BannerState exist but before the request is sent. listenerProvider is
     * handed only to the load callback.
     */
    fun loadBanner(
        requestProvider: ProviderLambda,
        onRequestCreated: ActionLambda,
        listenerProvider: ProviderLambda,
        continuation: ContinuationBase
    ): Any? {
        val state: LoadBannerContinuation
        // A set sign bit in label marks this state object as being resumed; the bit is cleared and
        // the object reused, otherwise a fresh state wraps the caller's continuation.
        if (continuation is LoadBannerContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            state = continuation
        } else {
            state = LoadBannerContinuation(this, continuation)
        }
        var result = state.result
        val label = state.label
        val containerView = container
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        val adUnitId: String?
        val adRequest: AdRequestInfo
        val view: BannerView
        val requestedSize: BannerSize
        // Label 2 means the load callback has resumed us, so the values saved just before
        // suspending are restored and the code jumps to storing the holder.
        if (label == 2) {
            adUnitId = state.adUnitId
            adRequest = state.adRequest
            view = state.bannerView
            requestedSize = state.bannerSize
            CommonUtils.throwOnFailure(result)
        } else {
            val startTime: Long
            val savedListenerProvider: ProviderLambda
            val savedOnRequestCreated: NoArgFunction
            val savedRequestProvider: NoArgFunction
            // Label 1 means resumption after the layout wait; any label other than 0, 1 or 2 is
            // rejected.
            if (label != 0) {
                if (label != 1) {
                    ErrorUtils.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                startTime = state.startTime
                savedListenerProvider = state.listenerProvider
                savedOnRequestCreated = state.onRequestCreated
                savedRequestProvider = state.requestProvider
                CommonUtils.throwOnFailure(result)
            } else {
                CommonUtils.throwOnFailure(result)
                // The container is made visible and any earlier banner destroyed before anything
                // else, so a reload always replaces the old view.
                containerView.visibility = View.VISIBLE
                destroyBanner(false)
                startTime = SystemClock.elapsedRealtime()
                savedRequestProvider = requestProvider
                // The arguments and start time go into the state before suspending, because locals
                // are lost when the function returns COROUTINE_SUSPENDED.
                state.requestProvider = requestProvider
                savedOnRequestCreated = onRequestCreated
                state.onRequestCreated = onRequestCreated
                savedListenerProvider = listenerProvider
                state.listenerProvider = listenerProvider
                state.startTime = startTime
                state.label = 1
                // Waits for the container's layout so its width is real; if this suspends, the
                // function re-enters with label 1.
                if (ViewUtils.awaitLayout(containerView, 150L, state) === suspended) {
                    return suspended
                }
            }
            LogUtils.logDebug(this, TimedLambda(this, startTime, 0))
            // Throws if the coroutine was cancelled during the layout wait, before any view is
            // created.
            JobUtils.ensureActive(state.context)
            val width = containerView.width
            val bannerConfig = config
            val configContext = bannerConfig.context
            val screenSize: Point = DisplayUtils.screenSize(configContext)
            val landscape: Int = if (configContext.resources.configuration.orientation == 2) 1 else 0
            // Worked example at density 2.0 with a 1080 px screen (540 dp). A 600 px container
            // gives 300 dp, which is raised to 320 and kept because 320 ≤ 540. A 0 px container
            // falls back to 540 dp. A 1600 px container (800 dp) ends at 540 because it exceeds
            // the screen. A screen narrower than 320 dp also wins over the 320 minimum.
            var widthDp = (width / configContext.resources.displayMetrics.density).toInt()
            var screenWidthDp = (screenSize.x / configContext.resources.displayMetrics.density).toInt()
            if (widthDp <= 0) {
                widthDp = screenWidthDp
            }
            if (widthDp < 320) {
                widthDp = 320
            }
            if (screenWidthDp <= 0 || widthDp <= screenWidthDp) {
                screenWidthDp = widthDp
            }
            val heightConfig = bannerConfig.heightConfig
            val size: BannerSize
            // Automatic height asks for an adaptive size at the computed width.
            if (heightConfig is BannerHeightConfig.AutomaticHeightConfig) {
                size = CommonUtils.adaptiveBannerSize(configContext, screenWidthDp, 0)
            } else if (heightConfig is BannerHeightConfig.CalculatedHeight) {
                // The height is the screen height in dp times the orientation's ratio, rounded and
                // clamped to 50..150. For example, 800 dp × 0.1 gives 80, while 800 dp × 0.25
                // gives 200, which is clamped to 150.
                val ratio = if (landscape != 0) heightConfig.landscapeRatio else heightConfig.portraitRatio
                size = CommonUtils.fixedBannerSize(
                    screenWidthDp,
                    CoreUtils.coerceIn(
                        MathUtils.roundToInt(configContext.resources.configuration.screenHeightDp * ratio),
                        50,
                        150
                    )
                )
            } else {
                // Any other config that is not a ManualHeightList ends in noWhenBranchMatched.
                if (heightConfig !is BannerHeightConfig.ManualHeightList) {
                    WhenUtils.noWhenBranchMatched()
                    return null
                }
                val screenPoint: Point = DisplayUtils.screenSize(configContext)
                val displayMetrics: DisplayMetrics = configContext.resources.displayMetrics
                val widthPx = screenPoint.x
                val heightPx = screenPoint.y
                val xdpi = displayMetrics.xdpi
                val ydpi = displayMetrics.ydpi
                // The densityDpi fallback is floored at 1 so the division below never uses zero.
                var fallbackDpi = displayMetrics.densityDpi.toFloat()
                if (fallbackDpi < 1.0f) {
                    fallbackDpi = 1.0f
                }
                // xdpi/ydpi below 100 are treated as unreliable
                val diagonalInches = Math.hypot(
                    (widthPx / (if (xdpi >= 100.0f) xdpi else fallbackDpi)).toDouble(),
                    (heightPx / (if (ydpi >= 100.0f) ydpi else fallbackDpi)).toDouble()
                ).toFloat()
                // Pick the entry with the largest minimum diagonal the screen still reaches
                var bestThreshold = Float.NEGATIVE_INFINITY
                var bestConfig: DimensionConfig? = null
                // With thresholds 0, 6 and 7 and a 6.27-inch screen, the 6 entry wins. Equal
                // thresholds keep the first entry because the comparison is strict. An empty list,
                // or no threshold reached, leaves bestConfig null.
                for (candidate in heightConfig.heights as ArrayList<DimensionConfig>) {
                    val threshold = candidate.minDiagonalInches
                    if (diagonalInches >= threshold && threshold > bestThreshold) {
                        bestConfig = candidate
                        bestThreshold = threshold
                    }
                }
                // The chosen entry's height for the current orientation may itself be null, in
                // which case the size falls back to adaptive below.
                val chosenHeight: Int?
                if (landscape != 0) {
                    chosenHeight = if (bestConfig != null) bestConfig.landscapeHeight else null
                } else if (bestConfig != null) {
                    chosenHeight = bestConfig.portraitHeight
                } else {
                    chosenHeight = null
                }
                val minHeight: Int?
                if (chosenHeight != null) {
                    val value: Int = chosenHeight
                    // Manual heights below 50 are raised to 50; unlike the calculated ratio, they
                    // have no upper limit.
                    minHeight = if (value < 50) 50 else value
                } else {
                    minHeight = null
                }
                if (minHeight != null) {
                    size = CommonUtils.fixedBannerSize(screenWidthDp, minHeight)
                } else {
                    size = CommonUtils.adaptiveBannerSize(configContext, screenWidthDp, 0)
                }
            }
            val heightDp = size.height
            // A negative height counts as 0. Setting the container's minimum height in pixels
            // reserves space before the ad arrives; for example, 50 dp at density 2.625 rounds to
            // 131 px.
            val minHeightDp = (if (heightDp < 0) 0 else heightDp).toFloat()
            val viewContext = context
            containerView.minimumHeight = PixelUtils.roundToPx(minHeightDp * viewContext.resources.displayMetrics.density)
            val activity = DisplayUtils.findActivity(viewContext)
            // The view is built on the Activity found from the context when there is one,
            // otherwise on the plain context.
            view = BannerView(activity ?: viewContext)
            // MATCH_PARENT width and WRAP_CONTENT height, centred in the container.
            containerView.addView(view, FrameLayout.LayoutParams(-1, -2, Gravity.CENTER))
            bannerView = view
            adRequest = savedRequestProvider.invoke() as AdRequestInfo
            val resolvedId = idProvider.invoke(adRequest) as String?
            bannerState = BannerState(resolvedId, adRequest, size, null)
            orientation = viewContext.resources.configuration.orientation
            LogUtils.logDebug(this, TripleLambda(resolvedId, adRequest, size, 1))
            savedOnRequestCreated.invoke()
            val sizes = CollectionUtils.listOf(size)
            val set = LinkedHashSet<Any?>()
            val map = LinkedHashMap<Any?, Any?>()
            val bundle = Bundle()
            val set1 = HashSet<Any?>()
            val set2 = HashSet<Any?>()
            val map1 = LinkedHashMap<Any?, Any?>()
            adUnitId = resolvedId
            requestedSize = size
            // The options carry the ad unit id and the requested size, both alone and as a
            // one-element list; the other collections and the bundle start empty.
            val options = BannerRequestOptions(
                adUnitId, set, null, map, bundle, set1, set2, map1, null, requestedSize, sizes, null, false
            )
            val onLoaded = TripleLambda(this, view, savedListenerProvider, 2)
            // The providers are cleared from the state since they are no longer needed. The values
            // used after resumption are saved and label 2 is set before the call can suspend.
            state.requestProvider = null
            state.onRequestCreated = null
            state.listenerProvider = null
            state.bannerSize = requestedSize
            state.bannerView = view
            state.adRequest = adRequest
            state.adUnitId = adUnitId
            state.startTime = startTime
            state.label = 2
            // The call wraps the intercepted state, so the load callback resumes this function
            // through its dispatcher; the callback pairs that call with onLoaded.
            val call = CancellableCall(1, IntrinsicUtils.intercepted(state))
            call.initCancellability()
            val callback = ContinuationCallback(call, onLoaded)
            view.reset()
            val loadListener = km(callback, view, 7)
            val loader = (z01.a() as sg0).E3.get() as jo1
            val component = z01.a() as sg0
            val builder = fj0(component.c, 1)
            builder.d = a83.BANNER
            builder.b = options
            builder.c = options
            builder.g = options
            builder.h = options
            builder.b(false)
            builder.f = false
            val requestComponent: AdRequestComponent = builder.a_3()
            val loadTask = ap(requestComponent, loadListener, view, null, 0)
            sy3.a(loader.b, null, JobLambda(loader, loadTask, null, 6), 3)
            // The view's controller comes from the request component's lazy provider and is
            // assigned after the load task has been launched.
            view.controller = (requestComponent.controllerProvider as LazyProvider).get() as AdController
            // getResult gives the AdHolder at once if the callback already fired, otherwise
            // COROUTINE_SUSPENDED, and the function later re-enters at label 2.
            result = call.getResult()
            if (result === suspended) {
                return suspended
            }
        }
        val holder = result as AdHolder
        adHolder = holder
        val loaded = holder as b63
        val loadedSize = (loaded.e.u.a("The backing field has not yet been initialized.") as hm1).l()
        // BannerState is rebuilt with the size reported by the loaded holder next to the requested
        // one.
        bannerState = BannerState(adUnitId, adRequest, requestedSize, loadedSize)
        LogUtils.logDebug(this, QuintupleLambda(requestedSize, loadedSize, view, this, loaded, 1))
        return UnitValue.INSTANCE
    }
}
