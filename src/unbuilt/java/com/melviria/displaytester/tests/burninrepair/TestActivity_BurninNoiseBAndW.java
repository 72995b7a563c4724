/*
 * Supplies noise type 2 to the inherited burn-in noise activity.
 */
package com.melviria.displaytester.tests.burninrepair;

import unnamed.BaseBurninNoiseActivity;

public class TestActivity_BurninNoiseBAndW extends BaseBurninNoiseActivity {
	@Override
	public int getNoiseType() {
		return 2;
	}
}
