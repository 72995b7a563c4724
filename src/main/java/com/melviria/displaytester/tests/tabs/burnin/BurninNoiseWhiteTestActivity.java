package com.melviria.displaytester.tests.tabs.burnin;

import unnamed.NoiseActivity;

/**
 * Uses the shared noise activity unchanged, without overriding its noise type.
 */
public final class BurninNoiseWhiteTestActivity extends NoiseActivity {}
