/*
 * Compose lambda that draws one centered text: the label's text, padded by the license state's
 * content padding, in the ambient LocalTextStyle with the style holder's overflow. It follows the
 * composable pattern of skipping when the Composer reports nothing changed and wrapping the work
 * in optional trace events.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LibraryNameRowContent implements Function3 {
    public final LicenseState licenseState;
    public final LabelHolder labelHolder;
    public final StyleHolder styleHolder;

    public LibraryNameRowContent(LicenseState licenseState, LabelHolder labelHolder, StyleHolder styleHolder) {
        this.licenseState = licenseState;
        this.labelHolder = labelHolder;
        this.styleHolder = styleHolder;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // obj3 is the change bitmask, and the first argument obj is never read.
        int intValue = ((Number) obj3).intValue();
        // Example: intValue 16 (bit 4 set, bit 0 clear) makes the first argument false, so
        // shouldExecute may skip the body. Any other combination of bits 0 and 4 gives true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1738489052, intValue, -1, "com.mikepenz.aboutlibraries.ui.compose.m3.component.ComposableSingletons$LibraryDefaultComponentsKt.lambda$426096472.<anonymous>.<anonymous> (LibraryDefaultComponents.kt:115)");
            }
            Modifier modifier = PaddingKt.padding(Modifier.Companion_2, (PaddingValues) this.licenseState.dimensions.contentPadding);
            String str = this.labelHolder.text;
            StyleHolder styleHolder = this.styleHolder;
            // getClass() here only forces a null check, so a null styleHolder throws before any
            // text is emitted.
            styleHolder.getClass();
            composer.startReplaceGroup(54307019);
            TextStyle textStyle = composer.consume(TextKt.getLocalTextStyle());
            composer.endReplaceGroup();
            // After overflow come softWrap false and maxLines 1, which keep the name on a single
            // line that overflow cuts.
            TextKt.Text_Nvy7gAk(str, modifier, 0L, null, 0L, null, null, null, 0L, null, TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, styleHolder.overflow, false, 1, 0, null, textStyle, composer, 0, 24576, 109564);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
