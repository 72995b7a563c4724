/*
 * Composable lambda body with two behaviours picked by variant: 0 always draws
 * LibraryComposables.primaryContent, and any other value draws secondaryContent only for a
 * non-blank string. Both paths merge the caller's change flags with the composer's own checks, let
 * the composer skip unchanged work, wrap the work in trace events when tracing is on, and pass the
 * stored style holder, renderer and typography through.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function7;
import kotlin.text.StringsKt;

public final class LibrariesContainerLambda implements Function4 {

    /**
     * 0 selects the primary branch in invoke; any other value selects the blank-checked secondary
     * branch.
     */
    public final int variant;
    public final StyleHolder libraries;
    public final ItemRenderer colors;
    public final Typography typography;

    public LibrariesContainerLambda(StyleHolder libraries, ItemRenderer colors, Typography typography, int variant) {
        this.variant = variant;
        this.libraries = libraries;
        this.colors = colors;
        this.typography = typography;
    }

    @Override
    public final Object invoke(Object scopeObj, Object arg1, Object arg2, Object arg3) {
        switch (variant) {
            case 0: {
                BoxScope scope = (BoxScope) scopeObj;
                String s = (String) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                // getClass throws NullPointerException early if scope or s is null.
                scope.getClass();
                s.getClass();
                int flags = changed;
                // Each parameter owns a 3-bit slot in the flags; if the caller left a slot
                // undecided (mask 6 for scope, 48 for s), the composer is asked, and the slot is
                // marked 4/32 for changed or 2/16 for unchanged.
                if ((changed & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(s) ? 32 : 16;
                }
                // Example: caller flags 0 with both values unchanged gives 18, and 18 & 147 is not
                // 146, so execution is requested; only when bit 128 is also set does the result
                // equal 146 and allow a skip.
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1413045025, flags, -1, "com.mikepenz.aboutlibraries.ui.compose.m3.LibrariesContainer.<anonymous> (SharedLibraries.kt:81)");
                    }
                    Function7 function = LibraryComposables.primaryContent;
                    // Forwards just the scope and string slots (masks 14 and 112) plus a fixed bit
                    // set.
                    Integer fl = ((flags & 14) | (flags & 112)) | 196608;
                    function.invoke(scope, s, libraries, colors, typography, composer, fl);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxScope scope = (BoxScope) scopeObj;
                String s = (String) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                scope.getClass();
                s.getClass();
                int flags = changed;
                if ((changed & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changed(s) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(290506849, flags, -1, "com.mikepenz.aboutlibraries.ui.compose.m3.LibrariesContainer.<anonymous> (SharedLibraries.kt:86)");
                    }
                    // Blank and non-blank strings open groups with different keys, closed by one
                    // shared endReplaceGroup; this keeps the groups balanced while letting the
                    // composer tell the two shapes apart.
                    if (!StringsKt.isBlank(s)) {
                        composer.startReplaceGroup(4209597);
                        Function7 function = LibraryComposables.secondaryContent;
                        Integer fl = ((flags & 14) | (flags & 112)) | 196608;
                        function.invoke(scope, s, libraries, colors, typography, composer, fl);
                    } else {
                        composer.startReplaceGroup(130555169);
                    }
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
