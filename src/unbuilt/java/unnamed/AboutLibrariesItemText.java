/*
 * A three-argument function that draws one centered text line, padded by the values held in
 * contentState.content, styled with typography's bodyMedium and using the overflow setting from
 * itemState. invoke runs under a Compose Composer: it either emits the Text call or skips the
 * group, and both paths return Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AboutLibrariesItemText implements Function3 {
    public final LicenseState contentState;
    public final StyleHolder itemState;
    public final Typography typography;
    public final String text;

    public AboutLibrariesItemText(LicenseState contentState, StyleHolder itemState, Typography typography, String text) {
        this.contentState = contentState;
        this.itemState = itemState;
        this.typography = typography;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        int changed2 = ((Number) changed).intValue();
        // Worked flags: with changed 16, 16 & 17 is 16, so the first argument is false and the
        // composer may skip; with changed 17 or 0 the first argument is true and Text is emitted.
        if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1721498744, changed2, -1, "com.mikepenz.aboutlibraries.ui.compose.m3.component.ComposableSingletons$LibraryDefaultComponentsKt.lambda$-556584516.<anonymous>.<anonymous> (LibraryDefaultComponents.kt:41)");
            }
            // contentState.content.paddingValues is cast to PaddingValues here, so any other type
            // in that field throws ClassCastException.
            Modifier padding = PaddingKt.padding(Modifier.Companion_2, (PaddingValues) this.contentState.content.paddingValues);
            StyleHolder style = this.itemState;
            TextKt.Text_Nvy7gAk(this.text, padding, 0L, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, style.overflow, false, 1, 0, null, this.typography.getBodyMedium(), composer2, 0, 0, 109564);
            // The trace end is sent only under the same check that guarded the trace start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
