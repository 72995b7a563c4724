/*
 * Decides whether to consult a companion unlocker app before opening StartActivity. The unlocker
 * is used only when checkSignatures reports a match with this package; an installed unlocker with
 * version code 5 or less gets a blocking dialog instead. Otherwise the age of
 * LicenseManager.getLastTimeAllowed decides the path. The activity either opens StartActivity
 * directly or starts the unlocker's CheckLicence activity with a daysLeft countdown, calling
 * LicenseManager.updateLicence first for negative or over-four-week ages. onActivityResult may
 * store a fresh timestamp from the reply, and openNextScreen starts StartActivity at most once.
 */
package com.melviria.displaytester;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Bundle;

import com.melviria.displaytester.util.LicenseManager;

public class Start3Activity extends Activity {
	
	/**
	 * Set by openNextScreen so that the dialog, onCreate and onActivityResult paths together start
	 * StartActivity only once.
	 */
	private boolean m_launched = false;
	
	// The following is used for communication with the unlocker app
	private static final int REQUEST_CODE = 23525;
	/**
	 * Extra key under which onActivityResult reads the unlocker's result string.
	 */
	private static final String USER_DATA_CONTAINER = "QQNbe_3RoK8YXRsB7OV4Jom4";

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start2);
		
		
		String unlockerPackageName = getString(R.string.unlocker_package_name);
		boolean unlockerAvailable = false;
		boolean samePackageSignature = false;
		
		
		{	
			Context context = getApplicationContext();
			PackageManager pm = context.getPackageManager();
			// checkSignatures returns SIGNATURE_MATCH only when both packages exist and share
			// signing certificates, so a missing unlocker also yields false here.
			int myPackageSignature = pm.checkSignatures(context.getPackageName(), unlockerPackageName);
			samePackageSignature = (myPackageSignature == PackageManager.SIGNATURE_MATCH);
		}
		unlockerAvailable = samePackageSignature;

		
		//Check if unlocker app has a proper version code
		boolean matchesVersionCode = true;
		try {
			PackageManager pm = getPackageManager();
			PackageInfo pi = pm.getPackageInfo(unlockerPackageName, 0);
			int unlockerVersionCode = pi.versionCode;
			// Version codes 5 and below get a dialog that cannot be cancelled. Its buttons either
			// continue via openNextScreen or open the store page for the unlocker and finish.
			if (unlockerVersionCode <= 5) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage("发现过期的解锁器应用！请前往 Google Play 商店将其升级到最新版本，否则专业版功能将不可用！");
				builder.setCancelable(false);
				builder.setPositiveButton("继续",
						new DialogInterface.OnClickListener() {
					@Override
					public final void onClick(DialogInterface dialog, int id) {
						openNextScreen();
					}
				});
				builder.setNegativeButton("立即升级",
						new DialogInterface.OnClickListener() {
					@Override
					public final void onClick(DialogInterface dialog, int id) {
						String unlockerPackageName = getString(R.string.unlocker_package_name);
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse("market://details?id=" + unlockerPackageName));
						startActivity(intent);
						finish();
					}
				});
	
				AlertDialog alert = builder.create();
				alert.show();
				matchesVersionCode = false;
			}
		} catch (NameNotFoundException e) {
			// matchesVersionCode stays true here, so the no-unlocker branch below runs.
			unlockerAvailable = false;
		}
		
		
		
		if (!matchesVersionCode) {
			// The AlertDialog is shown, nothing else is done here
		} else if (!unlockerAvailable) {
			// No unlocker
			LicenseManager.updateLicence(getApplicationContext());
			openNextScreen();
		} else {	
			int daysLeft = 0;
			int maxNrOfDays = 14;
		
			// Unlocker is available
			
			long lastTimeAllowed = LicenseManager.getLastTimeAllowed(getApplicationContext());
			// A zero timestamp skips the age checks and asks the unlocker with daysLeft 0.
			if (lastTimeAllowed != 0) {
				long current = System.currentTimeMillis();
				long howMuchTimePassed = current - lastTimeAllowed;
				// This branch and the next both call updateLicence and leave daysLeft at 0 before
				// asking the unlocker.
				if (howMuchTimePassed < 0) {
					// System time probably modified
				
					LicenseManager.updateLicence(getApplicationContext());
				
				} else if (howMuchTimePassed > 4L*7*24*3600*1000) {	// More than 4 weeks?
				
					LicenseManager.updateLicence(getApplicationContext());
				
				} else if (howMuchTimePassed > 2*7*24*3600*1000) {	// More than 2 weeks
				
					// Days remaining until the 4 week limit
					long timeBorderWhenAllowedProposed = 1000l*60*60*24*maxNrOfDays;	// X days
					// Works out to 28 days minus the elapsed time. For example, 20 days elapsed
					// gives an overflow of 6 days, 8 days remaining and daysLeft 9; just over 14
					// days gives 14, and 27.5 days gives 1.
					long lateOverflowMillis = howMuchTimePassed - timeBorderWhenAllowedProposed;
					long remainingMillis = timeBorderWhenAllowedProposed - lateOverflowMillis;
					long remainingDays = remainingMillis / (1000l*60*60*24);
					daysLeft = (int)remainingDays + 1;
				
				} else {
					// Less than 2 weeks since the last validation
				
					openNextScreen();
					// Under 14 days the unlocker is not asked and StartActivity opens directly.
					return;
				
				}
			}
		
		
			
			Intent intent = new Intent();
			// Targets the unlocker's CheckLicence activity by explicit component; daysLeft is
			// passed as an extra.
			intent.setComponent(new ComponentName("com.melviria.displaytesterprounlocker", "com.melviria.displaytesterprounlocker.CheckLicence"));
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			intent.putExtra("daysLeft", daysLeft);

			try {
				// If the activity cannot be found, the exception is only printed and
				// openNextScreen is not called from here.
				startActivityForResult(intent, REQUEST_CODE);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
			
		} 
	}

	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
	
	    // Only a RESULT_OK reply for REQUEST_CODE is examined; any other result still falls
	    // through to openNextScreen below.
	    if (REQUEST_CODE == requestCode) {
	        // Here we do something with a result from unlocker.. based on our Intents extras
	        if (resultCode == Activity.RESULT_OK) {
	        
	        	final String validCode = "YaJCM_mqKl1CD0gOTZJMA4FB";

	        	final String ignoredCode1 = "Cn59t3lqDCwR_n178Lmn5dcM";
	        	final String ignoredCode2 = "t6gUTyRS6yaImslo5lPmo3aU";
	        	final String ignoredCode3 = "ohgC8CbtQd8LWpmMBtXAgCwA";
	        	final String ignoredCode4 = "urtEDG1AbKadf3uSHYJA4ndb";
	        	final String ignoredCode5 = "efpreS9vY5j6zbZF2tsWpqkE";
	        	final String ignoredCode6 = "REa4PxMwJ7bBFyyc6htHp_Og";
	        	final String ignoredCode7 = "kyQ_BhXPy2GOcO7I4CkAehTQ";
	        	final String ignoredCode8 = "2jeKgXa1vmpGd7NBLftOOKi0";
	        	final String ignoredCode9 = "ou6ssrFMeHozOXmAmUB56gH0";	
	        	
	        	Bundle bundle = data.getExtras();               	                
	            // The reply is compared against fixed codes, and only validCode changes any state.
	            String userResult = bundle.getString(USER_DATA_CONTAINER);
	            
	            if (userResult.equals(validCode)) {
	            	SharedPreferences sp = getApplicationContext().getSharedPreferences("com.melviria.displaytester.MyUtils", Context.MODE_PRIVATE);
					Editor editor = sp.edit();
					final long nowLicencedTimestamp = System.currentTimeMillis();
					// Stores the current time as licenceLastTimeAllowed in the
					// com.melviria.displaytester.MyUtils preferences; commit writes it before
					// openNextScreen runs.
					editor.putLong("licenceLastTimeAllowed", nowLicencedTimestamp);
					editor.commit();
	            	
	            } else if (userResult.equals(ignoredCode1) || userResult.equals(ignoredCode2)) {
	            	// No action for the other codes
	            } else if (userResult.equals(ignoredCode3)) {
	            } else if (userResult.equals(ignoredCode4) || userResult.equals(ignoredCode5)) {
				} else if (userResult.equals(ignoredCode6) || userResult.equals(ignoredCode7)) {
				} else if (userResult.equals(ignoredCode8)) {
	            } else if (userResult.equals(ignoredCode9)) {
	            }
	            
	        } 
	    }
	    
	    
	    // In any case or code we will go to the next UI screen
	    openNextScreen();
	}

	@Override
	protected void onResume() {
		super.onResume();		
	}

	@Override
	protected void onPause() {		
		super.onPause();		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();		
	}
	

	
	void openNextScreen() {
		if (!m_launched) {
			m_launched = true;
			
			Intent intent = new Intent();
			intent.setClass(this, StartActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			startActivity(intent);
		}
		
		// finish runs on every call, including repeat calls after StartActivity has already been
		// started.
		finish();
	}

}
