/*
 * Shows the privacy settings screen: a full-screen activity with its own toolbar, a white back
 * arrow and a PrivacySettingsFragment placed in the layout's container.
 */
package com.melviria.displaytester.settings;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.melviria.displaytester.R;

import unnamed.DrawableResources;
import unnamed.BackClickListener;
import unnamed.PrivacySettingsFragment;

public class SettingsPrivacyActivity extends AppCompatActivity {

    private Toolbar toolbar;

    /**
     * Builds an explicit intent aimed at this activity, for callers to pass to startActivity.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SettingsPrivacyActivity.class);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default action bar is hidden so that only the toolbar from the layout shows.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_settings_appcompat);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.str_pref_privacy_settings_title);
        // ARGB 0xCCFFFFFF is white at alpha 204 of 255, about 80 percent opacity.
        toolbar.setTitleTextColor(0xCCFFFFFF);

        Drawable icon = DrawableResources.getDrawable(getResources(), R.drawable.ic_arrow_back_white_24dp, null);
        // The tint is skipped when no drawable comes back, and the toolbar is then given a null
        // icon.
        if (icon != null) {
            icon.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP);
        }
        toolbar.setNavigationIcon(icon);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));

        // The fragment is swapped into the container on every creation of the activity.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, new PrivacySettingsFragment())
                .commit();
    }
}
