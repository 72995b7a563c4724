/*
 * Captures every argument of one of three Compose button calls so that they can later be run as a
 * (Composer, Integer) function. Each constructor fixes mode to 0, 1 or 2 and stores its arguments.
 * Several shared fields hold different types depending on which constructor ran. invoke unboxes
 * the incoming flags and casts the shared fields back to the types its mode stored. It then
 * forwards everything, with the saved change and default flags, to ChipKt or SegmentedButtonKt and
 * returns that call's result.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ChipKt;
import androidx.compose.material.SelectableChipColors;
import androidx.compose.material3.MultiChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SegmentedButtonColors;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChoiceButtonContent implements Function2 {
    /**
     * Only the constructors set this: 0 for the chip arguments, 1 for the multi-choice segmented
     * row and 2 for the single-choice row. invoke treats any value other than 0 and 1 as 2.
     */
    public final int mode;
    /**
     * Holds the Function0 click callback in modes 0 and 2, but the
     * MultiChoiceSegmentedButtonRowScope in mode 1. invoke casts it back to match.
     */
    public final Object scopeOrOnClick;
    public final boolean selected;
    /**
     * Mode 0 stores SelectableChipColors here, mode 1 the Function1 checked-change callback, and
     * mode 2 the SingleChoiceSegmentedButtonRowScope.
     */
    public final Object scopeCallbackOrColors;
    public final Shape shape;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Holds the extra Function2 icon in mode 0 and SegmentedButtonColors in modes 1 and 2.
     */
    public final Object colorsOrExtraIcon;
    public final BorderStroke border;
    /**
     * Holds a Function3 content block in mode 0 and PaddingValues in modes 1 and 2.
     */
    public final Object paddingOrContent;
    public final MutableInteractionSource interactionSource;
    public final Function2 icon;
    public final Function2 label;
    /**
     * changed, changed1 and defaults are stored as given. invoke passes them through unchanged,
     * next to the fresh flags it receives.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    /**
     * Chip form: extraIcon goes into colorsOrExtraIcon and colors into scopeCallbackOrColors, so
     * these fields must be read by mode, not by name.
     */
    public ChoiceButtonContent(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, Shape shape, BorderStroke border, SelectableChipColors colors, Function2 icon, Function2 label, Function2 extraIcon, Function3 content, int changed, int changed1, int defaults) {
        this.mode = 0;
        this.selected = selected;
        this.scopeOrOnClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.border = border;
        this.scopeCallbackOrColors = colors;
        this.icon = icon;
        this.label = label;
        this.colorsOrExtraIcon = extraIcon;
        this.paddingOrContent = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Multi-choice form: the row scope goes into scopeOrOnClick and onCheckedChange into
     * scopeCallbackOrColors.
     */
    public ChoiceButtonContent(MultiChoiceSegmentedButtonRowScope scope, boolean selected, Function1 onCheckedChange, Shape shape, Modifier modifier, boolean enabled, SegmentedButtonColors colors, BorderStroke border, PaddingValues paddingValues, MutableInteractionSource interactionSource, Function2 icon, Function2 label, int changed, int changed1, int defaults) {
        this.mode = 1;
        this.scopeOrOnClick = scope;
        this.selected = selected;
        this.scopeCallbackOrColors = onCheckedChange;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colorsOrExtraIcon = colors;
        this.border = border;
        this.paddingOrContent = paddingValues;
        this.interactionSource = interactionSource;
        this.icon = icon;
        this.label = label;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    /**
     * Single-choice form: the placement is swapped compared with mode 1. The scope goes into
     * scopeCallbackOrColors and onClick into scopeOrOnClick.
     */
    public ChoiceButtonContent(SingleChoiceSegmentedButtonRowScope scope, boolean selected, Function0 onClick, Shape shape, Modifier modifier, boolean enabled, SegmentedButtonColors colors, BorderStroke border, PaddingValues paddingValues, MutableInteractionSource interactionSource, Function2 icon, Function2 label, int changed, int changed1, int defaults) {
        this.mode = 2;
        this.scopeCallbackOrColors = scope;
        this.selected = selected;
        this.scopeOrOnClick = onClick;
        this.shape = shape;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colorsOrExtraIcon = colors;
        this.border = border;
        this.paddingOrContent = paddingValues;
        this.interactionSource = interactionSource;
        this.icon = icon;
        this.label = label;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                return ChipKt.d(this.selected, (Function0) this.scopeOrOnClick, this.modifier, this.enabled, this.interactionSource, this.shape, this.border, (SelectableChipColors) this.scopeCallbackOrColors, this.icon, this.label, (Function2) this.colorsOrExtraIcon, (Function3) this.paddingOrContent, this.changed, this.changed1, this.defaults, composer, flags);
            case 1:
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Integer) changedArg).intValue();
                return SegmentedButtonKt.c((MultiChoiceSegmentedButtonRowScope) this.scopeOrOnClick, this.selected, (Function1) this.scopeCallbackOrColors, this.shape, this.modifier, this.enabled, (SegmentedButtonColors) this.colorsOrExtraIcon, this.border, (PaddingValues) this.paddingOrContent, this.interactionSource, this.icon, this.label, this.changed, this.changed1, this.defaults, composer2, flags2);
            // Reached only for mode 2, since no constructor sets any other value. Here the scope
            // is read from scopeCallbackOrColors, not from scopeOrOnClick as in mode 1.
            default:
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Integer) changedArg).intValue();
                return SegmentedButtonKt.h((SingleChoiceSegmentedButtonRowScope) this.scopeCallbackOrColors, this.selected, (Function0) this.scopeOrOnClick, this.shape, this.modifier, this.enabled, (SegmentedButtonColors) this.colorsOrExtraIcon, this.border, (PaddingValues) this.paddingOrContent, this.interactionSource, this.icon, this.label, this.changed, this.changed1, this.defaults, composer3, flags3);
        }
    }
}
