package com.norlebex.moreapps;

import android.os.Bundle;

import unnamed.BundleUtils;
import unnamed.Logger;
import com.norlebex.moreapps.MoreAppsFragment;
import unnamed.Thunk;

/**
 * Reads the start data lazily from the fragment arguments, under the key that MoreAppsArguments
 * writes.
 */
public final class MoreAppsStartDataProvider implements Thunk {

    public final MoreAppsFragment fragment;

    public MoreAppsStartDataProvider(MoreAppsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        MoreAppsFragment$Companion$StartData startData = null;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            startData = (MoreAppsFragment$Companion$StartData) BundleUtils.getParcelable(arguments, MoreAppsFragment$Companion$StartData.class, "KEY_START_DATA");
        }
        // Missing arguments or a missing key are only logged, and null is returned to the caller.
        if (startData == null) {
            Logger.error("No StartData supplied!");
        }
        return startData;
    }
}
