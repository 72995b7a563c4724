/*
 * Supplies noise type 3 to the inherited burn-in noise activity.
 */
package com.melviria.displaytester.tests.burninrepair;

import unnamed.BaseBurninNoiseActivity;

public class TestActivity_BurninNoiseRed extends BaseBurninNoiseActivity {
	@Override
	public int getNoiseType() {
		return 3;
	}
}
