/*
 * Shows a list of licenses in a single fragment. createIntent gathers title, subtitle, title
 * resource, an optional theme and the licenses into the ActivityArgs extras and attaches them to
 * the intent. attachBaseContext, onCreate and onResume then read the stored settings back. The
 * theme is applied before the layout is inflated, the fragment is added only on first creation,
 * and the title resource is reapplied to the action bar on every resume.
 */
package com.norlebex.myapputils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.norlebex.myapputils.classes.LicenseInfo;

import unnamed.ActivityArgs;
import unnamed.ExtrasUtils;
import unnamed.LicenseFragment;
import unnamed.LocaleUtils;
import unnamed.R;

@SuppressLint({ "Registered" , "InconsistentOverloads" })
public class ShowLicensesActivity extends AppCompatActivity
{

    // Returns null when no licenses are given, so callers must check the result before starting
    // the activity.
    public static Intent createIntent(Activity activity, String title, String subtitle, @StringRes  int titleResID, Integer themeResID, LicenseInfo... licenses)
    {
        ActivityArgs args = new ActivityArgs(activity, null);
        args.setTitle(title);
        args.setSubtitle(subtitle);
        args.setTitleRes(titleResID);
        // The theme key is written only when a theme is supplied.
        if(themeResID != null) { args.extras.putInt("KEY_APPEXTRAS_THEME_RES_ID", themeResID); }

        if(licenses == null) { return null; }
        if(licenses.length == 0) { return null; }

        Bundle bundle = args.extras;
        // The licenses share one extras bundle with the title settings, so the whole bundle
        // becomes the intent's extras in one step.
        LicenseInfo.putLicenses(bundle, licenses);

        Intent intent = new Intent(activity, ShowLicensesActivity.class);
        intent.putExtras(bundle);
        return intent;
    }



    @Override
    protected void attachBaseContext(Context base)
    {
        // Wrap the base context with the language and country stored in the app extras
        String language = ExtrasUtils.getString(base, "KEY_APPEXTRAS_LANGUAGE_CODE", null);
        String country  = ExtrasUtils.getString(base, "KEY_APPEXTRAS_COUNTRY_CODE",  null);
        // Runs before onCreate, so every resource the activity loads later is resolved with the
        // stored language and country.
        base = LocaleUtils.wrapContext(base, language, country);
        super.attachBaseContext(base);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ActivityArgs args = new ActivityArgs(this);

        // Set this activity's theme
        @StyleRes int themeResID = args.getThemeRes();
        // A theme id of 0 means none was stored. setTheme must come before setContentView so the
        // inflated views pick up the theme.
        if (themeResID != 0) { setTheme(themeResID); }

        setContentView(R.layout.showlicense_activity);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayUseLogoEnabled(false);
        }

        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            LicenseFragment fragment = LicenseFragment.newInstance(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, fragment)
                    .commit();
        }
    }



    @Override
    protected void onResume()
    {
        super.onResume();

        ActivityArgs args = new ActivityArgs(this);
        @StringRes  int titleResID = args.getTitleRes();
        ActionBar actionBar = getSupportActionBar();
        // A title resource of 0 means none was given, and the current title stays.
        if (actionBar != null && titleResID != 0)
        {
            actionBar.setTitle(titleResID);
        }

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemID = item.getItemId();
        // The up arrow only finishes this activity, returning to whatever started it rather than
        // navigating to a declared parent.
        if (itemID == android.R.id.home)
        {
            finish();
            return true;
        } else
        {
            return super.onOptionsItemSelected(item);
        }
    }

}
