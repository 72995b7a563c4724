/*
 * Composable that lays out a scrollbar along either axis, picking a vertical or horizontal
 * implementation from the orientation's ordinal. It works out change flags for each parameter and
 * skips its body when every parameter is unchanged and the composer allows skipping. It then
 * registers itself as the restart lambda, so this scope can be recomposed alone with the same
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ScrollbarLayoutUtils {
    /**
     * In i, each parameter has a three-bit slot in parameter order, masked by 14 shifted left
     * three bits per slot, and bit 0 is set by the restart lambda.
     */
    public static final void ScrollbarLayout(final Orientation orientation, final float f, final float f2, final boolean z, final boolean z2, final ScrollbarStyle scrollbarStyle, final Modifier modifier, final Function2 function2, Modifier modifier2, Composer composer, final int i) {
        Composer composer2 = composer.startRestartGroup(-2045264936);
        int i2;
        // A slot that is already non-zero in i was set by the caller and is kept. An empty slot is
        // probed with the composer, which stores 4 if the value differs from the last composition
        // and 2 if it does not. Later slots use the same values shifted left by three bits per
        // slot, so f gets 32 or 16.
        if ((i & 14) == 0) {
            if (composer2.changed(orientation)) {
                i2 = 4 | i;
            } else {
                i2 = 2 | i;
            }
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            if (composer2.changed(f)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        if ((i & 896) == 0) {
            if (composer2.changed(f2)) {
                i2 |= 256;
            } else {
                i2 |= 128;
            }
        }
        if ((i & 7168) == 0) {
            if (composer2.changed(z)) {
                i2 |= 2048;
            } else {
                i2 |= 1024;
            }
        }
        if ((57344 & i) == 0) {
            if (composer2.changed(z2)) {
                i2 |= 16384;
            } else {
                i2 |= 8192;
            }
        }
        if ((458752 & i) == 0) {
            if (composer2.changed(scrollbarStyle)) {
                i2 |= 131072;
            } else {
                i2 |= 65536;
            }
        }
        if ((3670016 & i) == 0) {
            if (composer2.changed(modifier)) {
                i2 |= 1048576;
            } else {
                i2 |= 524288;
            }
        }
        if ((29360128 & i) == 0) {
            // The lambda is compared by instance instead of by equals.
            if (composer2.changedInstance(function2)) {
                i2 |= 8388608;
            } else {
                i2 |= 4194304;
            }
        }
        // Slot 8, for modifier2, follows the same pattern with mask 234881024 = 14 << 24.
        if ((234881024 & i) == 0) {
            if (composer2.changed(modifier2)) {
                i2 |= 67108864;
            } else {
                i2 |= 33554432;
            }
        }
        final Modifier modifier4;
        // Skip recomposition when none of the tracked parameters changed
        if ((i2 & 191739611) == 38347922 && composer2.getSkipping()) {
            // The earlier output stays in place, and the incoming modifier2 is what the restart
            // lambda captures.
            composer2.skipToGroupEnd();
            modifier4 = modifier2;
        } else {
            Modifier modifier3 = modifier2;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2045264936, i2, -1, "my.nanihadesuka.compose.generic.ScrollbarLayout (ScrollbarLayout.kt:20)");
            }
            // Ordinal 0 goes to ScrollbarVertical and 1 to ScrollbarHorizontal. Any other ordinal
            // only opens and closes an empty group.
            int ordinal = orientation.ordinal();
            if (ordinal == 0) {
                // Each branch has its own group key, so a change of orientation replaces the old
                // scrollbar's content instead of reusing its slots.
                composer2.startReplaceableGroup(-1988595296);
                // Shifting right by 3 drops the orientation slot, so f's flags land in the
                // callee's first slot. The mask 33554430 keeps bits 1 to 24, the eight slots for
                // the eight forwarded parameters, and clears bit 0.
                ScrollbarVertical.a(f, f2, z, z2, scrollbarStyle, modifier, function2, modifier3, composer2, (i2 >> 3) & 33554430);
                composer2.endReplaceableGroup();
            } else if (ordinal == 1) {
                composer2.startReplaceableGroup(-1988594866);
                ScrollbarHorizontal.a(f, f2, z, z2, scrollbarStyle, modifier, function2, modifier3, composer2, (i2 >> 3) & 33554430);
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(-1988594464);
                composer2.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            modifier4 = modifier3;
        }
        // A null result means there is no scope to update, so no restart lambda is stored.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override // kotlin.jvm.functions.Function2
                public final Object invoke(Object obj, Object obj2) {
                    ((Number) obj2).intValue();
                    // i | 1 sets bit 0. i2 takes bit 0 from i on every path, so the skip test then
                    // fails and the body runs again with the captured arguments.
                    ScrollbarLayoutUtils.ScrollbarLayout(orientation, f, f2, z, z2, scrollbarStyle, modifier, function2, modifier4, (Composer) obj, i | 1);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
