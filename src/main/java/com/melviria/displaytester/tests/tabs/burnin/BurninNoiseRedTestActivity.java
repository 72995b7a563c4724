/*
 * Runs the shared noise activity with NativeC.NOISETYPE_RED, stored as a byte and widened to int
 * when noiseType returns it.
 */
package com.melviria.displaytester.tests.tabs.burnin;

import com.melviria.displaytester.NativeC;

import unnamed.NoiseActivity;

public final class BurninNoiseRedTestActivity extends NoiseActivity {
    public final byte type;

    public BurninNoiseRedTestActivity() {
        type = NativeC.NOISETYPE_RED;
    }

    @Override
    public final int noiseType() {
        return type;
    }
}
