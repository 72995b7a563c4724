/*
 * Decides, before Activity_Main opens, whether the separate unlocker app may enable PRO features.
 * It compares the unlocker's signature with this app's and rejects unlocker versions 5 and below
 * with a dialog. For a signed unlocker it uses the time of the last successful check from
 * LicenceStore: within 14 days it goes straight on, otherwise it starts the unlocker's licence
 * check with the grace days left and waits in onActivityResult. Every path that continues goes
 * through proceedToMain, whose launched flag starts Activity_Main at most once.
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
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.melviria.displaytester.data.LicenceStore;

/**
 * Checks the unlocker app and its licence, then continues with Activity_Main.
 *
 */
public class Activity_Start3 extends Activity
{
    /**
     * Set by proceedToMain on its first call; the dialog button, the result callback and onCreate
     * can all reach it.
     */
    private boolean launched = false;
    
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

    	setContentView(R.layout.activity_start2);

        boolean signed = false;
        // Starts true and is cleared only when an outdated unlocker is found; a missing unlocker
        // leaves it true and is handled through signed instead.
        boolean validUnlockerInstalled = true;

        String unlockerPkgName = getString(R.string.unlocker_package_name);
        
        Context context = getApplicationContext();
        
        {
        	// check the unlocker's signature against ours
        	int res = context.getPackageManager().checkSignatures(context.getPackageName(), unlockerPkgName);
        	
        	// Any result other than SIGNATURE_MATCH, including a package that is not installed,
        	// leaves signed false.
        	if (res == PackageManager.SIGNATURE_MATCH)
        		signed = true;
        }
        
        try
        {
            PackageInfo pi = getPackageManager().getPackageInfo(unlockerPkgName, 0);
            
            // Version codes of 5 or less count as outdated. The dialog either continues without
            // PRO or opens the unlocker's market page and finishes, and onCreate itself does
            // nothing further.
            if (pi.versionCode <= 5)
            {
            	final AlertDialog.Builder alert = new AlertDialog.Builder(this);
            	
            	alert.setMessage("Outdated unlocker app found!\n\nPlease upgrade it from PlayStore to the latest version otherwise the PRO features will be not available!");
            	alert.setCancelable(false);
            	
            	alert.setPositiveButton("Continue", new DialogInterface.OnClickListener()
				{
        			@Override
					public final void onClick(DialogInterface dialog, int which)
					{
        				proceedToMain();
					}
				});
            	
            	alert.setNegativeButton("Upgrade now", new DialogInterface.OnClickListener()
				{
        			@Override
					public final void onClick(DialogInterface dialog, int which)
					{
        				String pkgName = getString(R.string.unlocker_package_name);

        				Intent intent = new Intent(Intent.ACTION_VIEW);
        				intent.setData(Uri.parse("market://details?id=" + pkgName));
        				startActivity(intent);
        				
        				finish();
					}
				});
            	
            	alert.create().show();
            	
            	validUnlockerInstalled = false;
            	
            	signed = false;
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
        	// no unlocker app installed
        	signed = false;
        }

        // The dialog shown above decides the next step, so nothing proceeds from here.
        if (!validUnlockerInstalled)
        {
        	// no-op
        }
        else if (!signed)
        {
        	// Without a matching signature, any stored licence time is cleared before continuing.
        	LicenceStore.resetLicenceTime(getApplicationContext());
        	
        	proceedToMain();
        }
        else
        {
            long licenceLastTimeAllowed = LicenceStore.getLicenceLastTimeAllowed(getApplicationContext());

            // Stays 0 when no time is stored or when the stored time is reset, and is sent to the
            // unlocker as the daysLeft extra.
            int daysLeft = 0;
            
            if (licenceLastTimeAllowed == 0)
            {
            	// no stored licence time yet
            }
            else
            {
                long currentTime = System.currentTimeMillis();
                // Milliseconds since the last successful check. At 86400000 ms per day, 1209600000
                // is 14 days and 2419200000 is 28 days.
                long timeDiff = currentTime - licenceLastTimeAllowed;
                
                // A negative gap or one over 28 days resets the stored time and keeps daysLeft at
                // 0. A gap over 14 days counts the days left before day 28: 20 days gives (14 - 6)
                // + 1 = 9, and exactly 28 days gives 1. A gap of 14 days or less goes straight on.
                if (timeDiff < 0)
                {
    				// time can not be negative, so reset it
                	LicenceStore.resetLicenceTime(getApplicationContext());
                }
                else if (timeDiff > 2419200000L)
                {
                	// this is outdated - greater than 28 days
                	LicenceStore.resetLicenceTime(getApplicationContext());
                }
                else if (timeDiff > 1209600000L)
                {
                	// older than 14 days: count the days left until the 28 days are over
                	daysLeft = (int)((1209600000L - (timeDiff - 1209600000L)) / 86400000L) + 1;
                }
                else
                {
    				// licence is still valid within 14 days
    				proceedToMain();
    				// Returns so the unlocker check below is skipped while the last successful
    				// check is recent.
    				return;
                }
            }

            //
            // Ask the unlocker app to check the licence
            //
            
			Intent licenceCheckIntent = new Intent();
			// Addresses the unlocker's licence-check activity by explicit component, so it
			// resolves only if that package provides it.
			licenceCheckIntent.setComponent(new ComponentName("com.melviria.displaytesterprounlocker", "com.melviria.displaytesterprounlocker.CheckLicence"));
	        
			licenceCheckIntent.setFlags(0x00010000);
			
			licenceCheckIntent.putExtra("daysLeft", daysLeft);
			
			try
			{
				// 23525 is the request code that onActivityResult matches. If the activity cannot
				// be found, the exception is printed and no further step is started from here.
				startActivityForResult(licenceCheckIntent, 23525);
			}
			catch (ActivityNotFoundException ex)
			{
				ex.printStackTrace();
				
				// no-op
			}
        }
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		// Any other request code, a cancelled result, or any status falls through to proceedToMain
		// below.
		if (23525 == requestCode)
		{
			if (resultCode == RESULT_OK)
			{
				// Only the first compared status code leads to storing the time; the others match
				// empty branches and continue just like an unknown code.
				Bundle extras = data.getExtras();
				
				String licenceStatusCode = extras.getString("QQNbe_3RoK8YXRsB7OV4Jom4");
				
				if (licenceStatusCode.equals("YaJCM_mqKl1CD0gOTZJMA4FB"))
				{
					// store the time of the successful licence check
					
			        SharedPreferences prefs = getApplicationContext().getSharedPreferences("com.melviria.displaytester.MyUtils", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = prefs.edit();
					
					// Writes straight to these shared preferences under licenceLastTimeAllowed
					// rather than through LicenceStore; commit writes synchronously before
					// proceedToMain runs.
					editor.putLong("licenceLastTimeAllowed", System.currentTimeMillis());
					
					editor.commit();
				}
				else if (licenceStatusCode.equals("Cn59t3lqDCwR_n178Lmn5dcM"))
				{
				}
				else if (licenceStatusCode.equals("t6gUTyRS6yaImslo5lPmo3aU"))
				{
				}
				else if (licenceStatusCode.equals("ohgC8CbtQd8LWpmMBtXAgCwA"))
				{
				}
				else if (licenceStatusCode.equals("urtEDG1AbKadf3uSHYJA4ndb"))
				{
				}
				else if (licenceStatusCode.equals("efpreS9vY5j6zbZF2tsWpqkE"))
				{
				}
				else if (licenceStatusCode.equals("REa4PxMwJ7bBFyyc6htHp_Og"))
				{
				}
				else if (licenceStatusCode.equals("kyQ_BhXPy2GOcO7I4CkAehTQ"))
				{
				}
				else if (licenceStatusCode.equals("2jeKgXa1vmpGd7NBLftOOKi0"))
				{
				}
				else if (licenceStatusCode.equals("ou6ssrFMeHozOXmAmUB56gH0"))
				{
				}
			}
		}

		proceedToMain();
	}
	
	/**
	 * Starts Activity_Main with CLEAR_TOP only on the first call, but finishes this activity on
	 * every call.
	 */
	final void proceedToMain()
	{
        if (!launched)
        {
    		launched = true;
    		
            Intent intent = new Intent();

            intent.setClass(Activity_Start3.this, Activity_Main.class);

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(0x00010000);
            startActivity(intent);
        }

        finish();
	}
	

	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
	}
	

	/* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
}
