package com.norlebex.myaboutlibs.aboutlibraries;

import android.os.Bundle;

import com.norlebex.myaboutlibs.aboutlibraries.AboutLibrariesFragment;
import unnamed.BundleUtils;
import unnamed.Logger;
import unnamed.Thunk;

/**
 * Reads the start data lazily from the fragment arguments, under the key that
 * AboutLibrariesArguments writes.
 */
public final class AboutLibrariesStartDataProvider implements Thunk {

    public final AboutLibrariesFragment fragment;

    public AboutLibrariesStartDataProvider(AboutLibrariesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        AboutLibrariesFragment$Companion$StartData startData = null;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            startData = (AboutLibrariesFragment$Companion$StartData) BundleUtils.getParcelable(arguments, AboutLibrariesFragment$Companion$StartData.class, "KEY_START_DATA");
        }
        // Missing arguments or a missing key are only logged, and null is returned; the content
        // renderer then fails when it dereferences it.
        if (startData == null) {
            Logger.error("No StartData supplied!");
        }
        return startData;
    }
}
