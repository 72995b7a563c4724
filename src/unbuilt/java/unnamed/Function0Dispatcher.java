/*
 * A no-argument callback that sends its captured object and long to one of three library calls,
 * picked by variant. Variant 0 passes a Brush to AndroidTextPaint.a, variant 1 passes a Function1
 * to DatePickerKt.o, and any other variant passes a String to TextFieldStateKt.a.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Function0Dispatcher implements Function0 {

	public final int variant;

	public final Object target;

	public final long value;

	public Function0Dispatcher(Object target, long value, int variant) {
		this.variant = variant;
		this.target = target;
		this.value = value;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int variant = this.variant;
		long value = this.value;
		Object target = this.target;
		switch (variant) {
			case 0:
				return AndroidTextPaint.a((Brush) target, value);
			case 1:
				return DatePickerKt.o(value, (Function1) target);
			// The target must have the type cast in its branch, or invoke throws
			// ClassCastException.
			default:
				return TextFieldStateKt.a(value, (String) target);
		}
	}
}
