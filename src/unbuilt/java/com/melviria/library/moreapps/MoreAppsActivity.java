/*
 * Hosts a fragment listing apps. newIntent packs a landscape flag and an int array of apps into
 * the extras. onCreate reads them back, allows sensor rotation when the flag is set, and places a
 * fragment built from the array into the content frame. onResume sets the title, and the up arrow
 * finishes the activity.
 */
package com.melviria.library.moreapps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import unnamed.MoreAppsFragment;
import unnamed.MoreAppsList;
import unnamed.MoreAppsResources;

public class MoreAppsActivity extends AppCompatActivity {

  public static Intent newIntent(Context context, int[] appsToDisplay) {
    Intent intent = new Intent();

    Bundle bundle = new Bundle();
    // These keys must match the ones onCreate reads. newIntent always sets the flag to true.
    bundle.putBoolean("keyEnableLandscape", true);
    bundle.putIntArray("keyAppsToDisplay", appsToDisplay);

    intent.putExtras(bundle);

    return intent.setClass(context, MoreAppsActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    Bundle b = intent.getExtras();
    // Missing extras or a missing key both count as true, so sensor orientation is skipped only
    // when the flag is explicitly false.
    boolean enableLandscapeView = null == b || b.getBoolean("keyEnableLandscape", true);

    if (true == enableLandscapeView) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    setContentView(MoreAppsResources.layout.activity_moreapps);

    ActionBar actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayUseLogoEnabled(false);

    // A null or empty array keeps the default list; for example, passing new int[0] shows
    // DEFAULT_APPS.
    int[] appsToDisplay = MoreAppsList.DEFAULT_APPS;

    if (null != b) {
      int[] tmpApps = b.getIntArray("keyAppsToDisplay");
      if (null != tmpApps) {
        if (tmpApps.length > 0) {
          appsToDisplay = tmpApps;
        }
      }
    }

    FragmentManager fm = getSupportFragmentManager();
    MoreAppsFragment ff = MoreAppsFragment.newInstance(appsToDisplay);

    // onCreate never checks savedInstanceState, so this runs again after each configuration change
    // and replaces any restored fragment with a new one.
    fm.beginTransaction()
        .replace(MoreAppsResources.id.content_frame, ff).commit();

  }

  @Override
  protected void onResume() {
    super.onResume();
    ActionBar actionBar = getSupportActionBar();
    actionBar.setTitle(MoreAppsResources.string.dialog_moreapps_title);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;

      default: break;
    }
    return super.onOptionsItemSelected(item);
  }

}
