/*
 * Follows the same banner and cast flow, and adds bitmap loading and rendering for the gamma test
 * screens. showBannerAd picks the ad unit id from the current size type instead of reading a
 * single id. Logging goes through CommonUtils lazy helpers rather than Log directly. The holder's
 * adView and job fields are the shared state: adView is replaced on each show, and job is cleared
 * on both outcomes. loadGammaBitmap decodes off the main thread and then writes into the
 * fragment's binding.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.widget.ImageView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.cast.framework.CastSession
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal object GammaAdCoroutine {
    suspend fun showBannerAd(coroutineScope: CoroutineScope, adViewHolder: AdViewHolder) {
        // Timeouts are reported like any other failure; other cancellations propagate.
        val result = try {
            coroutineScope.ensureActive()
            val baseAdView: BaseAdView? = adViewHolder.adView
            if (baseAdView != null) {
                adViewHolder.container.removeView(baseAdView)
                baseAdView.destroy()
            }
            adViewHolder.adView = null
            // 0 is the value of View.VISIBLE.
            adViewHolder.container.setVisibility(0)
            // The size is computed only after this helper returns, and cancellation is checked
            // again in between.
            CommonUtils.awaitLaidOut(adViewHolder.container)
            coroutineScope.ensureActive()
            val adSize: AdSize = AdViewHolder.computeAdSize(adViewHolder)
            coroutineScope.coroutineContext.ensureActive()
            val adSettings = adViewHolder.settings.current
            // A missing settings value or DEFAULT selects defaultId. If LARGE is chosen but
            // largeId is null, the elvis operator falls back to defaultId.
            val adUnitId = when (adSettings?.sizeType) {
                AdSizeType.LARGE -> adViewHolder.ids.largeId
                AdSizeType.MEDIUM -> adViewHolder.ids.mediumId
                AdSizeType.DEFAULT, null -> adViewHolder.ids.defaultId
            } ?: adViewHolder.ids.defaultId
            val adView = AdView(adViewHolder.context)
            adView.setAdSize(adSize)
            adView.setAdUnitId(adUnitId)
            adView.setAdListener(adViewHolder.listener)
            adViewHolder.container.addView(adView)
            adViewHolder.adView = adView
            adView.loadAd(adViewHolder.settings.buildRequest())
            adViewHolder.job = null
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
            // The error and the action are passed to a lazy logging helper, and job is then
            // cleared so the failed load is not kept.
            CommonUtils.logWarnLazy(adViewHolder, ShowErrorAction(error, 0))
            adViewHolder.job = null
        }
    }

    suspend fun loadCastAd(
        coroutineScope: CoroutineScope,
        adLoadRequest: AdLoadRequest,
        castSession: CastSession,
        adRequestConfig: AdRequestConfig,
    ) {
        val result = try {
            Result.success(adLoadRequest.resolver.resolve(adRequestConfig))
        } catch (th: TimeoutCancellationException) {
            Result.failure(th)
        } catch (th: CancellationException) {
            throw th
        } catch (th: Throwable) {
            Result.failure(th)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // The scope is passed as the log target together with the error.
            CommonUtils.logErrorLazy(coroutineScope, error, LogErrorAction(1))
        }
        // Continues with a null value when resolving failed.
        val str = result.getOrNull()
        withContext(Dispatchers.Main, AdLoadCoroutine(castSession, str, adLoadRequest, adRequestConfig))
    }

    suspend fun loadGammaBitmap(
        coroutineScope: CoroutineScope,
        testFragment: GammaTestFragment,
        gammaConfig: GammaConfig,
        context: Context,
        point: Point,
    ) {
        // The bitmap is produced on the Default dispatcher. The ensureActive that follows stops a
        // cancelled caller from touching views.
        val bitmap: Bitmap = withContext(Dispatchers.Default, BitmapLoadCoroutine(testFragment, gammaConfig, context, point))
        coroutineScope.ensureActive()
        val gammaBinding = testFragment.binding
        // A null binding means there is no view to update, so the decoded bitmap is dropped.
        if (gammaBinding != null) {
            (gammaBinding.imageView as ImageView).setImageBitmap(bitmap)
        }
    }

    suspend fun runRenderer(
        testActivity: TestActivity,
        renderRequest: RenderRequest,
        gammaRenderContext: GammaRenderContext,
        renderOptions: RenderOptions,
        gammaTestState: GammaTestState?,
    ): Any? {
        // testActivity is passed in two argument positions. The final flag is true only when a
        // test state was supplied, and render's result is returned unchanged.
        return GammaRenderer(testActivity, renderRequest.source.value, 0, testActivity, gammaRenderContext, renderOptions, gammaTestState != null).render()
    }
}
