/*
 * Shows one or more strings in a single text fragment, with an optional color for titles.
 * createIntent, at the end of the class, stores the texts and color beside the title resource in
 * the ActivityArgs extras. onCreate reads them back with null defaults and hands them to the
 * fragment. The stored locale is applied in attachBaseContext and the theme before setContentView.
 * The fragment is created only on first start, and the title resource is set again on each resume.
 */
package com.norlebex.myapputils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import unnamed.ActivityArgs;
import unnamed.BundleUtils;
import unnamed.ExtrasUtils;
import unnamed.LocaleUtils;
import unnamed.R;
import unnamed.TextsFragment;

@SuppressLint({ "Registered" , "InconsistentOverloads" })
public class ShowTextsActivity extends AppCompatActivity
{



    @Override
    protected void attachBaseContext(Context base)
    {
        // Wrap the base context with the language and country stored in the app extras
        String language = ExtrasUtils.getString(base, "KEY_APPEXTRAS_LANGUAGE_CODE", null);
        String country  = ExtrasUtils.getString(base, "KEY_APPEXTRAS_COUNTRY_CODE",  null);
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
        // 0 means no theme was stored; applying a theme after setContentView would leave the
        // inflated views in the old theme.
        if (themeResID != 0) { setTheme(themeResID); }

        setContentView(R.layout.showtexts_activity);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayUseLogoEnabled(false);
        }

        // Only on first creation; a recreated activity gets its fragment back from the fragment
        // manager together with that fragment's saved state.
        if (savedInstanceState == null)
        {
            Bundle extras = args.extras;
            // Absent keys yield null, and the nulls are passed on to the fragment unchanged.
            Integer textTitleColor      = BundleUtils.getValue(extras, "KEY_ARGS_TEXT_TITLE_COLOR", (Integer) null);
            String[] text               = BundleUtils.getValue(extras, "KEY_ARGS_TEXTS",            (String[]) null);

            TextsFragment fragment = TextsFragment.newInstance(args, textTitleColor, text);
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
        // A title resource of 0 means none was given, so the current title stays.
        if (actionBar != null && titleResID != 0)
        {
            actionBar.setTitle(titleResID);
        }

    }


    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemID = item.getItemId();
        // The up arrow only finishes this activity, returning to whatever started it.
        if (itemID == android.R.id.home)
        {
            finish();
            return true;
        } else
        {
            return super.onOptionsItemSelected(item);
        }
    }



    // Returns null for a null or empty text list, so callers must check the result before starting
    // the activity. Title and subtitle strings are cleared, so only the title resource is used.
    public static Intent createIntent(Context context, @StringRes  int titleResID, Integer titleColor, String... textList)
    {
        ActivityArgs args = new ActivityArgs(context, null);
        args.setTitle(null);
        args.setSubtitle(null);
        args.setTitleRes(titleResID);

        if(textList == null) { return null; }
        if(textList.length == 0) { return null; }

        Bundle bundle = args.extras;
        bundle.putStringArray("KEY_ARGS_TEXTS", textList);
        // The color is stored only when given, so reading it back with a null default restores the
        // "not given" case.
        if(titleColor != null) { bundle.putInt("KEY_ARGS_TEXT_TITLE_COLOR", titleColor); }

        Intent intent = new Intent(context, ShowTextsActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

}
