package unnamed

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError
import com.melviria.displaytester.mainactivity.MainActivity
import com.norlebex.bannerads2.view.AdTimeoutRelativeLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The banner in one container: start loads a new banner while the gate is open and ads may be
 * requested, and again on each tick of the refresh timer; a failed load leaves the empty ad view
 * in the container.
 */
class StateHolder2(
    val activity: MainActivity,
    val container: FrameLayout,
    val manager: AdMobManager,
    val settings: BannerAdSettings,
    val gate: StateFlow<Boolean>,
    val consentManager: ConsentManager,
) {
    val context: Context = container.context
    @JvmField
    var adView: BaseAdView? = null
    @JvmField
    var loadJob: Job? = null

    val listener = object : AdListener() {
        override fun onAdLoaded() {
            Log.d(StateHolder2::class.java.simpleName, AdLoadCallback(this@StateHolder2, 1).invoke(Unit) as String)
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            Log.w(StateHolder2::class.java.simpleName, "AdFailedToLoad - $error")
        }
    }

    /**
     * Reloads the banner every minute while the window is visible; the screen-off pause holds it
     * until the user is back.
     */
    private val refreshTimer = AdTimeoutRelativeLayout(context, null).apply {
        timeoutIntervalMillis = 60_000L
        autoStart = true
        setOnTimeoutListener { start() }
    }

    fun start() {
        // Without permission to request ads any banner shown before is torn down.
        if (!gate.value || !consentManager.canRequestAds(context)) {
            destroy()
            return
        }
        if (refreshTimer.parent == null) {
            container.addView(refreshTimer, 0, FrameLayout.LayoutParams(0, 0))
        }
        loadJob?.cancel()
        val job = activity.lifecycleScope.launch { GammaAdCoroutine.showBannerAd(this, this@StateHolder2) }
        loadJob = job
        job.invokeOnCompletion { AdLoadCallback(this, 0).invoke(it) }
    }

    fun destroy() {
        loadJob?.cancel()
        container.removeView(refreshTimer)
        adView?.let {
            container.removeView(it)
            it.destroy()
        }
        adView = null
    }

    companion object {
        /**
         * An anchored adaptive banner as wide as the container, or as the screen while the container
         * has no width yet.
         */
        @JvmStatic
        fun computeAdSize(holder: StateHolder2): AdSize {
            val metrics = holder.context.resources.displayMetrics
            var widthDp = (holder.container.width / metrics.density).toInt()
            if (widthDp <= 0) {
                widthDp = (metrics.widthPixels / metrics.density).toInt()
            }
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(holder.context, widthDp)
        }
    }
}
