/*
 * One-argument function that holds a subject and two flags. When invoked, it passes all three plus
 * its argument to one of two Compose helpers, chosen by kind.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class DualModeInvoker implements Function1 {
    public final int kind;
    public final Object subject;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public DualModeInvoker(Object obj, boolean z, boolean z2, int i) {
        this.kind = i;
        this.subject = obj;
        this.firstFlag = z;
        this.secondFlag = z2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 casts the subject to OffsetProvider and the argument to
        // SemanticsPropertyReceiver. Every other kind casts them to IntSize and
        // DraggableAnchorsConfig, so a subject of the wrong type throws ClassCastException.
        int i = this.kind;
        boolean z = this.secondFlag;
        boolean z2 = this.firstFlag;
        Object obj2 = this.subject;
        switch (i) {
            case 0:
                // In both calls firstFlag comes before secondFlag, which swaps the local names z2
                // and z back into constructor order.
                return AndroidSelectionHandles_androidKt.h((OffsetProvider) obj2, z2, z, (SemanticsPropertyReceiver) obj);
            default:
                return SwipeToDismissBoxKt.b((IntSize) obj2, z2, z, (DraggableAnchorsConfig) obj);
        }
    }
}
