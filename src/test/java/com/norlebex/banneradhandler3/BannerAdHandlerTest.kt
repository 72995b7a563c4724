/*
 * Tests the banner ad path of the main activity. The stored TCF consent strings choose the ad id
 * type. The free version asks for consent and then requests a banner, whose "No fill" failure is
 * logged and leaves no load job. Screen off and user present broadcasts stop and restart the
 * refresh timer. A returning network triggers one more load unless loading is suppressed. Each
 * test starts with cleared consent and default preferences and ends with the licence flag reset,
 * so state does not carry across tests through these process-wide objects.
 */
package com.norlebex.banneradhandler3

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.preference.PreferenceManager
import com.google.android.gms.ads.AdView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.melviria.displaytester.mainactivity.MainActivity
import com.norlebex.bannerads2.view.AdTimeoutRelativeLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.AdIdType
import unnamed.AdLoader
import unnamed.LicenseChecker

@RunWith(RobolectricTestRunner::class)
class BannerAdHandlerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val consentInformation = UserMessagingPlatform.getConsentInformation(context)

    @Before
    fun resetConsent() {
        // Consent information is shared across the process, so it and every stored preference are
        // cleared before each test reads only what it writes itself.
        consentInformation.reset()
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit()
    }

    @After
    fun resetLicence() {
        // adDismissedAtKey is a shared value that tests set to true to act as the free version, so
        // it is put back here.
        LicenseChecker.adDismissedAtKey.value = false
    }

    /**
     * Several passes drain work that was posted by work run in an earlier pass.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * 754 zeros followed by one flag character, so the flag sits at the 755th position.
     */
    private fun vendorBits(granted: Boolean) = "0".repeat(754) + if (granted) "1" else "0"

    /** Stores the TCF values, answers the consent request and runs the rule of initialize. */
    private fun adIdType(gdprApplies: Int, purposeConsents: String, purposeLegitimateInterests: String, vendorConsent: Boolean, vendorLegitimateInterest: Boolean): AdIdType? {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putInt("IABTCF_gdprApplies", gdprApplies)
            .putString("IABTCF_PurposeConsents", purposeConsents)
            .putString("IABTCF_PurposeLegitimateInterests", purposeLegitimateInterests)
            .putString("IABTCF_VendorConsents", vendorBits(vendorConsent))
            .putString("IABTCF_VendorLegitimateInterests", vendorBits(vendorLegitimateInterest))
            .commit()
        // MainActivity builds the ad controller, and the consent request and initialize then run
        // against the values just stored.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        consentInformation.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {}, {})
        idle()
        val handler = activity.adCradleDelegate.controller
        BannerAdHandler.initialize(handler)
        idle()
        // The chosen type is read from the loader's manager config once initialize has run.
        return handler.loader!!.manager.config!!.adIdTypeEnum
    }

    @Test
    fun personalisedAdsFollowTheStoredTcfValues() {
        // All ten purposes consented with vendor consent give personalised ads. The same purposes
        // with only vendor legitimate interest give non-personalised ads.
        assertEquals(AdIdType.EEA_GDPR_PERSONALIZED, adIdType(1, "1111111111", "", true, false))
        assertEquals(AdIdType.EEA_GDPR_NON_PERSONALIZED, adIdType(1, "1111111111", "1111111111", false, true))
        // purposes 1, 3, 4 by consent; 2, 7, 9, 10 by legitimate interest
        assertEquals(AdIdType.EEA_GDPR_PERSONALIZED, adIdType(1, "1011000000", "0100001011", true, true))
        // This is the case above with legitimate-interest bit 9 cleared, so purpose 9 has neither
        // basis and the result falls to non-personalised.
        assertEquals(AdIdType.EEA_GDPR_NON_PERSONALIZED, adIdType(1, "1011000000", "0100001001", true, true))
        // Purpose 1 without consent stays non-personalised even with legitimate interest set for
        // all ten purposes.
        assertEquals(AdIdType.EEA_GDPR_NON_PERSONALIZED, adIdType(1, "0111111111", "1111111111", true, true))
        // With gdprApplies 0 and empty strings the type is OTHER.
        assertEquals(AdIdType.OTHER, adIdType(0, "", "", false, false))
    }

    @Test
    fun freeVersionAsksForConsentThenRequestsTheBannerWhoseFailureLeavesItEmpty() {
        LicenseChecker.adDismissedAtKey.value = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consentInformation.consentStatus)
        val loader = activity.adCradleDelegate.controller.loader!!
        assertEquals(View.VISIBLE, loader.container.visibility)
        assertTrue(loader.adView is AdView && loader.adView!!.parent == loader.container)
        // A null loadJob means the failed request has finished and no load is pending.
        assertNull(loader.loadJob)
        // The "No fill" line logged under StateHolder2 is how these tests see each finished banner
        // request.
        assertTrue(ShadowLog.getLogsForTag("StateHolder2").any { it.msg.contains("No fill") })
    }

    @Test
    fun screenOffPausesTheBannerRefreshUntilTheUserIsBack() {
        LicenseChecker.adDismissedAtKey.value = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The container's first child is the layout that holds the refresh timer.
        val timer = activity.adCradleDelegate.controller.loader!!.container.getChildAt(0) as AdTimeoutRelativeLayout
        assertTrue(timer.timerScheduled)
        context.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        idle()
        assertFalse(timer.timerScheduled)
        // The timer is expected back only after ACTION_USER_PRESENT.
        context.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        idle()
        assertTrue(timer.timerScheduled)
    }

    @Test
    fun returningNetworkReloadsTheBannerUnlessAdsAreSuppressed() {
        LicenseChecker.adDismissedAtKey.value = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val loads = { ShadowLog.getLogsForTag("StateHolder2").count { it.msg.contains("No fill") } }
        val before = loads()
        activity.adCradleDelegate.onNetworkChanged(true)
        idle()
        // One network change gives exactly one more finished request.
        assertEquals(before + 1, loads())
        // suppressed is a shared flag on the loader singleton, and the finally resets it so later
        // tests load again.
        val suppressed = AdLoader.instance!!.getStatus().suppressed
        suppressed.set(true)
        try {
            activity.adCradleDelegate.onNetworkChanged(true)
            idle()
            assertEquals(before + 1, loads())
        } finally {
            suppressed.set(false)
        }
    }
}
