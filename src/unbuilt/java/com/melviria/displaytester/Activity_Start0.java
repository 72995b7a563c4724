/*
 * Gates app startup on Google Play Services being available. onStart checks availability and, when
 * services are present, hands off to Activity_Start1 and closes itself. A user-resolvable problem
 * shows the Play Services error dialog under request code 3762, and its outcome returns in
 * onActivityResult, which either restarts through the launch intent or shows an error and
 * finishes. An unresolvable problem shows a message and finishes.
 */
package com.melviria.displaytester;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.google.android.gms.common.GoogleApiAvailability;

public class Activity_Start0 extends AppCompatActivity
{
	/**
	 * Keeps Activity_Start1 from being started twice if onStart runs again before finish takes
	 * effect.
	 */
	private boolean launchStarted = false;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start2);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		if (checkPlayServices(true))
		{
			if (!launchStarted)
			{
				launchStarted = true;
				Intent intent = new Intent();
				intent.setClass(this, Activity_Start1.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				startActivity(intent);
			}
			// Runs whenever services are available, even if the launch was already started
			// earlier.
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// 3762: request code of the Play Services error dialog
		if (requestCode == 3762)
		{
			if (checkPlayServices(false))
			{
				android.content.Context context = getBaseContext();
				Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
				mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				finish();
				// Restarts through the package's launch intent rather than going straight to
				// Activity_Start1.
				startActivity(mStartActivity);
			}
			else
			{
				Toast.makeText(Activity_Start0.this, R.string.error_gps_has_to_be_installed, Toast.LENGTH_SHORT).show();
				finish();
			}
		}
		else
		{
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	private boolean checkPlayServices(boolean askUser)
	{
		GoogleApiAvailability instance = GoogleApiAvailability.getInstance();
		int resultCode = instance.isGooglePlayServicesAvailable(this);
		// 0 is the success result; any other value means services are missing, outdated or
		// disabled.
		if (resultCode != 0)
		{
			if (askUser)
			{
				if (instance.isUserResolvableError(resultCode))
				{
					// Cancelling the dialog shows a toast and finishes; any other outcome arrives
					// in onActivityResult with request code 3762.
					Dialog dialog = instance.getErrorDialog(this, resultCode, 3762,
							new DialogInterface.OnCancelListener()
							{
								@Override
								public void onCancel(final DialogInterface dialog)
								{
									Toast.makeText(Activity_Start0.this, R.string.error_gps_has_to_be_installed, Toast.LENGTH_SHORT).show();
									Activity_Start0.this.finish();
								}
							});
					// If getErrorDialog returns null, nothing is shown, false is still returned,
					// and the activity stays open.
					if (dialog != null)
					{
						dialog.show();
					}
					return false;
				}
				else
				{
					Toast.makeText(Activity_Start0.this, getString(R.string.error_gps_missing), Toast.LENGTH_LONG).show();
					finish();
					return false;
				}
			}
			else
			{
				// With askUser false, as in onActivityResult, failure is reported only through the
				// return value.
				return false;
			}
		}
		else
		{
			return true;
		}
	}
}
