/*
 * Composable slot lambda shared by several scaffold slots, where the variant picks how a Library's
 * data or two stored contents are drawn. Variants 0 to 3 take a BoxScope and pass one piece of
 * text (name, artifact version, developer or organization text, description) to a Function4 slot.
 * Variants 4 and 5 take a FlowRowScope and call the slot once per license or funding entry. Any
 * other variant calls two Function3 contents in turn. Every branch folds the scope's change state
 * into the flags, lets the composer decide whether to run or skip, and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class ScaffoldSlotLambda implements Function3 {
    // Selects which scaffold slot this lambda renders.
    public final int variant;
    /**
     * Holds the slot or content called inside the group; its real type depends on the variant:
     * Function4 for 0 to 5, Function3 otherwise.
     */
    public final Function content;
    /**
     * A Library for variants 0 to 5; for the default variant, a second Function3 drawn after
     * content.
     */
    public final Object target;

    /**
     * General form, used where target is not a Library, such as the default variant's two
     * Function3 contents; its argument order differs from the other constructor.
     */
    public ScaffoldSlotLambda(int variant, Object target, Function content) {
        this.variant = variant;
        this.content = content;
        this.target = target;
    }

    /**
     * Library-specific form; the content here is always a Function4, which matches what variants 0
     * to 5 cast it to.
     */
    public ScaffoldSlotLambda(Library library, Function4 function4, int i) {
        this.variant = i;
        this.target = library;
        this.content = function4;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        Function function4 = this.content;
        Object target = this.target;
        switch (variant) {
            // Unlike variants 1 to 3, this branch checks neither the slot nor the name for null,
            // so a null content fails at the slot call.
            case 0: {
                BoxScope boxScope = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // Calling getClass on the scope throws NullPointerException early when the scope
                // is null.
                boxScope.getClass();
                // When the caller left the scope's two flag bits unset, they are filled in from
                // the composer: 4 if the scope changed, 2 if it did not. For example, flags of 0
                // with an unchanged scope become 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                // Masking with 19 keeps the bits worth 1, 2 and 16, and only the result 18 counts
                // as nothing changed. Flags of 2 give 2, so the body runs; flags of 18 give 18,
                // which leaves the decision to shouldExecute with force bit 0.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace events are emitted only while a trace is in progress, and each
                        // variant uses its own key so the traces can be told apart.
                        ComposerKt.traceEventStart(2016713567, intValue, -1, "com.mikepenz.aboutlibraries.ui.compose.LibrariesScaffold.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LibrariesScaffold.kt:91)");
                    }
                    ((Function4) function4).invoke(boxScope, ((Library) target).name, composer, Integer.valueOf(intValue & 14));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping lets the composer keep what this group produced last time instead
                    // of calling the slot again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BoxScope boxScope = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Function4 slot = (Function4) function4;
                boxScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-478427744, intValue, -1, "com.mikepenz.aboutlibraries.ui.compose.LibrariesScaffold.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LibrariesScaffold.kt:93)");
                    }
                    String str = ((Library) target).artifactVersion;
                    // A missing slot or missing version yields an empty replace group whose key
                    // differs from the filled one, so the composer can tell the two shapes apart
                    // between recompositions.
                    if (slot == null || str == null) {
                        composer.startReplaceGroup(-2139227038);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2139296230);
                        // Only the scope's flag bits, masked with 14, are passed to the slot; the
                        // text argument gets no change bits.
                        slot.invoke(boxScope, str, composer, Integer.valueOf(intValue & 14));
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                BoxScope boxScope = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Function4 slot = (Function4) function4;
                boxScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1321398241, intValue, -1, "com.mikepenz.aboutlibraries.ui.compose.LibrariesScaffold.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LibrariesScaffold.kt:99)");
                    }
                    // Fails with NullPointerException right away if the target is null.
                    Library library = (Library) target;
                    library.getClass();
                    List<Developer> list = library.developers;
                    // An empty developer list is treated as absent by setting it to null, which
                    // sends control to the organization fallback below.
                    if (!(!list.isEmpty())) {
                        list = null;
                    }
                    String join = null;
                    if (list != null) {
                        ArrayList names = new ArrayList<>();
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            String name = ((Developer) iterator.next()).name;
                            // Developers without a name are dropped, so a list whose names are all
                            // null contributes no entries.
                            if (name != null) {
                                names.add(name);
                            }
                        }
                        // The collected names and a ", " argument go to CollectionsKt.o, and its
                        // result is the text used when the developer list is non-empty.
                        join = CollectionsKt.o(names, ", ", null, null, null, 62);
                    }
                    if (join == null) {
                        // Reached when the developer list was empty and join stayed null: the
                        // organization's name is used, or "" when there is no organization.
                        Organization organization = library.organization;
                        join = organization != null ? organization.name : "";
                    }
                    // Blank text counts as no text, so with no developers and no organization the
                    // "" above gives an empty group and no slot call.
                    if (slot == null || StringsKt.isBlank(join)) {
                        composer.startReplaceGroup(-1895060927);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1895121470);
                        slot.invoke(boxScope, join, composer, Integer.valueOf(intValue & 14));
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BoxScope boxScope = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Function4 slot = (Function4) function4;
                boxScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1173743070, intValue, -1, "com.mikepenz.aboutlibraries.ui.compose.LibrariesScaffold.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LibrariesScaffold.kt:105)");
                    }
                    String str = ((Library) target).description;
                    // The description needs a slot, a non-null value and some non-whitespace text;
                    // for example, a description of only spaces draws nothing.
                    if (slot == null || str == null || StringsKt.isBlank(str)) {
                        composer.startReplaceGroup(-1650855136);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1650917601);
                        slot.invoke(boxScope, str, composer, Integer.valueOf(intValue & 14));
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Library library = (Library) target;
                Function4 slot = (Function4) function4;
                flowRowScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(flowRowScope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1764137666, intValue, -1, "com.mikepenz.aboutlibraries.ui.compose.LibrariesScaffold.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LibrariesScaffold.kt:111)");
                    }
                    // An empty license list or a missing slot yields an empty group. Otherwise the
                    // slot runs once per license inside one shared group, each call with the same
                    // flags.
                    if (slot == null || ((Collection) library.licenses).isEmpty()) {
                        composer.startReplaceGroup(-2089379072);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2089513612);
                        Iterator it = library.licenses.iterator();
                        while (it.hasNext()) {
                            slot.invoke(flowRowScope, (License) it.next(), composer, Integer.valueOf(intValue & 14));
                        }
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Function4 slot = (Function4) function4;
                Library library = (Library) target;
                flowRowScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(flowRowScope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-731003645, intValue, -1, "com.mikepenz.aboutlibraries.ui.compose.LibrariesScaffold.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LibrariesScaffold.kt:118)");
                    }
                    // Same per-entry pattern as for licenses, applied to the funding list.
                    if (slot == null || ((Collection) library.funding).isEmpty()) {
                        composer.startReplaceGroup(-1845185185);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1845318764);
                        Iterator it = library.funding.iterator();
                        while (it.hasNext()) {
                            slot.invoke(flowRowScope, (Funding) it.next(), composer, Integer.valueOf(intValue & 14));
                        }
                        composer.endReplaceGroup();
                    }
                    // This empty group is emitted after the funding branch whichever way it went,
                    // so it always follows in the same position.
                    composer.startReplaceGroup(-1845080033);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Draws content first and target second, both as Function3 in the same FlowRowScope
            // with the same scope flags. Neither is null-checked, so both must be set.
            default: {
                FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                flowRowScope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(flowRowScope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-497612671, intValue, -1, "com.mikepenz.aboutlibraries.ui.compose.layout.LibraryScaffoldLayout.<anonymous>.<anonymous> (LibraryScaffold.kt:49)");
                    }
                    ((Function3) function4).invoke(flowRowScope, composer, Integer.valueOf(intValue & 14));
                    ((Function3) target).invoke(flowRowScope, composer, Integer.valueOf(intValue & 14));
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
