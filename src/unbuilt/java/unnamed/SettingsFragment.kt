package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import androidx.preference.ListPreference
import androidx.preference.PreferenceScreen

import com.melviria.displaytester.R

class SettingsFragment : PreferenceFragmentBase(), SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onCreatePreferences(rootKey: String?) {
        var context = prefsManager.context as Context
        val spnFix = PrefsManager.defaultSharedPreferencesName(context)
        val sharedPrefs =
            context.getSharedPreferences("_has_set_default_values", Context.MODE_PRIVATE)

        // Apply the XML default values only once
        if (!sharedPrefs.getBoolean("_has_set_default_values", false)) {
            val defaultsManager = PrefsManager(context)
            defaultsManager.sharedPreferencesName = spnFix
            defaultsManager.sharedPreferences = null
            defaultsManager.inflateFromResource(context, R.xml.preferences, null)
            sharedPrefs.edit().putBoolean("_has_set_default_values", true).apply()
        }

        if (prefsManager == null) {
            Errors.fail("This should be called after super.onCreate.")
            return
        }
        this.setPreferenceScreen(
            prefsManager.inflateFromResource(
                requireContext(),
                R.xml.preferences,
                prefsManager.preferenceScreen as PreferenceScreen?
            )
        )

        val prefHardwareAccelerated =
            findPreference("prefHardwareAccelerated")
        if (prefHardwareAccelerated != null && !prefHardwareAccelerated.o) {
            prefHardwareAccelerated.o = true
            prefHardwareAccelerated.i(prefHardwareAccelerated.w())
            prefHardwareAccelerated.h()
        }

        run {
            val packageInfoResult: Any? = try {
                val packageManager = context.packageManager
                val packageName = context.packageName
                // From API 33 on, the `PackageInfoFlags` overload is used; older levels take the
                // int flags.
                if (Build.VERSION.SDK_INT >= 33) {
                    packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L)).versionName
                } else {
                    packageManager.getPackageInfo(packageName, 0).versionName
                }
            } catch (th : Throwable) { FailureResult(th) }
            // A failed lookup is logged, and the summary then shows "???" instead of the version.
            failureCause(packageInfoResult)?.also {
                Log.e("ah1", "ERROR", it)
            }
            val versionNameResult: String? =
                (if (packageInfoResult is FailureResult) null else packageInfoResult) as String?
            (versionNameResult ?: "???")
        }.let { version ->
            findPreference("prefKeyAppVersion")?.v(
                getString(R.string.pref_version_summary) + version
            )
        }

        // Passing the key directly fills in the summary on open, before any change event arrives.
        updateCastImgQualityPreference(
            context.getSharedPreferences(
                PrefsManager.defaultSharedPreferencesName(context),
                Context.MODE_PRIVATE
            ), "prefCastImgQuality"
        )

        context.getString(R.string.baseutils_current_year).let { year ->
            findPreference("prefKeyCopyright")?.v(
                context.getString(R.string.pref_copyright_summary, year)
            )
        }

        findPreference("prefMoreApps")?.e = PreferenceClickHandler(this, 0.toByte())
        findPreference("prefKeyOpensourcelicenses")?.e = PreferenceClickHandler(this, 1.toByte())
        findPreference("prefChangehistory")?.e = PreferenceClickHandler(this, 2.toByte())
        // The click handler is set only when `DisplayUtils.isSupported` allows it; otherwise the
        // item has no handler.
        findPreference("prefKeyCopyright")?.takeIf {
            DisplayUtils.isSupported(AppAccess.currentApp())
        }?.e = PreferenceClickHandler(this, 3.toByte())

        Analytics.logEvent(
            AppAccess.appContext(),
            "settingOpened",
            "Fragment_Settings.onCreatePreferencesFix"
        )
    }

    override fun onPause() {
        (prefsManager.preferenceScreen as PreferenceScreen).e()?.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        (prefsManager.preferenceScreen as PreferenceScreen).e()?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?
    ) {
        updateCastImgQualityPreference(sharedPreferences, key)
    }

    fun updateCastImgQualityPreference(
        sharedPrefs : SharedPreferences,
        key: String?
    ) {
        // Any key except `prefCastImgQuality` is ignored.
        if (key != "prefCastImgQuality") {
            return
        }
        val defaultValue = getString(R.string.pref_CastImgQuality_defaultValue)
        val prefValue = sharedPrefs.getString(
            "prefCastImgQuality",
            defaultValue
        ) ?: defaultValue
        val pref =
            this.findPreference("prefCastImgQuality") as ListPreference?
        if (pref != null) {
            val prefValue_titles = resources.getStringArray(R.array.prefCastImgQualityEntries)
            // The stored value must be a decimal index into the entries array, so "2" shows the
            // third title.
            pref.v(prefValue_titles[prefValue.toInt()])
        }
    }

    companion object {
        @JvmField
        var initCount = 0
    }

}
