/*
 * Opens a title-less, fullscreen, landscape window. As soon as window focus changes, the activity
 * finishes. onPause then stores the root view size in the device profile, increments the saved
 * detection cycle number and starts Start3Activity once.
 */
package com.melviria.displaytester;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melviria.displaytester.log.Logger;
import com.melviria.displaytester.tests.TestRunner;
import com.melviria.displaytester.util.DeviceProfile;

public class Start2Activity extends Activity {
	private static final String TAG = Start2Activity.class.getSimpleName();
	
	private DeviceProfile dp = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Logger.log(TAG, "onCreate");

		dp = MyApplication.getDeviceProfile(this);	
		
		// Must be requested before any content view is set; this activity sets none.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// Fullscreen settings
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);	
		
		// Always landscape
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		//---------- Workarounds for API specific things ---------------
		
		if (Build.VERSION.SDK_INT >= 11) {
			// Below API 11 the profile keeps whatever testsEnabled value it already has.
			dp.testsEnabled = TestRunner.checkEnabled(this);
		}

		//-----------------------------------------------------------
				
		
		if (dp.testsEnabled) {
			TestRunner.applyFullscreen(getWindow().getDecorView(), Preferences.isImmersiveModeEnabled(getApplicationContext()));
		}
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
	}
	
	@Override
	protected void onPause() {
		View rootView = getWindow().getDecorView().getRootView();
		// Measured in onPause, after the window has gained or lost focus, so the size is that of
		// the fullscreen landscape window.
		dp.updateScreenSize(this, rootView.getWidth(), rootView.getHeight());
		
		int nr = Preferences.getDetectCycleNr(this);
		nr++;
		Preferences.saveDetectCycleNr(nr, this);
		
		if (!startedNext) {
			startedNext = true;
			Intent intent = new Intent();
			intent.setClass(this, Start3Activity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			startActivity(intent);
		}
		
		super.onPause();
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * Guards the hand-off so that a repeated onPause cannot start Start3Activity again.
	 */
	private boolean startedNext = false;
	
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Finishes on both gaining and losing focus. The resulting onPause does the measurement
		// and the hand-off.
		finish();
	}

}
