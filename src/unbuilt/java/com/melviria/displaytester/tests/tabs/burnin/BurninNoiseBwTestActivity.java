package com.melviria.displaytester.tests.tabs.burnin;

import unnamed.BurninNoiseBaseActivity;

/**
 * Passes noise type 2 to the shared noise base activity.
 */
public final class BurninNoiseBwTestActivity extends BurninNoiseBaseActivity {
    public final byte type;

    public BurninNoiseBwTestActivity() {
        type = 2;
    }

    @Override
    public final int noiseType() {
        return type;
    }
}
