/*
 * Supplies noise type 1 to the inherited burn-in noise activity.
 */
package com.melviria.displaytester.tests.burninrepair;

import unnamed.BaseBurninNoiseActivity;

public class TestActivity_BurninNoiseGray extends BaseBurninNoiseActivity {
	@Override
	public int getNoiseType() {
		return 1;
	}
}
