/*
 * Draws the outer surface of a license dialog. When composition runs, it builds a Material surface
 * padded by 8 dp, using the theme's medium shape and the colors from the ItemRenderer, and puts
 * the dialog content inside it. The constructor values are stored unchanged and passed on to
 * LicenseDialogContent, which becomes the surface's content lambda.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class LicenseDialogSurface implements Function2 {
    /**
     * Only backgroundColor and contentColor are read here, as the surface's fill and content
     * color; the whole object is also passed on to the content.
     */
    public final ItemRenderer colors;
    public final ScrollState scrollState;
    public final Function0 onDismiss;
    public final Function4 content;
    public final Library items;
    public final LicenseState state;
    public final String title;

    public LicenseDialogSurface(ItemRenderer colors, LicenseState state, Library items, ScrollState scrollState, String title, Function0 onDismiss, Function4 content) {
        this.colors = colors;
        this.scrollState = scrollState;
        this.onDismiss = onDismiss;
        this.content = content;
        this.items = items;
        this.state = state;
        this.title = title;
    }

    @Override
    public final Object invoke(Object $composer, Object it) {
        Composer composer = (Composer) $composer;
        int changed = ((Number) it).intValue();
        // If the low two bits of changed equal 2, the first argument is false and the composer may
        // skip. For example, changed 2 gives false, while 3 or 0 gives true. Bit 0 goes in as the
        // second argument.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(270683354, changed, -1, "com.mikepenz.aboutlibraries.ui.compose.m3.LicenseDialog.<anonymous> (SharedLibraries.kt:168)");
            }
            CornerBasedShape medium = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getMedium();
            ItemRenderer colors = this.colors;
            long color = colors.backgroundColor;
            long colorOr = colors.contentColor;
            // Dp.constructor_impl wraps 8 as a Dp value, so the surface gets 8 dp of padding on
            // every side.
            Modifier padding_3ABfNKs = PaddingKt.padding_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl((float) 8.0d));
            LicenseState state = this.state;
            String title = this.title;
            Library items = this.items;
            ScrollState scrollState = this.scrollState;
            Function0 onDismiss = this.onDismiss;
            Function4 content = this.content;
            // Both elevations are 0 and the border is null. The content goes through
            // rememberComposableLambda, so the lambda object is kept across recompositions while
            // it holds the current captured values.
            SurfaceKt.Surface_T9BRK9s(padding_3ABfNKs, medium, color, colorOr, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1760831841, true, new LicenseDialogContent(colors, state, items, scrollState, title, onDismiss, content), composer, 54), composer, 12582918, 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When execution is skipped, this keeps the composer's position in step and leaves
            // what was emitted last time in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
