/*
 * Runs the shared noise activity with NativeC.NOISETYPE_BLUE, stored as a byte and widened to int
 * when noiseType returns it.
 */
package com.melviria.displaytester.tests.tabs.burnin;

import com.melviria.displaytester.NativeC;

import unnamed.NoiseActivity;

public final class BurninNoiseBlueTestActivity extends NoiseActivity {
    public final byte type;

    public BurninNoiseBlueTestActivity() {
        type = NativeC.NOISETYPE_BLUE;
    }

    @Override
    public final int noiseType() {
        return type;
    }
}
