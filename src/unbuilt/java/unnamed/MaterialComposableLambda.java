/*
 * Holds the arguments of one Material composable call so it can be replayed as a Function2 taking
 * a Composer and a boxed int. Three constructors fill the same generic fields with checkbox,
 * slider or tooltip arguments and fix kind to 0, 1 or 2. invoke casts the fields back to the types
 * that constructor stored and forwards them, in each callee's own order, to CheckboxKt.g,
 * SliderKt.a or TooltipKt.l. Field names follow the slider layout. In the other kinds they hold
 * unrelated values: colors holds a Stroke for the checkbox and a Function3 for the tooltip.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MaterialComposableLambda implements Function2 {
    /**
     * Holds a SliderState, a checkbox Function1 or a PopupPositionProvider, depending on which
     * constructor ran.
     */
    public final Object state;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean interactive;
    /**
     * Holds SliderColors, the first checkbox Stroke, or the tooltip Function3.
     */
    public final Object colors;
    public final Object interactionSource;
    /**
     * Holds the slider start thumb, the second checkbox Stroke, or the TooltipState.
     */
    public final Object leadingContent;
    public final Object trailingContent;
    /**
     * extraFirst and extraSecond pass through unchanged as the two ints just before the composer
     * in every call.
     */
    public final int extraFirst;
    public final int extraSecond;
    public final int kind;

    // kind selects checkbox (0), slider (1) or tooltip (other) recomposition
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        Object result;

        int changed;

        switch (this.kind) {
            case 0: {
                Function1 state = (Function1) this.state;
                Stroke colors = (Stroke) this.colors;
                Stroke leadingContent = (Stroke) this.leadingContent;
                CheckboxColors trailingContent = (CheckboxColors) this.trailingContent;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.interactionSource;

                composer = (Composer) composerArg;
                // Unboxing changedArg throws if it is null or not an Integer; the same holds in
                // each branch.
                changed = (Integer) changedArg;

                // enabled leads and modifier comes fifth, matching the checkbox constructor's
                // order, not the field order.
                result = CheckboxKt.g(this.enabled, state, colors, leadingContent, this.modifier, this.interactive, trailingContent, interactionSource, this.extraFirst, this.extraSecond, composer, changed);
                break;
            }
            case 1: {
                SliderState state = (SliderState) this.state;
                SliderColors colors = (SliderColors) this.colors;
                MutableInteractionSource interactionSource = (MutableInteractionSource) this.interactionSource;
                Function3 leadingContent = (Function3) this.leadingContent;
                Function3 trailingContent = (Function3) this.trailingContent;

                composer = (Composer) composerArg;
                changed = (Integer) changedArg;

                // The slider call keeps the field order: state, modifier, both flags, colors,
                // interaction source, then the two Function3 slots.
                result = SliderKt.a(state, this.modifier, this.enabled, this.interactive, colors, interactionSource, leadingContent, trailingContent, this.extraFirst, this.extraSecond, composer, changed);
                break;
            }
            default: {
                PopupPositionProvider state = (PopupPositionProvider) this.state;
                Function3 colors = (Function3) this.colors;
                TooltipState leadingContent = (TooltipState) this.leadingContent;
                Function0 trailingContent = (Function0) this.trailingContent;
                Function2 interactionSource = (Function2) this.interactionSource;

                composer = (Composer) composerArg;
                changed = (Integer) changedArg;

                // Here enabled and interactive follow the Function0 in trailingContent, and
                // interactionSource carries the Function2 content.
                result = TooltipKt.l(state, colors, leadingContent, this.modifier, trailingContent, this.enabled, this.interactive, interactionSource, this.extraFirst, this.extraSecond, composer, changed);
                break;
            }
        }
        return result;
    }

    /**
     * Slider form: startThumb and track go into leadingContent and trailingContent.
     */
    public MaterialComposableLambda(SliderState sliderState, Modifier modifier, boolean enabled, boolean interactive, SliderColors sliderColors, MutableInteractionSource mutableInteractionSource, Function3 startThumb, Function3 track, int extraFirst, int extraSecond) {
        this.kind = 1;
        this.state = sliderState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactive = interactive;
        this.colors = sliderColors;
        this.interactionSource = mutableInteractionSource;
        this.leadingContent = startThumb;
        this.trailingContent = track;
        this.extraFirst = extraFirst;
        this.extraSecond = extraSecond;
    }

    /**
     * Checkbox form: both Strokes go into colors and leadingContent, and CheckboxColors goes into
     * trailingContent.
     */
    public MaterialComposableLambda(boolean enabled, Function1 function1, Stroke stroke, Stroke secondStroke, Modifier modifier, boolean interactive, CheckboxColors checkboxColors, MutableInteractionSource mutableInteractionSource, int extraFirst, int extraSecond) {
        this.kind = 0;
        this.enabled = enabled;
        this.state = function1;
        this.colors = stroke;
        this.leadingContent = secondStroke;
        this.modifier = modifier;
        this.interactive = interactive;
        this.trailingContent = checkboxColors;
        this.interactionSource = mutableInteractionSource;
        this.extraFirst = extraFirst;
        this.extraSecond = extraSecond;
    }

    /**
     * Kind 2 is reached through the default branch of invoke, so any kind other than 0 or 1 would
     * also be replayed as a tooltip.
     */
    public MaterialComposableLambda(PopupPositionProvider popupPositionProvider, Function3 tooltip, TooltipState tooltipState, Modifier modifier, Function0 function0, boolean enabled, boolean interactive, Function2 content, int extraFirst, int extraSecond) {
        this.kind = 2;
        this.state = popupPositionProvider;
        this.colors = tooltip;
        this.leadingContent = tooltipState;
        this.modifier = modifier;
        this.trailingContent = function0;
        this.enabled = enabled;
        this.interactive = interactive;
        this.interactionSource = content;
        this.extraFirst = extraFirst;
        this.extraSecond = extraSecond;
    }
}
