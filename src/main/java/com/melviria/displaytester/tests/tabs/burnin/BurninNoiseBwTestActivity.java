/*
 * Runs the shared noise activity with NativeC.NOISETYPE_BLACKANDWHITE, stored as a byte and
 * widened to int when noiseType returns it.
 */
package com.melviria.displaytester.tests.tabs.burnin;

import com.melviria.displaytester.NativeC;

import unnamed.NoiseActivity;

public final class BurninNoiseBwTestActivity extends NoiseActivity {
    public final byte type;

    public BurninNoiseBwTestActivity() {
        type = NativeC.NOISETYPE_BLACKANDWHITE;
    }

    @Override
    public final int noiseType() {
        return type;
    }
}
