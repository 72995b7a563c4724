/*
 * Shows the settings screen from R.xml.preferences and also gives the rest of the app static reads
 * and writes of the default SharedPreferences. onCreate enables options by API level and device
 * profile, then applies the dependent checkbox state and list summary once. While resumed, a
 * change listener applies them again and updates the u.a(this).b setting on every key change.
 * Several getters fold API checks and defaults into the read, so on older platforms they return
 * false instead of a stored value.
 */
package com.melviria.displaytester;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.melviria.displaytester.util.DeviceProfile;
import com.google.b.a.a.l;
import com.google.b.a.a.u;

public class Preferences extends PreferenceActivity implements OnSharedPreferenceChangeListener {
	
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.preferences);

		PreferenceScreen ps = getPreferenceScreen();

		// Hiding the system navigation needs API 11 and a suitable device profile
		ps.findPreference("prefHideNavigation").setEnabled(false);
		// Both options start disabled and are enabled again only from API 11. Hiding navigation
		// also needs a phone or tablet profile that reports a navigation bar, which is the same
		// test isHideNavigationEnabled applies when reading.
		ps.findPreference("prefHardwareAccelerated").setEnabled(false);
		if (Build.VERSION.SDK_INT >= 11) {
			ps.findPreference("prefHardwareAccelerated").setEnabled(true);
			DeviceProfile dp = MyApplication.getDeviceProfile(this);
			if (dp.isPhoneOrTablet() && dp.hasNavigationBar()) {
				ps.findPreference("prefHideNavigation").setEnabled(true);	
			}
		}
		
		// Only for KitKat & up
		if (Build.VERSION.SDK_INT >= 19) {
			ps.findPreference("prefUseImmersiveModeIfAvailable").setEnabled(true);
		}

		// Runs after the immersive checkbox is enabled above, so on API 19+ that checkbox stays
		// enabled only if prefHideNavigation is already checked. The listener reports only later
		// changes, so the initial state and summary are set here.
		applyPreferenceChange("prefHideNavigation");
		applyPreferenceChange("prefCastImgQuality");

	}
	
	@Override
    protected void onStart() {
        super.onStart();
        
        // Register with Google Analytics
        l.a((Context)this).a(this);
    }
        
    @Override
    public void onStop() {
        super.onStop();

        // Unregister with Google Analytics
        l.a((Context)this).a();
    }
	

	@SuppressWarnings("deprecation")
	@Override
	protected void onResume() {
		super.onResume();
		// Set up a listener whenever a key changes
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onPause() {
		// Unregister the listener whenever a key changes
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
		super.onPause();
	}

	
	
	@SuppressWarnings("deprecation")
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		
		// Runs for any changed key, not only prefGoogleAnalytics. The stored flag (default true)
		// is read again and its negation is passed to u.a(this).b.
		if (isGoogleAnalyticsEnabled(this)) {
			u.a(this).b(false);
		} else {
			u.a(this).b(true);
		}

		applyPreferenceChange(key);
	}
	

	@SuppressWarnings("deprecation")
	private void applyPreferenceChange(String key) {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		
		if (key.equals("prefHideNavigation")) {
			if (Build.VERSION.SDK_INT >= 19) {
				CheckBoxPreference checkBoxPref = (CheckBoxPreference)findPreference("prefUseImmersiveModeIfAvailable");
				// The immersive checkbox follows the current prefHideNavigation value; below API
				// 19 this key is ignored here.
				checkBoxPref.setEnabled(sharedPref.getBoolean("prefHideNavigation", false));
				onContentChanged();
			}
		} else if (key.equals("prefCastImgQuality")) {
			String sqString = sharedPref.getString("prefCastImgQuality", getString(R.string.pref_CastImgQuality_defaultValue));
			ListPreference castImgQuallity = (ListPreference)findPreference("prefCastImgQuality");
			// The stored value is an index string into prefCastImgQualityEntries, for example "2"
			// selects the third entry. A non-numeric value throws NumberFormatException and an
			// out-of-range index throws ArrayIndexOutOfBoundsException.
			castImgQuallity.setSummary(getResources().getStringArray(R.array.prefCastImgQualityEntries)[Integer.parseInt(sqString)]);
			onContentChanged();
		}
	}


	public static boolean isKeepScreenOnEnabled(Context context) {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		return sharedPref.getBoolean("prefKeepScreenOn", false);		
	}
	
	
	public static boolean isHideNavigationEnabled(Context context) {
		boolean rv = false;
		
		if (Build.VERSION.SDK_INT >= 11) {
			DeviceProfile dp = MyApplication.getDeviceProfile(context);
			if (dp.isPhoneOrTablet() && dp.hasNavigationBar()) {
				SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
				// The stored choice is returned only when the same conditions that enabled the
				// checkbox hold; otherwise the result is false whatever was saved.
				rv = sharedPref.getBoolean("prefHideNavigation", false);
			}
		}
		
		
		return rv;
	}

	
	public static boolean isImmersiveModeEnabled(Context context) {
		if (Build.VERSION.SDK_INT >= 19) {
			SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
			// Defaults to true and reads only its own key, independent of prefHideNavigation.
			return sharedPref.getBoolean("prefUseImmersiveModeIfAvailable", true);
		}
		return false;
	}

	
	public static boolean isHardwareAccelerated(Context context) {
		boolean rv = false;
		if (Build.VERSION.SDK_INT >= 11) {
			SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
			rv = sharedPref.getBoolean("prefHardwareAccelerated", false);	// Default is OFF
			
		}
		return rv;
	}

	
	public static boolean isOverlayTextEnabled(Context context) {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		return sharedPref.getBoolean("prefShowOverlaytext", true);		
	}
	
	public static int getCastImgQuality(Context context) {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		String sqString = sharedPref.getString("prefCastImgQuality", context.getString(R.string.pref_CastImgQuality_defaultValue));
		// Uses the same index encoding as the summary: "0" to "4" map to 95, 85, 75, 65 and 55, so
		// "1" yields 85; any other value throws.
		int sq = Integer.parseInt(sqString);
		
		int[] qualitySettings = new int[] {95, 85, 75, 65, 55};
		
		return qualitySettings[sq];	
	}
	
	
	public static boolean isGoogleAnalyticsEnabled(Context context) {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		return sharedPref.getBoolean("prefGoogleAnalytics", true);		
	}
	
	public static void saveDetectCycleNr(int nr, Context context) {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor e = sharedPref.edit();
		// commit writes synchronously, so a following getDetectCycleNr sees the new value.
		e.putInt("DetectCycleNr", nr);
		e.commit();
	}

	public static int getDetectCycleNr(Context context) {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
		// -1 means no value has been saved yet.
		return sharedPref.getInt("DetectCycleNr", -1);
	}
	
}
