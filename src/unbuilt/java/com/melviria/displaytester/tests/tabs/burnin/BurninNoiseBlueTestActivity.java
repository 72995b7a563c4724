package com.melviria.displaytester.tests.tabs.burnin;

import unnamed.BurninNoiseBaseActivity;

/**
 * Passes noise type 5 to the shared noise base activity.
 */
public final class BurninNoiseBlueTestActivity extends BurninNoiseBaseActivity {
    public final byte type;

    public BurninNoiseBlueTestActivity() {
        type = 5;
    }

    @Override
    public final int noiseType() {
        return type;
    }
}
