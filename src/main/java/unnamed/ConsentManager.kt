package unnamed

import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * The consent service's answers: whether the app may request ads, and the consent information
 * the Privacy screen reads.
 */
class ConsentManager private constructor() {
    fun canRequestAds(context: Context): Boolean = provide(context).canRequestAds()

    fun provide(context: Context): ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    companion object {
        private val instance = ConsentManager()

        @JvmStatic
        fun getInstance(): ConsentManager = instance
    }
}
