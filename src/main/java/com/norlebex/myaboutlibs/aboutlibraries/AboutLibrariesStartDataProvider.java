/*
 * Loads the about-libraries start data from the fragment's arguments under the key set by the
 * arguments builder, returning null and logging an error when it cannot be found.
 */
package com.norlebex.myaboutlibs.aboutlibraries;

import android.os.Bundle;

import android.util.Log;

import androidx.core.os.BundleCompat;
import kotlin.jvm.functions.Function0;

public final class AboutLibrariesStartDataProvider implements Function0 {

    public final AboutLibrariesFragment fragment;

    public AboutLibrariesStartDataProvider(AboutLibrariesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AboutLibrariesFragment.Companion.StartData startData = null;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            startData = BundleCompat.getParcelable(arguments, "KEY_START_DATA", AboutLibrariesFragment.Companion.StartData.class);
        }
        // This one check covers both missing arguments and a missing or unreadable entry, and the
        // result stays null.
        if (startData == null) {
            Log.e("AboutLibrariesFragment", "No StartData supplied!");
        }
        return startData;
    }
}
