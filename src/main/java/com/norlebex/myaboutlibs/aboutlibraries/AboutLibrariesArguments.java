/*
 * Builds the argument bundle for the about-libraries fragment, storing the library list, title,
 * theme colors, the raw aboutlibraries resource id and a fixed 600 in one parcelable.
 */
package com.norlebex.myaboutlibs.aboutlibraries;

import android.os.Bundle;

import com.norlebex.baseutils.classes.resources.StringResource;
import com.norlebex.mycomposelib.theme.ThemeColors;
import com.melviria.displaytester.R;

import java.util.List;

public abstract class AboutLibrariesArguments {

    public static Bundle createArguments(List libraries, 
                                  StringResource.ByResId title, 
                                  ThemeColors themeColors) {
        Bundle bundle = new Bundle();
        // The key must match the one the start-data provider reads back.
        bundle.putParcelable("KEY_START_DATA", new AboutLibrariesFragment.Companion.StartData(libraries, title, R.raw.aboutlibraries, 600, themeColors));
        return bundle;
    }
}
