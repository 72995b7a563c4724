/*
 * Builds the argument bundle for the more-apps fragment by packing the app list and theme colors
 * into one parcelable start record.
 */
package com.norlebex.moreapps;

import android.os.Bundle;

import com.norlebex.mycomposelib.theme.ThemeColors;

import java.util.List;

public abstract class MoreAppsArguments {

    public static Bundle createArguments(List apps, 
                                  ThemeColors themeColors) {
        Bundle bundle = new Bundle();
        // The fixed values 1.0F and 600 travel with the caller's data, and the provider reads this
        // same key back.
        bundle.putParcelable("KEY_START_DATA", new MoreAppsFragment.Companion.StartData(apps, 1.0F, 600, themeColors));
        return bundle;
    }
}
