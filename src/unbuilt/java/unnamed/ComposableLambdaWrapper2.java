/*
 * Stores a receiver, fourteen untyped arguments and two words of change flags so that they can be
 * replayed later as a (Composer, Integer) function. Mode 0 passes them, the stored flags and the
 * incoming flags to ComposableLambdaImpl.k on the stored ComposableLambdaImpl. Any other mode
 * treats the receiver as a List, casts the arguments to the types LazyListContent.render takes,
 * calls it and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableLambdaWrapper2 implements Function2 {
    /**
     * The caller sets this with no check. 0 selects the ComposableLambdaImpl path and every other
     * value selects the list-rendering path.
     */
    public final int mode;
    /**
     * A ComposableLambdaImpl in mode 0 and a List otherwise. p1 to p14 likewise have no fixed type
     * until invoke casts them for the chosen mode.
     */
    public final Object receiver;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final Object p5;
    public final Object p6;
    public final Object p7;
    public final Object p8;
    public final Object p9;
    public final Object p10;
    public final Object p11;
    public final Object p12;
    public final Object p13;
    public final Object p14;
    public final int changed;
    public final int changed1;

    /**
     * Argument order matters in the list mode. p1 and p2 must be Modifiers, p3 a LazyListState, p4
     * PaddingValues, p5 ListSettings and p6 ListExtras. p7 to p12 must be Function4 values, p13 a
     * Function3 and p14 a Function1, or invoke throws ClassCastException.
     */
    public ComposableLambdaWrapper2(Object receiver, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, int changed, int changed1, int mode) {
        this.mode = mode;
        this.receiver = receiver;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
        this.p10 = p10;
        this.p11 = p11;
        this.p12 = p12;
        this.p13 = p13;
        this.p14 = p14;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changedArg).intValue();
                // The incoming flags are forwarded here, unlike in the list path.
                return ComposableLambdaImpl.k((ComposableLambdaImpl) this.receiver, this.p1, this.p2, this.p3, this.p4, this.p5, this.p6, this.p7, this.p8, this.p9, this.p10, this.p11, this.p12, this.p13, this.p14, this.changed, this.changed1, composer, flags);
            default:
                List list = (List) this.receiver;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming flags are only cast and null-checked on the line above. render gets
                // the stored words instead, with bit 0 of the first set before both pass through
                // updateChangedFlags. For example, changed 4 becomes 5 before the update, while
                // changed1 goes in as it is.
                LazyListContent.render(list, (Modifier) this.p1, (Modifier) this.p2, (LazyListState) this.p3, (PaddingValues) this.p4, (ListSettings) this.p5, (ListExtras) this.p6, (Function4) this.p7, (Function4) this.p8, (Function4) this.p9, (Function4) this.p10, (Function4) this.p11, (Function4) this.p12, (Function3) this.p13, (Function1) this.p14, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
                return Unit.INSTANCE;
        }
    }
}
