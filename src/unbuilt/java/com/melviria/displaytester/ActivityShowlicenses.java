/*
 * Displays the licenses layout with a title from LicenseManager.getAppTitle, keeping the screen on
 * when prefKeepScreenOn is set; onStart and onStop make paired calls on l.a(this).
 */
package com.melviria.displaytester;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.melviria.displaytester.util.LicenseManager;
import com.google.b.a.a.l;

public class ActivityShowlicenses extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (Preferences.isKeepScreenOnEnabled(this)) {
			// The preference is checked only at creation, so toggling it takes effect the next
			// time the activity is created.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		
		setContentView(R.layout.activity_showlicenses);

		this.setTitle(LicenseManager.getAppTitle(this.getApplicationContext(), false));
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
	
}
