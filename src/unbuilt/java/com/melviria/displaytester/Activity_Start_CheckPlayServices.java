/*
 * Runs the Play services check during startup and moves on only when it passes. onStart posts
 * startPlayServicesCheck to the root view, and a true result from checkPlayServices launches
 * Activity_Start_CheckUnlocker and finishes this activity. A resolution started by the helper
 * comes back through onActivityResult under request code 3762. That code then rechecks without
 * resolution and either shows an error or relaunches this activity so the whole check runs again.
 */
package com.melviria.displaytester;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import unnamed.ActivityLauncher;
import unnamed.ActivityUtils;
import unnamed.DebugLog;
import unnamed.PlayServicesHelper;

/**
 * This activity checks if PlayServices are available.
 */
public class Activity_Start_CheckPlayServices extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DebugLog.log gets a lambda for the tag, and getLogTag ignores its Unit argument and
        // returns a fixed string.
        DebugLog.log(this, unit -> getLogTag(unit));

        setContentView(R.layout.activity_start_checkplayservices);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Posting to the root view queues the check behind the current onStart instead of running
        // it inside the lifecycle callback.
        findViewById(R.id.root).post(this::startPlayServicesCheck);
    }

    private void startPlayServicesCheck() {
        // On false the activity stays open, because the callbacks may show an error or a
        // resolution may still report back.
        if (checkPlayServices(true)) {//Check if PlayServices are available.
            ActivityLauncher.start(this, Activity_Start_CheckUnlocker.class);//Continue the initialization.
            finish();
        }
    }


    /**
     * Checks the PlayServices; 3762 is the request code of the resolution.
     */
    public final boolean checkPlayServices(boolean allowResolution) {
        // The request code 3762 passed here must match the one tested in onActivityResult, or the
        // resolution result falls through to super.
        return PlayServicesHelper.check(this, 3762, allowResolution, new PlayServicesHelper.Callback() {
            @Override
            public void onAvailable() {
                //NOP
            }

            @Override
            public void onError() {//GPS: error
                // The callback may arrive after the activity is gone, so the error dialog is shown
                // only while ActivityUtils.isAlive holds.
                if (ActivityUtils.isAlive(Activity_Start_CheckPlayServices.this)) {
                    PlayServicesHelper.showError(Activity_Start_CheckPlayServices.this, getString(R.string.error_gps_has_to_be_installed));
                }
            }

            @Override
            public void onResolving() {
                //NOP
            }

            @Override
            public void onMissing() {//GPS: missing
                if (ActivityUtils.isAlive(Activity_Start_CheckPlayServices.this)) {
                    PlayServicesHelper.showError(Activity_Start_CheckPlayServices.this, getString(R.string.error_gps_missing));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 3762) {
            // The recheck passes false so a failed resolution cannot start another resolution
            // round.
            if (!checkPlayServices(false)) {
                PlayServicesHelper.showError(this, getString(R.string.error_gps_missing));
                return;
            }

            // Relaunching restarts the flow from onCreate, so onStart posts the check again and
            // proceeds if it now passes.
            ActivityLauncher.relaunch(this, Activity_Start_CheckPlayServices.class);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public static String getLogTag(Unit it) {
        return "#### Activity_Start_CheckPlayServices.onCreate";
    }
}
