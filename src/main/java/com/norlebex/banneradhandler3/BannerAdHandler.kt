/*
 * Shows a banner ad in the given container once consent has been gathered, driven by a boolean
 * gate and by the host activity's lifecycle. The registered observer leads to onLifecycleCreate,
 * which collects the gate, and each true value runs gatherConsent. gatherConsent replaces any
 * running consent job with a new one that calls initialize when consent is gathered. initialize
 * reads the stored TCF and GPP preferences to choose an ad-id type and builds an AdMobConfig, then
 * either starts MobileAds or applies the config to the already initialized manager, and on success
 * calls startBanner. startBanner builds the StateHolder2 once and reuses it afterwards, while
 * onLifecycleDestroy cancels the consent job and destroys that holder.
 */
package com.norlebex.banneradhandler3

import android.content.pm.ApplicationInfo
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.melviria.displaytester.mainactivity.MainActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.AdIdType
import unnamed.AdMobConfig
import unnamed.AdMobInitListener
import unnamed.AdMobManager
import unnamed.AdSettings
import unnamed.BannerAdSettings
import unnamed.ConsentGatherer
import unnamed.ConsentManager
import unnamed.DpConverter
import unnamed.PrivacyRegulation
import unnamed.StateHolder2
import unnamed.ViewFinder

/**
 * Zeigt ein AdMob-Banner im übergebenen Container und holt vorher die Einwilligung (Consent) ein.
 */
class BannerAdHandler internal constructor(
    activity: MainActivity,
    private val container: FrameLayout,
    internal val gate: StateFlow<Boolean>,
    private val config: AdSettings,
) {
    /**
     * Null until the first startBanner builds it; kept so later calls reuse the same holder and
     * onLifecycleDestroy can destroy it.
     */
    internal var loader: StateHolder2? = null
    /**
     * Held weakly so the handler does not keep the activity reachable; once it is cleared,
     * isDestroyed is true and startBanner and onLifecycleCreate return early.
     */
    private val activityRef = WeakReference(activity)
    private val ownerRef = WeakReference<Any?>(null)
    private val context = container.context
    /**
     * Set when the app is built debuggable; it turns on the test-device check in init and decides
     * which test-device list initialize passes into the config.
     */
    private val isDebuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    /**
     * Lazy, so the AdMobManager is created on first access and the same instance is then shared by
     * startBanner and initialize.
     */
    private val initializer = lazy { AdMobManager() }
    /**
     * Takes the hashed id of the first release test device whose model and product equal this
     * device's Build values and whose hash is not blank; with no match it is null.
     */
    private val testDeviceHash = config.releaseTestDevices.firstOrNull {
        Build.MODEL == it.model && Build.PRODUCT == it.product && it.hashedId.isNotBlank()
    }?.hashedId
    /**
     * The matched hash is appended only when present, because listOfNotNull drops a null.
     */
    private val testDeviceIds = config.testDevices + listOfNotNull(testDeviceHash)

    init {
        activity.lifecycle.addObserver(BannerAdHandlerLifecycleObserver(this@BannerAdHandler))
        // Im Debug-Build muss dieses Gerät als Testgerät eingetragen sein.
        if (isDebuggable) {
            // Settings.Secure.getString may return null, and assigning that to a non-null String
            // throws; runCatching turns this or any hashing error into null, which skips the
            // check.
            val hashedId = runCatching {
                val androidId: String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                if (androidId.isEmpty()) null else DpConverter.hashDeviceId(androidId)
            }.getOrNull()
            // Debuggable builds throw an IllegalStateException when this device's hashed ID is
            // absent from testDeviceIds.
            if (hashedId != null && !testDeviceIds.contains(hashedId)) {
                // The message includes this device's Build.PRODUCT and Build.MODEL, the two values
                // a releaseTestDevices entry is matched on.
                error(
                    listOf(
                        "The testDeviceHashedId $hashedId is not added to testDevicesList for AdMob!",
                        "==> Please search in the log cat for the line width 'addTestDeviceHashedId(...)' to ensure, that the ID is correct!",
                        "==> Build.PRODUCT = ${Build.PRODUCT}",
                        "==> Build.MODEL = ${Build.MODEL}",
                    ).joinToString("\n")
                )
            }
        }
    }

    /**
     * Declared after init, so it is created only after the test-device check has passed. Its
     * currentJob is shared by gatherConsent and onLifecycleDestroy.
     */
    private val consentGatherer = ConsentGatherer(activity)

    /**
     * True when the activity has been collected (the null state) or its lifecycle has reached
     * DESTROYED.
     */
    val isDestroyed: Boolean get() = activityRef.get()?.lifecycle?.currentState
        .let { it == null || it == Lifecycle.State.DESTROYED }

    /**
     * Startet das Banner. Der StateHolder wird bei Bedarf erzeugt.
     */
    fun startBanner() {
        if (isDestroyed) return
        val activity = activityRef.get() ?: return
        // Reuses an existing holder; otherwise builds one from the lazily created manager, the
        // banner fields copied from config, the ConsentManager instance and the gate.
        val loader =
            this.loader ?: run {
                val manager = initializer.value
                val settings = BannerAdSettings(
                    config.adUnitId,
                    config.placement,
                    config.screenName,
                    config.keywords,
                )
                val consentManager = ConsentManager.getInstance()
                if (ownerRef.get() != null) throw ClassCastException()
                StateHolder2(
                    activity,
                    container,
                    manager,
                    settings,
                    gate,
                    consentManager
                )
            }
        // Stored before start so that later calls and onLifecycleDestroy find it. start runs on
        // every call, so a reused holder is started again.
        this.loader = loader
        loader.start()
    }

    /**
     * Each time the gate opens, consent is gathered and the banner started; a closed gate changes
     * nothing.
     */
    internal fun onLifecycleCreate() {
        val activity = activityRef.get() ?: return
        // Runs in the activity's lifecycleScope and ends with it. A StateFlow delivers its current
        // value first, so an already open gate triggers gatherConsent at once.
        activity.lifecycleScope.launch { gate.collect { if (it) gatherConsent() } }
    }

    internal fun onLifecycleDestroy() {
        // getAndSet clears the slot and returns the old job, which is cancelled only if one
        // existed; the loader is destroyed afterwards.
        consentGatherer.currentJob.getAndSet(null)?.cancel(null)
        loader?.destroy()
    }

    /**
     * Holt die Einwilligung (Consent) ein, sofern Werbung gezeigt werden soll; ein noch laufender Vorgang wird abgebrochen.
     */
    fun gatherConsent() {
        val tag = javaClass.simpleName
        if (ViewFinder.logFilter(Log.DEBUG)) {
            Log.d(if (tag.isBlank()) "???" else tag, "tryGatherConsent called")
        }
        // The gate is checked again because gatherConsent is public and can be called while the
        // gate is closed.
        if (isDestroyed || !gate.value)
            return
        // Captures this handler so the consent callback can pass it to initialize.
        val onConsentGathered = { initialize(this) }
        // The new job is launched on the gatherer's scope and dispatcher and swapped into
        // currentJob, and the previous job is cancelled, so two quick gate openings cancel the
        // first request.
        consentGatherer.currentJob.getAndSet(
            consentGatherer.scope.launch(consentGatherer.dispatcher) {
                consentGatherer.requestConsent(onConsentGathered)
            }
        )?.cancel(null)
    }

    companion object {
        /**
         * Wertet die gespeicherte Einwilligung (IAB TCF/GPP) aus und initialisiert AdMob bzw. aktualisiert dessen Konfiguration.
         */
        @JvmStatic
        fun initialize(handler: BannerAdHandler) {
            if (handler.ownerRef.get() != null) throw ClassCastException()
            // Nothing is configured and no banner is started while ConsentManager reports that ads
            // cannot be requested.
            if (!ConsentManager.getInstance().canRequestAds(handler.context)) return
            val consentInformation = UserMessagingPlatform.getConsentInformation(handler.context)
            val prefs =
                PreferenceManager.getDefaultSharedPreferences(handler.context.applicationContext)
            // The default of -1 covers a missing key; only the stored value 1 counts as GDPR
            // applying.
            val gdprApplies = prefs.getInt("IABTCF_gdprApplies", -1) == 1
            val gppString = prefs.getString("IABGPP_HDR_GppString", null)
            // GDPR wins over GPP. For example, gdprApplies=1 with a GPP string gives EEA_GDPR,
            // gdprApplies=0 with a non-blank string gives REGULATED_US_STATE, and neither gives
            // OTHER.
            val policy = when {
                gdprApplies -> PrivacyRegulation.EEA_GDPR
                !gppString.isNullOrBlank() -> PrivacyRegulation.REGULATED_US_STATE
                else -> PrivacyRegulation.OTHER
            }
            // Only EEA_GDPR gets the detailed check; REGULATED_US_STATE and OTHER both map to
            // AdIdType.OTHER.
            val adIdType = when (policy) {
                PrivacyRegulation.EEA_GDPR -> when {
                    // When UMP cannot request ads the result is non-personalized. NOT_REQUIRED
                    // allows personalized ads, UNKNOWN and REQUIRED do not, and any other status
                    // is decided from the stored TCF strings.
                    consentInformation.canRequestAds() -> when (consentInformation.getConsentStatus()) {
                        ConsentInformation.ConsentStatus.NOT_REQUIRED -> true
                        ConsentInformation.ConsentStatus.UNKNOWN,
                        ConsentInformation.ConsentStatus.REQUIRED,
                        -> false

                        else -> {
                            // Zustimmung bzw. berechtigtes Interesse aus den gespeicherten TCF-Strings prüfen.
                            val vendorConsents =
                                prefs.getString("IABTCF_VendorConsents", "")
                                    ?: ""
                            // Missing keys and stored nulls both become "", so the hasConsent
                            // checks always get a non-null string.
                            val vendorLegInt =
                                prefs.getString(
                                    "IABTCF_VendorLegitimateInterests",
                                    ""
                                ) ?: ""
                            val purposeConsents =
                                prefs.getString("IABTCF_PurposeConsents", "")
                                    ?: ""
                            val purposeLegitimateInterests = (
                                    prefs.getString(
                                        "IABTCF_PurposeLegitimateInterests",
                                        ""
                                    )
                                        ?: ""
                                    )
                            // Looks up id 755 in the vendor consent string, and just below in the
                            // vendor legitimate-interest string.
                            val vendorConsent = DpConverter.hasConsent(
                                755,
                                vendorConsents
                            )
                            val vendorLegitimateInterests = DpConverter.hasConsent(
                                755,
                                vendorLegInt
                            )
                            val tag = DpConverter::class.java.simpleName
                            if (ViewFinder.logFilter(Log.DEBUG)) {
                                Log.d(
                                    if (tag.isBlank()) "???" else tag,
                                    "purposeConsents=$purposeConsents, " +
                                        "purposeLegitimateInterests=$purposeLegitimateInterests, " +
                                        "vendorConsent=$vendorConsent, " +
                                        "vendorLegitimateInterests=$vendorLegitimateInterests"
                                )
                            }
                            // Requires the vendor consent flag together with purposes 1, 3 and 4
                            // in purposeConsents.
                            val allowAdMobConsent =
                                vendorConsent && DpConverter.hasConsent(
                                    1,
                                    purposeConsents
                                ) && vendorConsent && DpConverter.hasConsent(
                                    3,
                                    purposeConsents
                                ) && vendorConsent && DpConverter.hasConsent(
                                    4,
                                    purposeConsents
                                )
                            // Purposes 2, 7, 9 and 10 must each pass
                            // hasConsentOrLegitimateInterest, which is given both purpose strings
                            // and both vendor flags.
                            val allowAdMobLI =
                                DpConverter.hasConsentOrLegitimateInterest(
                                    purposeLegitimateInterests,
                                    purposeConsents,
                                    vendorLegitimateInterests,
                                    2,
                                    vendorConsent
                                ) && DpConverter.hasConsentOrLegitimateInterest(
                                    purposeLegitimateInterests,
                                    purposeConsents,
                                    vendorLegitimateInterests,
                                    7,
                                    vendorConsent
                                ) && DpConverter.hasConsentOrLegitimateInterest(
                                    purposeLegitimateInterests,
                                    purposeConsents,
                                    vendorLegitimateInterests,
                                    9,
                                    vendorConsent
                                ) && DpConverter.hasConsentOrLegitimateInterest(
                                    purposeLegitimateInterests,
                                    purposeConsents,
                                    vendorLegitimateInterests,
                                    10,
                                    vendorConsent
                                )
                            // Both parts must hold. For example, full consent with purpose 9
                            // failing its check gives false, which maps to
                            // EEA_GDPR_NON_PERSONALIZED.
                            allowAdMobConsent && allowAdMobLI
                        }
                    }

                    else -> false
                }.let { if (it) AdIdType.EEA_GDPR_PERSONALIZED else AdIdType.EEA_GDPR_NON_PERSONALIZED }

                else -> AdIdType.OTHER
            }
            // Debuggable builds pass the full test-device list; other builds pass only the matched
            // release hash, or an empty list.
            val newConfig = AdMobConfig(
                handler.config.maxAdContentRating,
                handler.config.isChildDirected,
                handler.config.sharedPreferencesName,
                adIdType,
                if (handler.isDebuggable) handler.testDeviceIds else listOfNotNull(handler.testDeviceHash)
            )
            // On a manager that is not yet initialized, the config is stored before
            // MobileAds.initialize is called. The listener reports the result to onInitialized,
            // which starts the banner only on success.
            if (!handler.initializer.value.isInitialized) {
                val manager = handler.initializer.value
                val onInitialized = { success: Boolean -> if (success) handler.startBanner() }
                if (manager.isInitialized && manager.config != null) {
                    val tag = manager.javaClass.simpleName
                    if (ViewFinder.logFilter(Log.DEBUG)) {
                        Log.d(if (tag.isBlank()) "???" else tag, "AdMob already initialized!")
                    }
                    onInitialized(true)
                    return
                }
                manager.config = newConfig
                MobileAds.initialize(
                    handler.context,
                    AdMobInitListener(manager, onInitialized)
                )
            } else {
                // On an initialized manager the new config replaces the old one and is applied,
                // then startBanner starts the existing holder again.
                handler.initializer.value.apply {
                    if (isInitialized) {
                        this.config = newConfig
                        if (isInitialized) {
                            applyConfiguration()
                        }
                        handler.startBanner()
                    } else {
                        Log.e(javaClass.simpleName, "Not initialised yet. The initialise() must be called first!")
                    }
                }
            }
        }
    }
}
