package com.melviria.displaytester.tests.tabs.burnin;

import unnamed.NoiseActivity;

/**
 * Passes noise type 2 to the shared noise base activity.
 */
public final class BurninNoiseBwTestActivity extends NoiseActivity {
    public final byte type;

    public BurninNoiseBwTestActivity() {
        type = 2;
    }

    @Override
    public final int noiseType() {
        return type;
    }
}
