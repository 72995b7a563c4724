/*
 * Opens a fullscreen, title-less landscape window and applies the stored system UI option when it
 * is supported. It uses its own lifecycle to measure the screen: gaining window focus calls
 * finish. onPause then reads the decor root view size, stores it in AppSettings, increments the
 * run counter and starts Activity_Start3 once.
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

import com.melviria.displaytester.data.AppSettings;
import com.melviria.displaytester.utils.Logger;
import com.melviria.displaytester.tests.TestHelpers;

public class Activity_Start2 extends Activity
{
    private static final String TAG = Activity_Start2.class.getSimpleName();
    
    private AppSettings AS = null;
    
	/**
	 * Guards the launch in onPause so that each instance starts Activity_Start3 at most once.
	 */
	private boolean redirected = false;
	
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
      
        Logger.log(TAG, "onCreate");

    	this.AS = MyApplication.getAppSettings(this);
        
		// Window features and flags are requested before any content is added to the window.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      
        // The support check runs only on API 11 and up; below that, systemUiSupported keeps
        // whatever AppSettings already holds.
        if (Build.VERSION.SDK_INT >= 11)
        	AS.systemUiSupported = TestHelpers.checkSystemUiSupport(Activity_Start2.this);

        if (AS.systemUiSupported)
        	TestHelpers.applySystemUi(getWindow().getDecorView(), RunCounter.getSystemUiOption(getApplicationContext()));
    }

    @Override
    protected void onResume()
    {
		super.onResume();
    }

    @Override
    protected void onPause()
    {
    	// The size is read here because onPause follows the finish called from
    	// onWindowFocusChanged, and by then the window has been laid out, so the root view has
    	// real dimensions.
    	View rootView = getWindow().getDecorView().getRootView();
    	
    	int width = rootView.getWidth();
    	int height = rootView.getHeight();
    	
    	AS.setScreenSize(this, width, height);
	   
	   // Adds one to the count that Activity_Start1 reset to 0.
	   RunCounter.setRunCount(RunCounter.getRunCount(this)+1,Activity_Start2.this);
	    
        if (!redirected)
        {
		    redirected = true;
		    
            Intent intent = new Intent();
        
            
            intent.setClass(this,Activity_Start3.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(0x00010000);

            startActivity(intent);
        }
        
        super.onPause();
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onWindowFocusChanged(boolean)
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
	    
        // Focus arrives once the window is shown, so finishing here leads to onPause, which does
        // the measuring and starts the next step.
        finish();
	}
}
