/*
 * Builds the privacy settings screen: a nested activity hosts the fragment, which loads the
 * privacy preference XML and wires two click handlers. One handler opens the privacy policy URL in
 * a browser, and the other restarts the consent flow. While resumed, the fragment listens to its
 * shared preferences and refreshes the host activity on any change. On each resume it re-evaluates
 * whether consent can still be withdrawn.
 */
package com.melviria.displaytester.settings

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import com.norlebex.gdprconsent.GdprConsentActivity
import com.melviria.displaytester.R
import com.melviria.displaytester.mainActivity.MainActivity
import unnamed.ActivityUtils
import unnamed.BasePreferenceFragment
import unnamed.BaseSettingsActivity
import unnamed.ConsentUtils
import unnamed.ToastCompat

class Fragment_PrivacySettings : BasePreferenceFragment(), SharedPreferences.OnSharedPreferenceChangeListener {
    companion object {
        @JvmStatic
        fun createIntent(ctx: Context): Intent {
            // The shared settings helper builds the intent for the nested activity class, and that
            // class names this fragment as its content.
            return BaseSettingsActivity.createIntent(ctx, Activity_PrivacySettings::class.java)
        }

        /**
         * Returns true so the click counts as handled, even when no attached activity was
         * available and nothing happened.
         */
        private fun openPrivacyPolicy(fragment: Fragment_PrivacySettings, preference: Preference): Boolean {
            ActivityUtils.attached(fragment.activity)?.let { act ->
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.privacy_policy_url))))
                } catch (e: ActivityNotFoundException) {
                    ToastCompat.makeText(act, R.string.error_browser_missing, Toast.LENGTH_LONG).show()
                }
            }

            return true
        }

        private fun withdrawConsent(fragment: Fragment_PrivacySettings, preference: Preference): Boolean {
            (ActivityUtils.attached(fragment.activity) as FragmentActivity?)?.let { act ->
                GdprConsentActivity.start(act, MainActivity.createGdprConsentData())
                // Finishing removes this settings screen from the back stack behind the consent
                // activity.
                act.finish()
            }

            return true
        }
    }

    class Activity_PrivacySettings : BaseSettingsActivity() {
        override fun getTitle(ctx: Context): CharSequence {
            return ctx.getText(R.string.str_pref_privacy_settings_title)
        }

        override fun getFragmentClass(): Class<out BasePreferenceFragment> {
            return Fragment_PrivacySettings::class.java
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }

        override fun finish() {
            super.finish()
            // Called right after super.finish() so the fade animations apply to this closing
            // transition.
            overridePendingTransition(R.anim.my_fade_in, R.anim.my_fade_out)
        }
    }

    override fun onCreatePreferencesFix(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_privacy, rootKey)

        findPreference<Preference>("key_show_privacy_policy")?.setOnPreferenceClickListener { preference ->
            openPrivacyPolicy(this, preference)
        }

        findPreference<Preference>("key_withdraw_consent")?.setOnPreferenceClickListener { preference ->
            withdrawConsent(this, preference)
        }
    }

    override fun onPause() {
        // Unregistering here pairs with registration in onResume, so changes are handled only
        // while the screen is in the foreground.
        preferenceScreen.sharedPreferences!!.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        preferenceScreen.sharedPreferences!!.registerOnSharedPreferenceChangeListener(this)

        ActivityUtils.attached(activity)?.let { act ->
            findPreference<Preference>("key_withdraw_consent")?.let { preference ->
                preference.isEnabled = !ConsentUtils.isConsentWithdrawn(act)
            }
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
        // NOTE: It doesn't matter what changed and which value, just refresh the activity.
        ActivityUtils.refresh(activity)
    }
}
