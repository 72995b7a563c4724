/*
 * Compose content lambda that, when invoked with a Composer and an int, calls one of three
 * composables again with arguments captured at construction. The two constructors fill the shared
 * fields differently. The button constructor stores elevation, border, padding and content in the
 * Object fields and fixes the variant at 2. The chip constructor stores label, icon, elevation and
 * border there and takes the variant from the caller. invoke() casts each Object field back to the
 * type its variant stored, so a field's meaning depends on which constructor ran.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.material3.ChipBorder;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChipButtonContentLambda implements Function2 {
    // 0 and 1 call the chip composables, any other value the button composable.
    public final int variant;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    /**
     * Holds a ButtonElevation from the button constructor or the label Function2 from the chip
     * constructor.
     */
    public final Object labelOrElevation;
    public final Shape shape;
    /**
     * Holds a BorderStroke for the button or an icon Function2 for the chip.
     */
    public final Object iconOrBorder;
    /**
     * ButtonColors or ChipColors, depending on the constructor.
     */
    public final Object colors;
    /**
     * PaddingValues for the button or ChipElevation for the chip.
     */
    public final Object elevationOrPadding;
    /**
     * A Function3 content for the button or a ChipBorder for the chip.
     */
    public final Object borderOrContent;
    /**
     * changed and defaults are passed through to the chosen composable unchanged.
     */
    public final int changed;
    public final int defaults;

    /**
     * Variant 2 is set here so that invoke() takes the default branch and reads the fields as
     * button arguments.
     */
    public ChipButtonContentLambda(Function0 function0, Modifier modifier, boolean z, MutableInteractionSource mutableInteractionSource, ButtonElevation buttonElevation, Shape shape, BorderStroke borderStroke, ButtonColors buttonColors, PaddingValues paddingValues, Function3 function3, int i, int i2) {
        this.variant = 2;
        this.onClick = function0;
        this.modifier = modifier;
        this.enabled = z;
        this.interactionSource = mutableInteractionSource;
        this.labelOrElevation = buttonElevation;
        this.shape = shape;
        this.iconOrBorder = borderStroke;
        this.colors = buttonColors;
        this.elevationOrPadding = paddingValues;
        this.borderOrContent = function3;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * i3 must be 0 or 1, because other values route to the button branch, whose casts do not match
     * the chip-typed fields.
     */
    public ChipButtonContentLambda(Function0 function0, Function2 function2, Modifier modifier, boolean z, Function2 function22, Shape shape, ChipColors chipColors, ChipElevation chipElevation, ChipBorder chipBorder, MutableInteractionSource mutableInteractionSource, int i, int i2, int i3) {
        this.variant = i3;
        this.onClick = function0;
        this.labelOrElevation = function2;
        this.modifier = modifier;
        this.enabled = z;
        this.iconOrBorder = function22;
        this.shape = shape;
        this.colors = chipColors;
        this.elevationOrPadding = chipElevation;
        this.borderOrContent = chipBorder;
        this.interactionSource = mutableInteractionSource;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * The second argument arrives boxed and is unboxed to int, so a null there throws
     * NullPointerException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return ChipKt.a(this.onClick, (Function2) this.labelOrElevation, this.modifier, this.enabled, (Function2) this.iconOrBorder, this.shape, (ChipColors) this.colors, (ChipElevation) this.elevationOrPadding, (ChipBorder) this.borderOrContent, this.interactionSource, this.changed, this.defaults, composer, intValue);
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return ChipKt.g(this.onClick, (Function2) this.labelOrElevation, this.modifier, this.enabled, (Function2) this.iconOrBorder, this.shape, (ChipColors) this.colors, (ChipElevation) this.elevationOrPadding, (ChipBorder) this.borderOrContent, this.interactionSource, this.changed, this.defaults, composer2, intValue2);
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                return ButtonKt.e(this.onClick, this.modifier, this.enabled, this.interactionSource, (ButtonElevation) this.labelOrElevation, this.shape, (BorderStroke) this.iconOrBorder, (ButtonColors) this.colors, (PaddingValues) this.elevationOrPadding, (Function3) this.borderOrContent, this.changed, this.defaults, composer3, intValue3);
            }
        }
    }
}
