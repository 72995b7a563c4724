/*
 * Passes each String it receives to IntentSanitizer.a when the variant is 0, and to
 * IntentSanitizer.b for any other variant.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
	public final int variant;

	public IntentSanitizerConsumer(int variant) {
		this.variant = variant;
	}

	@Override // androidx.core.util.Consumer
	public final void accept(Object value) {
		int variant = this.variant;
		// The cast comes before the switch, so a value that is not a String throws for every
		// variant.
		String str = (String) value;
		switch (variant) {
			case 0:
				IntentSanitizer.a(str);
				return;
			default:
				IntentSanitizer.b(str);
				return;
		}
	}
}
