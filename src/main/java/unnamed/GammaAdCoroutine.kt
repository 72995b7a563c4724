/*
 * Rebuilds a banner ad and publishes a cast image using coroutines. showBannerAd destroys any
 * AdView the holder still has, waits briefly for the container to be laid out, then creates,
 * attaches and loads a new AdView. loadCastAd resolves the image through the controller, then
 * hands the result to the main thread. Both methods turn ordinary failures into a Result so they
 * are logged instead of thrown, while cancellation still propagates. The holder's adView and
 * loadJob fields are shared state: adView is cleared before the rebuild and set only once the new
 * view is attached, and loadJob is cleared on both success and failure.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.core.view.doOnLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.cast.framework.CastSession
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal object GammaAdCoroutine {
    suspend fun showBannerAd(coroutineScope: CoroutineScope, adViewHolder: StateHolder2) {
        // Timeouts are reported like any other failure; other cancellations propagate.
        val result = try {
            // This check runs before any view is touched, so a cancelled scope leaves the current
            // ad in place.
            coroutineScope.ensureActive()
            val baseAdView: BaseAdView? = adViewHolder.adView
            if (baseAdView != null) {
                adViewHolder.container.removeView(baseAdView)
                baseAdView.destroy()
            }
            // Clearing the field right after destroy means a failure further down never leaves a
            // destroyed view referenced by the holder.
            adViewHolder.adView = null
            adViewHolder.container.setVisibility(View.VISIBLE)
            // The ad size is computed only after the container has been laid out, waiting at most
            // 150 ms; an unmeasured container falls back to the screen width.
            withTimeoutOrNull(150L) {
                // withTimeoutOrNull returns null when the wait expires rather than throwing, so a
                // slow layout still continues to the size computation.
                suspendCancellableCoroutine { laidOut -> adViewHolder.container.doOnLayout { laidOut.resume(Unit) } }
            }
            // The wait above can suspend, so cancellation is checked again before sizing.
            coroutineScope.ensureActive()
            val adSize: AdSize = StateHolder2.computeAdSize(adViewHolder)
            coroutineScope.coroutineContext.ensureActive()
            val adUnitId = adViewHolder.settings.adUnitId
            val adView = AdView(adViewHolder.context)
            adView.setAdSize(adSize)
            adView.setAdUnitId(adUnitId)
            adView.setAdListener(adViewHolder.listener)
            adViewHolder.container.addView(adView)
            // The view is stored before loadAd so that the next call can remove and destroy it.
            adViewHolder.adView = adView
            adView.loadAd(adViewHolder.manager.buildRequest())
            adViewHolder.loadJob = null
            Result.success(Unit)
        } catch (th: TimeoutCancellationException) {
            Result.failure(th)
        } catch (th: CancellationException) {
            throw th
        } catch (th: Throwable) {
            Result.failure(th)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.w(StateHolder2::class.java.simpleName, "showBannerAd failed", error)
            adViewHolder.loadJob = null
        }
    }

    suspend fun loadCastAd(
        coroutineScope: CoroutineScope,
        castController: CastController,
        castSession: CastSession,
        image: DrawableResult,
    ) {
        val result = try {
            Result.success(castController.resolve(image))
        } catch (th: TimeoutCancellationException) {
            Result.failure(th)
        } catch (th: CancellationException) {
            throw th
        } catch (th: Throwable) {
            Result.failure(th)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.e(CastController::class.java.simpleName, LogErrorAction(1).invoke(null) as String, error)
        }
        // Continues with a null value when resolving failed.
        val imageUrl = result.getOrNull()
        // Runs PublishImageCoroutine on the main dispatcher with the session, the possibly null
        // URL, the controller and the original image.
        withContext(Dispatchers.Main, PublishImageCoroutine(castSession, imageUrl, castController, image))
    }
}
