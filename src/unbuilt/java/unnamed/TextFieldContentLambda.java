/*
 * Compose lambda that, when invoked with a Composer and an int, passes every argument captured by
 * its single constructor to a helper in either OutlinedTextFieldKt or TextFieldKt. Both branches
 * take the same parameters in the same order, so one set of fields serves both, and the variant
 * given last to the constructor is the only thing that differs. The returned object is whatever
 * the chosen helper returns.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    // 0 calls the outlined text field, any other value the filled one.
    public final int variant;
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    /**
     * The slot contents from label through supportingText are passed on as they are, null
     * included.
     */
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final boolean isError;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * maxLines and minLines come from the constructor's i and i2 and are passed on without any
     * range check here.
     */
    public final int maxLines;
    public final int minLines;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * Three change masks are kept because 23 parameters at three bits each need 69 bits, more than
     * one int holds. defaults marks the parameters left at their default.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * Arguments map to fields in declaration order: i and i2 go to maxLines and minLines, i3 to i5
     * go to the change masks, i6 goes to defaults and i7 goes to variant.
     */
    public TextFieldContentLambda(String str, Function1 function1, Modifier modifier, boolean z, boolean z2, TextStyle textStyle, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Function2 function26, Function2 function27, boolean z3, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z4, int i, int i2, MutableInteractionSource mutableInteractionSource, Shape shape, TextFieldColors textFieldColors, int i3, int i4, int i5, int i6, int i7) {
        this.variant = i7;
        this.value = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z2;
        this.textStyle = textStyle;
        this.label = function2;
        this.placeholder = function22;
        this.leadingIcon = function23;
        this.trailingIcon = function24;
        this.prefix = function25;
        this.suffix = function26;
        this.supportingText = function27;
        this.isError = z3;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = z4;
        this.maxLines = i;
        this.minLines = i2;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.colors = textFieldColors;
        this.changed = i3;
        this.changed1 = i4;
        this.changed2 = i5;
        this.defaults = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // The int argument is unboxed before the call, so a null here throws
                // NullPointerException.
                int intValue = (Integer) obj2;
                return OutlinedTextFieldKt.f(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.changed, this.changed1, this.changed2, this.defaults, composer, intValue);
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // Uses the same argument order as the outlined call, so adding or changing a field
                // means editing both calls alike.
                return TextFieldKt.e(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, this.changed, this.changed1, this.changed2, this.defaults, composer2, intValue2);
            }
        }
    }
}
