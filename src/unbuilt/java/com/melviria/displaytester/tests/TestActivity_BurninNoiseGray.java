/*
 * Runs the inherited noise test with noise type 1 from getNoiseType.
 */
package com.melviria.displaytester.tests;

import unnamed.NoiseTestActivity;

public class TestActivity_BurninNoiseGray extends NoiseTestActivity {
    @Override
    public int getNoiseType() {
        return 1;
    }
}
