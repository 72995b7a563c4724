package com.melviria.displaytester.tests.tabs.burnin;

import unnamed.BurninNoiseBaseActivity;

/**
 * Passes noise type 3 to the shared noise base activity.
 */
public final class BurninNoiseRedTestActivity extends BurninNoiseBaseActivity {
    public final byte type;

    public BurninNoiseRedTestActivity() {
        type = 3;
    }

    @Override
    public final int noiseType() {
        return type;
    }
}
