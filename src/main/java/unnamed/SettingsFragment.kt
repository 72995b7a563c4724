package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.takisoft.preferencex.PreferenceFragmentCompat

import com.melviria.displaytester.R

class SettingsFragment : PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onCreatePreferencesFix(savedInstanceState: Bundle?, rootKey: String?) {
        var context = preferenceManager.context
        val preferencesName = context.packageName + "_preferences"
        // The once-only marker lives in its own file, named after the flag key, so it stays apart
        // from the user's settings.
        val sharedPrefs =
            context.getSharedPreferences("_has_set_default_values", Context.MODE_PRIVATE)

        // Apply the XML default values only once
        if (!sharedPrefs.getBoolean("_has_set_default_values", false)) {
            // Inflating the XML through a manager bound to the app's preferences file lets each
            // preference write its default there; the marker written next stops later opens from
            // repeating this.
            val defaultsManager = PreferenceManager(context)
            defaultsManager.sharedPreferencesName = preferencesName
            defaultsManager.inflateFromResource(context, R.xml.preferences, null)
            sharedPrefs.edit().putBoolean("_has_set_default_values", true).apply()
        }

        if (preferenceManager == null) {
            throw RuntimeException("This should be called after super.onCreate.")
        }
        this.setPreferenceScreen(
            preferenceManager.inflateFromResource(
                requireContext(),
                R.xml.preferences,
                preferenceManager.preferenceScreen
            )
        )

        val prefHardwareAccelerated =
            findPreference<Preference>("prefHardwareAccelerated")
        if (prefHardwareAccelerated != null && !prefHardwareAccelerated.isEnabled) {
            prefHardwareAccelerated.isEnabled = true
        }

        run {
            // Holds either the version name, which may itself be null, or a Result.failure when
            // the lookup throws; API 33 and later need the PackageInfoFlags overload.
            val packageInfoResult: Any? = try {
                val packageManager = context.packageManager
                val packageName = context.packageName
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L)).versionName
                } else {
                    packageManager.getPackageInfo(packageName, 0).versionName
                }
            } catch (th : Throwable) { Result.failure<String>(th) }
            (packageInfoResult as? Result<*>)?.exceptionOrNull()?.also {
                Log.e("ah1", "ERROR", it)
            }
            // A failure becomes null, so a thrown lookup and a null version name both end as
            // "???"; a name of 2.1 gives the summary string followed by 2.1.
            val versionNameResult: String? =
                (if (packageInfoResult is Result<*>) null else packageInfoResult) as String?
            (versionNameResult ?: "???")
        }.let { version ->
            findPreference<Preference>("prefKeyAppVersion")?.summary =
                getString(R.string.pref_version_summary) + version
        }

        // The key passed is the one the update method accepts, so this sets the summary from the
        // stored value before any change arrives.
        updateCastImgQualityPreference(
            context.getSharedPreferences(
                context.packageName + "_preferences",
                Context.MODE_PRIVATE
            ), "prefCastImgQuality"
        )

        context.getString(R.string.baseutils_current_year).let { year ->
            findPreference<Preference>("prefKeyCopyright")?.summary =
                context.getString(R.string.pref_copyright_summary, year)
        }

        findPreference<Preference>("prefMoreApps")?.onPreferenceClickListener = SettingsClickListener(this, 0)
        findPreference<Preference>("prefKeyOpensourcelicenses")?.onPreferenceClickListener = SettingsClickListener(this, 1)
        findPreference<Preference>("prefChangehistory")?.onPreferenceClickListener = SettingsClickListener(this, 2)
        // The click handler is set only when app is a debuggable build; otherwise the
        // item has no handler.
        findPreference<Preference>("prefKeyCopyright")?.takeIf {
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }?.onPreferenceClickListener = SettingsClickListener(this, 3)

        AppContext.eventTracker().track(
            "settingOpened",
            "Fragment_Settings.onCreatePreferencesFix"
        )
    }

    /**
     * Unregistering here pairs with registering in onResume, so changes are handled only while the
     * fragment is resumed.
     */
    override fun onPause() {
        preferenceManager.preferenceScreen.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        preferenceManager.preferenceScreen.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences,
        key: String?
    ) {
        updateCastImgQualityPreference(sharedPreferences, key)
    }

    /**
     * Ignores every key but prefCastImgQuality, including null. The stored string is used as an
     * index into the entries array: a stored "2" shows the third entry. A missing value falls back
     * to the resource default; a non-numeric value throws NumberFormatException, and an index
     * outside the array throws.
     */
    fun updateCastImgQualityPreference(
        sharedPrefs : SharedPreferences,
        key: String?
    ) {
        if (key != "prefCastImgQuality") {
            return
        }
        val defaultValue = getString(R.string.pref_CastImgQuality_defaultValue)
        val prefValue = sharedPrefs.getString(
            "prefCastImgQuality",
            defaultValue
        ) ?: defaultValue
        val pref =
            this.findPreference<ListPreference>("prefCastImgQuality")
        if (pref != null) {
            val titles = resources.getStringArray(R.array.prefCastImgQualityEntries)
            pref.summary = titles[prefValue.toInt()]
        }
    }

    companion object {
        @JvmField
        var count = 0
    }

}
