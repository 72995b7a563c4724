/*
 * Builds the main settings screen and its hosting activity. On creation the fragment applies XML
 * defaults and inflates the preferences. setupPreferences then sets enabled states and summaries
 * and attaches click handlers that open more apps, license and change-history screens, or, when a
 * feature flag is on, a test crash dialog after repeated taps. While resumed, it listens to shared
 * preferences and recomputes the summary or enabled state tied to the changed key through
 * updateSummaries. Click handlers live in the companion, take the fragment as a parameter and act
 * only when an attached activity is available.
 */
package com.melviria.displaytester.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.norlebex.baseutils.apputils.classes.LanguageStorage
import com.norlebex.baseutils.apputils.showlicenses.ButtonInfo
import com.norlebex.baseutils.apputils.showlicenses.LicenseInfo
import com.norlebex.baseutils.apputils.showlicenses.ShowLicensesActivity
import com.norlebex.baseutils.apputils.showtexts.ShowTextsActivity
import com.norlebex.baseutils.apputils.showtexts.ShowTextsFragment
import com.norlebex.moreapps.MoreAppsActivity
import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.R
import unnamed.ActivityUtils
import unnamed.Analytics
import unnamed.BasePreferenceFragment
import unnamed.BaseSettingsActivity
import unnamed.FeatureFlags
import unnamed.IntentUtils
import unnamed.PreferenceUtils

class Fragment_Settings : BasePreferenceFragment(), SharedPreferences.OnSharedPreferenceChangeListener {
    companion object {
        private val tag = Fragment_Settings::class.java.simpleName

        /**
         * Kept in the companion, so the tap count persists across fragment instances for the life
         * of the process and is never reset.
         */
        private var clickCount = 0

        fun createIntent(ctx: Context): Intent {
            return BaseSettingsActivity.createIntent(ctx, Activity_Settings::class.java)
        }

        private fun onMoreAppsClick(fragment: Fragment_Settings, preference: Preference): Boolean {
            ActivityUtils.attached(fragment.activity)?.let { act ->
                openMoreApps(act)
                Analytics.logEvent(MyApplication.analyticsTracker(), "extraAction", "Fragment_Settings.init")
            }

            // Returning true marks the click as consumed even when no activity was attached.
            return true
        }

        fun openMoreApps(ctx: Context) {
            val moreAppsIntent = MoreAppsActivity.createIntent(ctx, true, intArrayOf(9, 6, 8, 5, 1, 3, 4, 7))

            IntentUtils.startActivitySafely(ctx, moreAppsIntent)
        }

        private fun onLicensesClick(fragment: Fragment_Settings, preference: Preference): Boolean {
            ActivityUtils.attached(fragment.activity)?.let { act ->
                fragment.showLicenses(act)
            }

            return true
        }

        private fun onChangeHistoryClick(fragment: Fragment_Settings, preference: Preference): Boolean {
            ActivityUtils.attached(fragment.activity)?.let { act ->
                fragment.showChangeHistory(act)
                Analytics.logEvent(MyApplication.analyticsTracker(), "extraAction", "Fragment_Settings.init")
            }

            return true
        }

        // Every sixth tap offers the test crash dialog.
        private fun onCrashClick(fragment: Fragment_Settings, preference: Preference): Boolean {
            // The pre-increment bumps the count before the check: taps 6, 12 and 18 open the
            // dialog, while taps 1 to 5 and 7 to 11 do nothing.
            if ((++clickCount) % 6 == 0) {
                fragment.activity?.let { activityNullChecked ->
                    ActivityUtils.attached(activityNullChecked)?.let { act ->
                        fragment.showCrashDialog(act)
                    }
                }
            }

            return true
        }

        /**
         * Throws from the dialog's positive button callback, so the exception escapes the click
         * handler uncaught; the parameters only match the listener signature.
         */
        private fun throwTestCrash(di: DialogInterface, i: Int) {
            throw RuntimeException("Force crash manually!")
        }
    }

    class Activity_Settings : BaseSettingsActivity() {
        override fun getTitle(ctx: Context): CharSequence {
            return ctx.getText(R.string.pref_category_settings)
        }

        override fun getFragmentClass(): Class<out BasePreferenceFragment> {
            return Fragment_Settings::class.java
        }

        override fun finish() {
            super.finish()
            overridePendingTransition(R.anim.my_fade_in, R.anim.my_fade_out)
        }
    }

    override fun onCreatePreferencesFix(savedInstanceState: Bundle?, rootKey: String?) {
        val ctx = preferenceManager.context
        // Applied before the XML is inflated and before setupPreferences reads stored values for
        // the summaries.
        PreferenceUtils.setDefaults(ctx, R.xml.preferences, false)
        addPreferencesFromResource(R.xml.preferences)
        setupPreferences(ctx)
        Analytics.logEvent(MyApplication.analyticsTracker(), "settingOpened", "Fragment_Settings.onCreatePreferencesFix")
    }

    fun setupPreferences(ctx: Context) {
        setupAppVersion(ctx)

        // Runs updateSummaries once for each key with listener-driven logic, so the initial screen
        // matches what onSharedPreferenceChanged would produce.
        with(PreferenceManager.getDefaultSharedPreferences(ctx)) {
            updateSummaries(this, "prefHideNavigation")
            updateSummaries(this, "prefCastImgQuality")
        }

        // 'Copyright' preference summary.
        val strCurrentYear = ctx.getString(R.string.baseutils_current_year)

        // The summary is formatted from the year string resource, not computed from the clock.
        findPreference<Preference>("prefKeyCopyright")
                ?.let {
                    it.summary = ctx.getString(R.string.pref_copyright_summary, strCurrentYear)
                }

        findPreference<Preference>("prefMoreApps")?.setOnPreferenceClickListener { preference ->
            return@setOnPreferenceClickListener onMoreAppsClick(this, preference)
        }

        findPreference<Preference>("prefKeyOpensourcelicenses")?.setOnPreferenceClickListener { preference ->
            return@setOnPreferenceClickListener onLicensesClick(this, preference)
        }

        findPreference<Preference>("prefChangehistory")?.setOnPreferenceClickListener { preference ->
            return@setOnPreferenceClickListener onChangeHistoryClick(this, preference)
        }

        findPreference<Preference>("prefKeyCopyright")
            ?.takeIf {
                FeatureFlags.isEnabled(MyApplication.appContext())
            }?.setOnPreferenceClickListener { preference ->
                return@setOnPreferenceClickListener onCrashClick(this, preference)
            }
    }

    override fun onPause() {
        preferenceScreen.sharedPreferences!!.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registered after super.onResume and removed in onPause before super.onPause, so each
        // change is handled only while the screen is visible.
        this.preferenceScreen.sharedPreferences!!.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
        updateSummaries(sharedPreferences, key)
    }

    private fun showChangeHistory(act: Activity) {
        val showTextsData = ShowTextsFragment.ShowTextsData(R.string.pref_changehistory, ContextCompat.getColor(act, R.color.actionbar_base), 0, listOf(act.getString(R.string.app_history_text)))
        // When createIntent returns null, nothing is shown.
        val showIntent = ShowTextsActivity.createIntent(act, showTextsData, LanguageStorage(null, null)) ?: return

        ActivityUtils.attached(act)?.startActivity(showIntent)
    }

    private fun showCrashDialog(ctx: Context?) {
        if (ctx == null) {
            return
        }

        // The negative button has no listener and only dismisses; the positive button calls
        // throwTestCrash.
        AlertDialog.Builder(ctx)
                .setTitle(R.string.crash_dialog_title)
                .setMessage(R.string.crash_dialog_message)
                .setPositiveButton(R.string.crash_dialog_positive_button) { di, i ->
                    throwTestCrash(di, i)
                }
                .setNegativeButton(R.string.crash_dialog_negative_button, null)
                .show()
    }

    private fun showLicenses(act: Activity) {
        val licenses = listOf(
                LicenseInfo(R.string.str_license1_title, R.string.str_license1_body),
                LicenseInfo(R.string.str_license2_title, R.string.str_license2_body),
                LicenseInfo(R.string.str_license3_title, R.string.str_license3_body),
                LicenseInfo(R.string.str_license4_title, R.string.str_license4_body),
                LicenseInfo(R.string.str_license_materialdesignicons_title, R.string.str_license_materialdesignicons_body),
                LicenseInfo(R.string.str_license_toastcompat_title, R.string.str_license_toastcompat_body),
                LicenseInfo(R.string.str_license_adpdelegates_title, R.string.str_license_adpdelegates_body),
                LicenseInfo(R.string.str_license_gson_title, R.string.str_license_gson_body)
        )
        // The extra button names the Play services license menu activity by its class name.
        val extraButtonInfo = ButtonInfo(R.string.pref_opensource_more, "com.google.android.gms.oss.licenses.OssLicensesMenuActivity")
        val data = ShowLicensesActivity.ShowLicensesData(R.string.pref_opensource_title, ContextCompat.getColor(act, R.color.actionbar_base), 0, licenses)
        val showIntent = ShowLicensesActivity.createIntent(act, data, extraButtonInfo, LanguageStorage(null, null)) ?: return

        // This act shadows the parameter and is the attached activity, checked again just before
        // launching.
        ActivityUtils.attached(act)?.let { act ->
            IntentUtils.startActivitySafely(act, showIntent)
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private fun setupAppVersion(ctx: Context) {
        // Hide-navigation is editable only on leanback devices, hardware acceleration is always
        // editable, and immersive mode is enabled on KitKat and later.
        val leanbackDevice = MyApplication.deviceInfo(ctx).isLeanback()

        findPreference<Preference>("prefHideNavigation")?.let { hideNavPref ->
            hideNavPref.isEnabled = leanbackDevice
        }

        findPreference<Preference>("prefHardwareAccelerated")?.let { hwAccelerated ->
            hwAccelerated.isEnabled = true
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            findPreference<Preference>("prefUseImmersiveModeIfAvailable")?.let { sticky ->
                sticky.isEnabled = true
            }
        }

        // Any failure or a null version name yields "???", so the summary is always set; for
        // version 2.1, the summary shows the version prefix followed by 2.1.
        val appVersion = try {
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: "???"
        } catch (e: Throwable) {
            Log.e(tag, "ERROR", e)

            "???"
        }

        findPreference<Preference>("prefKeyAppVersion")?.let { prefVersion ->
            prefVersion.summary = getString(R.string.pref_version_summary) + appVersion
        }

    }

    private fun updateSummaries(sharedPrefs: SharedPreferences, key: String) {
        // Only two keys are handled; any other changed key falls through and does nothing.
        if (key == "prefHideNavigation") {
            // Below KitKat, the immersive mode preference keeps the state set in XML, since its
            // link to hide-navigation is skipped.
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                return
            }

            // Immersive mode can be toggled only while hide-navigation is on, which defaults to
            // off when unset.
            findPreference<CheckBoxPreference>("prefUseImmersiveModeIfAvailable")?.let { prefUseImmersiveModeIfAvailable ->
                prefUseImmersiveModeIfAvailable.isEnabled = sharedPrefs.getBoolean("prefHideNavigation", false)
            }

            return
        } else if (key == "prefCastImgQuality") {
            val defaultValue = getString(R.string.pref_CastImgQuality_defaultValue)
            // The stored value is an index string: with "2", the summary becomes the third entry
            // of prefCastImgQualityEntries. The resource default is used when the key is missing.
            val value = sharedPrefs.getString("prefCastImgQuality", defaultValue) ?: defaultValue

            findPreference<ListPreference>("prefCastImgQuality")?.let { preference ->
                val features = resources.getStringArray(R.array.prefCastImgQualityEntries)
                preference.summary = features[Integer.parseInt(value)]
            }

            return
        }
    }
}
