/*
 * Keeps the consent-derived AdMobConfig and turns it into AdMob calls. applyConfiguration sets the
 * global request configuration on MobileAds, and buildRequest creates each ad request. Until a
 * caller sets config, applyConfiguration does nothing and buildRequest gives a request with no
 * extras.
 */
package unnamed

import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

/**
 * Holds the AdMob configuration derived from consent; applyConfiguration hands it to MobileAds.
 */
class AdMobManager {
    /**
     * Each value maps to the AdMob maximum content rating of the same name, from G up to MA.
     */
    enum class AdmobContentLevelEnum { G, PG, T, MA }

    /**
     * Volatile, so a write from the initialisation callback is seen by other threads.
     */
    @Volatile
    var isInitialized = false
    var config: AdMobConfig? = null

    fun applyConfiguration() {
        // Taking a local copy means one snapshot is used for the whole builder chain, even if
        // config is replaced meanwhile.
        val config = config ?: return
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder()
                .setMaxAdContentRating(
                    when (config.maxAdContentRating) {
                        AdmobContentLevelEnum.G -> RequestConfiguration.MAX_AD_CONTENT_RATING_G
                        AdmobContentLevelEnum.PG -> RequestConfiguration.MAX_AD_CONTENT_RATING_PG
                        AdmobContentLevelEnum.T -> RequestConfiguration.MAX_AD_CONTENT_RATING_T
                        AdmobContentLevelEnum.MA -> RequestConfiguration.MAX_AD_CONTENT_RATING_MA
                    }
                )
                .setTagForChildDirectedTreatment(
                    when (config.isChildDirected) {
                        true -> RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
                        false -> RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
                        // A null flag leaves child-directed treatment unspecified instead of
                        // declaring it either way.
                        null -> RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
                    }
                )
                .setTestDeviceIds(config.testDeviceIds.map { it.toString() })
                .build()
        )
    }

    /**
     * Without consent to personalised ads the request asks for non-personalised ones (npa=1).
     */
    fun buildRequest(): AdRequest {
        val builder = AdRequest.Builder()
        // Only EEA_GDPR_NON_PERSONALIZED adds npa=1. EEA_GDPR_PERSONALIZED, OTHER and a null
        // config send no extras bundle.
        if (config?.adIdTypeEnum == AdIdType.EEA_GDPR_NON_PERSONALIZED) {
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply { putString("npa", "1") })
        }
        return builder.build()
    }
}
