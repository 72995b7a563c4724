/*
 * Two-argument composable function that captures every argument of a text-field container helper
 * so it can run later. At run time it adds the Composer and the changed flags. kind 0 calls
 * OutlinedTextFieldDefaults.c, and any other kind calls TextFieldDefaults.a. In both cases the two
 * thicknesses and two flag ints pass through in their stored order.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final int kind;
    public final InteractionSource interactionSource;
    public final Modifier modifier;
    public final TextFieldColors colors;
    public final Shape shape;
    public final Object receiver;
    public final float focusedThickness;
    public final float unfocusedThickness;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final boolean isError;

    /**
     * kind comes last. receiver must be an OutlinedTextFieldDefaults for kind 0 and a
     * TextFieldDefaults otherwise, or invoke throws ClassCastException.
     */
    public TextFieldLambda(Object receiver, boolean enabled, boolean isError, InteractionSource interactionSource, Modifier modifier, TextFieldColors textFieldColors, Shape shape, float focusedThickness, float unfocusedThickness, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.enabled = enabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = textFieldColors;
        this.shape = shape;
        this.focusedThickness = focusedThickness;
        this.unfocusedThickness = unfocusedThickness;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                // Both branches pass identical arguments; only the receiver's cast type and the
                // helper called differ.
                return OutlinedTextFieldDefaults.c((OutlinedTextFieldDefaults) receiver, this.enabled, this.isError, this.interactionSource, this.modifier, this.colors, this.shape, this.focusedThickness, this.unfocusedThickness, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return TextFieldDefaults.a((TextFieldDefaults) receiver, this.enabled, this.isError, this.interactionSource, this.modifier, this.colors, this.shape, this.focusedThickness, this.unfocusedThickness, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
