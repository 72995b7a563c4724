package com.melviria.displaytester.tests.tabs.burnin;

import unnamed.NoiseActivity;

/**
 * Passes noise type 3 to the shared noise base activity.
 */
public final class BurninNoiseRedTestActivity extends NoiseActivity {
    public final byte type;

    public BurninNoiseRedTestActivity() {
        type = 3;
    }

    @Override
    public final int noiseType() {
        return type;
    }
}
