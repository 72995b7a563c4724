/*
 * Hosts the more-apps fragment in an activity whose action bar shows a back arrow. Callers build
 * the launch intent with newIntent, which stores the chosen app IDs under a bundle key. onCreate
 * reads them back, falls back to the full AppCatalog.appIds list when nothing usable arrived, and
 * puts a MoreAppsFragment for that list into the content frame.
 */
package com.melviria.library.moreapps;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;

/**************************************************************************************************
 *
 * A wrapper Activity for the fragment.
 *
 **************************************************************************************************/
public class Activity_MoreApps extends ActionBarActivity {

    /**
     * Same literal key that Dialog_MoreApps reads, so intents built here carry IDs either screen
     * can pick up.
     */
    private static final String KEY_APPS_TO_DISPLAY = "keyAppsToDisplay";


    public static Intent newIntent(Context context, int[] appIDs) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        // A null or empty array is left out of the bundle, which makes onCreate use the default
        // catalog list.
        if ((appIDs != null) && (appIDs.length > 0)) {
            bundle.putIntArray(KEY_APPS_TO_DISPLAY, appIDs);
        }

        // Finalize the newly created intent
        intent.putExtras(bundle);
        intent = intent.setClass(context, Activity_MoreApps.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_moreapps);

        // ActionBar settings
        ActionBar actionbar = getSupportActionBar();
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setDisplayUseLogoEnabled(false);

        // Determine with which apps should the fragment be initialized (received/default)
        int[] appsToDisplay = AppCatalog.appIds;
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            final int[] received = extras.getIntArray(KEY_APPS_TO_DISPLAY);
            // An empty array is treated like a missing one, matching what newIntent stores.
            if ((received != null) && (received.length > 0)) {
                appsToDisplay = received;
            }
        }

        final MoreAppsFragment moreAppsFragment = MoreAppsFragment.newInstance(appsToDisplay);
        getSupportFragmentManager().beginTransaction() //
                .replace(R.id.content_frame, moreAppsFragment) //
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();

        ActionBar ab = getSupportActionBar();
        ab.setTitle(R.string.dialog_moreapps_title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue = true;
        switch (item.getItemId()) {
            // The up arrow just closes this activity, returning to the screen that started it.
            case android.R.id.home:
                this.finish();
                break;

            default:
                retValue = super.onOptionsItemSelected(item);
        }
        return retValue;
    }
}
