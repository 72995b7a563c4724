/*
 * Supplies noise type 4 to the inherited burn-in noise activity.
 */
package com.melviria.displaytester.tests.burninrepair;

import unnamed.BaseBurninNoiseActivity;

public class TestActivity_BurninNoiseGreen extends BaseBurninNoiseActivity {
	@Override
	public int getNoiseType() {
		return 4;
	}
}
