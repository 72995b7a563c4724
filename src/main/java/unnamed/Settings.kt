package unnamed

import com.google.android.ump.ConsentInformation

/** The app's consent state as the privacy screen reads it. */
object Settings {
    /** True while the consent service still asks for a consent (status REQUIRED). */
    @JvmStatic
    fun shouldObtainConsent(): Boolean =
        ConsentManager.getInstance().provide(AppContext.context()).consentStatus == ConsentInformation.ConsentStatus.REQUIRED
}
