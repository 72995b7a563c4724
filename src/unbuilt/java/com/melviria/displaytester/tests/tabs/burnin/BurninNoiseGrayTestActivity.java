package com.melviria.displaytester.tests.tabs.burnin;

import unnamed.BurninNoiseBaseActivity;

/**
 * The boolean field true is reported as noise type 1.
 */
public final class BurninNoiseGrayTestActivity extends BurninNoiseBaseActivity {
    public final boolean type;

    public BurninNoiseGrayTestActivity() {
        type = true;
    }

    @Override
    public final int noiseType() {
        return type ? 1 : 0;
    }
}
