/*
 * Carries two functions and a kind so one Function1 can stand for four callbacks. Kinds 0 and 1
 * pass both functions and the argument to SnapshotKt.c or d, and kind 2 passes them to
 * SnapshotObserverKt.b. Any other kind passes them to TextContextMenuModifierKt.a with the
 * argument cast to TraversableNode.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class SnapshotCallback implements Function1 {

    public final int kind;
    public final Function1 first;
    public final Function1 second;

    /**
     * first and second reach every helper in this order, so swapping them changes which function
     * each helper treats as which.
     */
    public SnapshotCallback(int kind, Function1 first, Function1 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                return SnapshotKt.c(this.first, this.second, object);
            }
            case 1: {
                return SnapshotKt.d(this.first, this.second, object);
            }
            case 2: {
                return SnapshotObserverKt.b(this.first, this.second, object);
            }
        }
        return TextContextMenuModifierKt.a(this.first, this.second, (TraversableNode)object);
    }
}
