package com.melviria.displaytester.tests.tabs.burnin;

import unnamed.BurninNoiseBaseActivity;

/**
 * Overrides nothing, so the noise type is whatever the base class returns.
 */
public final class BurninNoiseWhiteTestActivity extends BurninNoiseBaseActivity {}
