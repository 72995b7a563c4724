/*
 * Stores the arguments of one of three composable calls and replays the call when invoked with a
 * Composer and a changed-flags Integer. Variant 0 calls IconKt.d with an ImageVector, and variant
 * 1 calls IconKt.e with an ImageBitmap. The default branch calls TextFieldImplKt.d with a text
 * style, an alpha and a nested Function2. The payload, label and extra fields are shared slots
 * whose real types depend on the variant, so each branch casts them back.
 */
package unnamed;

import androidx.compose.material.TextFieldImplKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class IconFunction2 implements Function2 {
	public final int variant;
	/**
	 * Holds an ImageVector for variant 0, an ImageBitmap for variant 1, and a TextStyle for the
	 * second constructor.
	 */
	public final Object payload;
	public final Object label;
	public final Object extra;
	public final long color;
	public final int changed;
	public final int defaults;

	/**
	 * The caller supplies the variant, which must be 0 or 1 to match an icon payload. Any other
	 * value reaches the default branch, where casting the String label to Float fails.
	 */
	public IconFunction2(Object payload, String label, Modifier modifier, long longValue, int changed, int defaults, int variant) {
		this.variant = variant;
		this.payload = payload;
		this.label = label;
		this.extra = modifier;
		this.color = longValue;
		this.changed = changed;
		this.defaults = defaults;
	}

	/**
	 * Fixes variant 2, which the default branch handles. The alpha Float is kept boxed and passed
	 * through as is.
	 */
	public IconFunction2(long color, TextStyle textStyle, Float alpha, Function2 function2, int changed, int defaults) {
		variant = 2;
		this.color = color;
		payload = textStyle;
		label = alpha;
		extra = function2;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		switch (this.variant) {
			case 0:
				ImageVector imageVector = (ImageVector) this.payload;
				String str = (String) this.label;
				Modifier modifier = (Modifier) this.extra;
				Composer composer = (Composer) composerArg;
				// changedArg must be a non-null Integer, or unboxing throws.
				int changedValue = (Integer) changedArg;
				return IconKt.d(imageVector, str, modifier, this.color, this.changed, this.defaults, composer, changedValue);
			case 1:
				ImageBitmap imageBitmap = (ImageBitmap) this.payload;
				String str2 = (String) this.label;
				Modifier modifier2 = (Modifier) this.extra;
				Composer composer2 = (Composer) composerArg;
				int changedValue2 = (Integer) changedArg;
				return IconKt.e(imageBitmap, str2, modifier2, this.color, this.changed, this.defaults, composer2, changedValue2);
			default:
				TextStyle textStyle = (TextStyle) this.payload;
				Float alpha = (Float) this.label;
				Function2 function2 = (Function2) this.extra;
				Composer composer3 = (Composer) composerArg;
				int changedValue3 = (Integer) changedArg;
				return TextFieldImplKt.d(this.color, textStyle, alpha, function2, this.changed, this.defaults, composer3, changedValue3);
		}
	}
}
