/*
 * Runs the shared noise activity with type 1, held as a boolean that is always true and turned
 * into 1 by noiseType.
 */
package com.melviria.displaytester.tests.tabs.burnin;

import unnamed.NoiseActivity;

public final class BurninNoiseGrayTestActivity extends NoiseActivity {
    public final boolean type;

    public BurninNoiseGrayTestActivity() {
        type = true;
    }

    @Override
    public final int noiseType() {
        return type ? 1 : 0;
    }
}
