/*
 * Runs the inherited noise test with noise type 5 from getNoiseType.
 */
package com.melviria.displaytester.tests;

import unnamed.NoiseTestActivity;

public class TestActivity_BurninNoiseBlue extends NoiseTestActivity {
    @Override
    public int getNoiseType() {
        return 5;
    }
}
