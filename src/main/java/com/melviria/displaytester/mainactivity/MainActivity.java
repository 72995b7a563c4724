package com.melviria.displaytester.mainactivity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AdCradleDelegate;
import unnamed.LicenseChecker;

/**
 * Smallest form for the ads and cast parts (helper "start" owns the full main screen).
 */
public final class MainActivity extends AppCompatActivity {
    public AdCradleDelegate castDelegate;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout adCradle = new FrameLayout(this);
        setContentView(adCradle);
        castDelegate = new AdCradleDelegate(this, adCradle, LicenseChecker.adDismissedAtKey);
    }
}
