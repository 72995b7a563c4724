/*
 * Supplies noise type 0 to the inherited burn-in noise activity.
 */
package com.melviria.displaytester.tests.burninrepair;

import unnamed.BaseBurninNoiseActivity;

public class TestActivity_BurninNoiseWhite extends BaseBurninNoiseActivity {
	@Override
	public int getNoiseType() {
		return 0;
	}
}
