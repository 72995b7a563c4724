/*
 * Runs the shared noise activity with NativeC.NOISETYPE_GREEN, stored as a byte and widened to int
 * when noiseType returns it.
 */
package com.melviria.displaytester.tests.tabs.burnin;

import com.melviria.displaytester.NativeC;

import unnamed.NoiseActivity;

public final class BurninNoiseGreenTestActivity extends NoiseActivity {
    public final byte type;

    public BurninNoiseGreenTestActivity() {
        type = NativeC.NOISETYPE_GREEN;
    }

    @Override
    public final int noiseType() {
        return type;
    }
}
