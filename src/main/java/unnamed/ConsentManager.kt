package unnamed

import android.content.Context
import com.google.android.ump.UserMessagingPlatform

/**
 * Answers whether the consent service lets the app request ads.
 */
class ConsentManager private constructor() {
    fun canRequestAds(context: Context): Boolean =
        UserMessagingPlatform.getConsentInformation(context).canRequestAds()

    companion object {
        private val instance = ConsentManager()

        @JvmStatic
        fun getInstance(): ConsentManager = instance
    }
}
