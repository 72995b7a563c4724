/*
 * Turns the stored boolean into a line of text and ignores the invoke argument; variant 1 picks
 * the pro-version label.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BooleanFunction1 implements Function1 {
	public final int variant;
	public final boolean flag;

	public BooleanFunction1(boolean flag, int variant) {
		this.variant = variant;
		this.flag = flag;
	}

	@Override
	public final Object invoke(Object arg) {
		int variant = this.variant;
		boolean flag = this.flag;
		switch (variant) {
			case 1:
				return "isProVersion = " + flag;
			// Any variant other than 1, including 0 and negative values, gives the ads label.
			default:
				return "Can request ads: " + flag;
		}
	}
}
