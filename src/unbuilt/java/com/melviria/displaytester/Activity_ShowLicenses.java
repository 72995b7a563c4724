/*
 * Shows the licenses screen. createIntent builds an explicit intent for it, and onCreate
 * optionally keeps the screen on, inflates the layout, sets the app title and enables the action
 * bar's up arrow, which onOptionsItemSelected handles by finishing.
 */
package com.melviria.displaytester;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.WindowManager;

import unnamed.AppSettings;
import unnamed.AppTitle;

public class Activity_ShowLicenses extends AppCompatActivity {

  public static Intent createIntent(Context context) {
    Intent intent = new Intent();
    intent.setClass(context, Activity_ShowLicenses.class);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The flag is tied to this window, so it holds only while the licenses screen is shown.
    if (true == AppSettings.isKeepScreenOn(this)) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    setContentView(R.layout.activity_showlicenses);
    setTitle(AppTitle.getTitle(this.getApplicationContext(), false));

    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayUseLogoEnabled(false);

  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The up arrow enabled in onCreate reports android.R.id.home, and finishing returns to
      // whatever activity is beneath this one.
      case android.R.id.home:
        finish();
        return true;

      default: break;
    }
    return super.onOptionsItemSelected(item);
  }

}
