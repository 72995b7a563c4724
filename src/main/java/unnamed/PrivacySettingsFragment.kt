/*
 * Privacy preference screen that inflates the privacy XML and roots it at the requested
 * sub-screen. It attaches click listeners to the policy and withdraw-consent entries, and shows
 * the withdraw entry only when consent state allows. The change listener is registered in onResume
 * and removed in onPause, so changes reach it only while the fragment is resumed.
 * refreshWithdrawEnabled runs at creation and on every resume to read consent state again.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceScreen
import com.melviria.displaytester.R
import com.google.android.ump.ConsentInformation

class PrivacySettingsFragment: PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {

    private val consentInfoProvider = ConsentManager.getInstance()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The root is null, so inflateFromResource returns a fresh screen; a missing preference
        // manager is treated as misuse and throws.
        val prefScreen = preferenceManager?.inflateFromResource(requireContext(), R.xml.preferences_privacy, null)
            ?: throw RuntimeException("This should be called after super.onCreate.")

        var subPreferenceScreen: Preference? = prefScreen
        // With a rootKey, only that nested PreferenceScreen is shown, and any other preference
        // type fails the require.
        if (null != rootKey) {
            subPreferenceScreen = prefScreen.findPreference(rootKey)
            require(subPreferenceScreen is PreferenceScreen) { "Preference object with key $rootKey is not a PreferenceScreen" }
        }
        setPreferenceScreen(subPreferenceScreen as PreferenceScreen)

        findPreference<Preference>("key_show_privacy_policy")?.onPreferenceClickListener = PrivacyClickListener(this, 0)
        findPreference<Preference>("key_withdraw_consent")?.onPreferenceClickListener = PrivacyClickListener(this, 1)

        refreshWithdrawEnabled()
    }

    override fun onPause() {
        preferenceScreen.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        refreshWithdrawEnabled()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // Any preference change just recreates the activity; the changed key is not inspected.
        activity?.recreate()
    }

    private fun refreshWithdrawEnabled() {
        findPreference<Preference>("key_withdraw_consent")?.let { pref ->
            val ctx = pref.context
            val consentInformation = consentInfoProvider.provide(ctx)
            val consentStatus = consentInformation.consentStatus

            // True only when a consent form is available and the status is NOT_REQUIRED or
            // OBTAINED.
            val isConsentObtained = consentInformation.isConsentFormAvailable &&
                ConsentInformation.ConsentStatus.UNKNOWN != consentStatus &&
                ConsentInformation.ConsentStatus.REQUIRED != consentStatus &&
                (ConsentInformation.ConsentStatus.NOT_REQUIRED == consentStatus || ConsentInformation.ConsentStatus.OBTAINED == consentStatus)

            val canRequestAds = consentInfoProvider.provide(ctx).canRequestAds()

            // All three must hold; for example, OBTAINED with canRequestAds false still hides the
            // entry.
            val shouldEnable = isConsentObtained && canRequestAds && !Settings.shouldObtainConsent()

            if (pref.isVisible != shouldEnable) {
                pref.isVisible = shouldEnable
            }
        }
    }

}
