/*
 * Loads the more-apps start data from the fragment's arguments under the key the arguments builder
 * uses, logging an error and returning null when it is absent.
 */
package com.norlebex.moreapps;

import android.os.Bundle;

import android.util.Log;

import androidx.core.os.BundleCompat;
import kotlin.jvm.functions.Function0;

public final class MoreAppsStartDataProvider implements Function0 {

    public final MoreAppsFragment fragment;

    public MoreAppsStartDataProvider(MoreAppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MoreAppsFragment.Companion.StartData startData = null;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            startData = BundleCompat.getParcelable(arguments, "KEY_START_DATA", MoreAppsFragment.Companion.StartData.class);
        }
        // Null covers both missing arguments and a missing key, and the caller gets null back
        // rather than an exception.
        if (startData == null) {
            Log.e("MoreAppsFragment", "No StartData supplied!");
        }
        return startData;
    }
}
