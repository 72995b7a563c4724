/*
 * Stores the settings of a Material text field. When invoked with the inner text field lambda, a
 * Composer and an int, it forwards them to a decoration function in either OutlinedTextFieldKt or
 * TextFieldKt. The kind chosen at construction decides which one. Both targets receive the fields
 * in the same order, with the caller's inner text field placed after the colors.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldDecorationLambda implements Function3 {
    public final boolean singleLine;
    public final String value;
    public final androidx.compose.ui.graphics.Shape shape;
    public final Function2 trailing;
    public final TextFieldColors colors;
    public final boolean isError;
    public final Function2 leading;
    public final androidx.compose.ui.text.input.VisualTransformation visualTransformation;
    public final boolean enabled;
    public final Function2 label;
    public final MutableInteractionSource interactionSource;

    public final Function2 placeholder;
    /**
     * Set once at construction and read only by invoke to pick the target.
     */
    public final int kind;

    /**
     * Parameter order: value, enabled, singleLine, visual transformation, interaction source,
     * isError, then the leading, trailing, label and placeholder lambdas, shape, colors, and kind
     * last. The three booleans share a type, as do the four Function2 values, so a misordered call
     * still compiles.
     */
    public TextFieldDecorationLambda(String str, boolean z2, boolean z3, androidx.compose.ui.text.input.VisualTransformation visualTransformation, androidx.compose.foundation.interaction.MutableInteractionSource mutableInteractionSource, boolean z4, Function2 function2, Function2 function22, Function2 function23, Function2 function24, androidx.compose.ui.graphics.Shape shape, TextFieldColors textFieldColors, int i) {
        this.kind = i;
        this.value = str;
        this.enabled = z2;
        this.singleLine = z3;
        this.visualTransformation = visualTransformation;
        this.interactionSource = mutableInteractionSource;
        this.isError = z4;
        this.leading = function2;
        this.trailing = function22;
        this.label = function23;
        this.placeholder = function24;
        this.shape = shape;
        this.colors = textFieldColors;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 selects the OutlinedTextFieldKt variant; every other value selects TextFieldKt.
        switch (this.kind) {
            case 0:
                // The first argument is cast to Function2 and passed as the inner text field. A
                // null or non-Integer third argument fails when unboxed.
                return OutlinedTextFieldKt.l(this.value, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.leading, this.trailing, this.label, this.placeholder, this.shape, this.colors, (Function2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                Function2 innerTextField = (Function2) obj;
                return TextFieldKt.i(this.value, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.leading, this.trailing, this.label, this.placeholder, this.shape, this.colors, innerTextField, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
