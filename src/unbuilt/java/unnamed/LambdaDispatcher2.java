/*
 * Packs fifteen single-argument callbacks into one Function1 class. kind picks a helper from
 * several Compose and Room libraries, and invoke passes it the stored function together with its
 * own argument. Kinds 0 to 13 each have a branch, and any other value reaches the
 * SwipeToDismissBoxState branch at the end. The argument is cast to the type its branch expects,
 * so passing the wrong type throws ClassCastException.
 */
package unnamed;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.GestureNodeKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.material.DismissState;
import androidx.compose.material.DismissValue;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderRange;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.saveable.MapSaverKt;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LambdaDispatcher2 implements Function1 {

    /**
     * Picks the helper, and with it the type that invoke casts its argument to.
     */
    public final int kind;
    /**
     * Handed unchanged to whichever helper kind selects, with no wrapping or checks.
     */
    public final Function1 function;

    public LambdaDispatcher2(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                return ((AnchoredDraggableState.Companion) null).g(object, this.function);
            }
            case 1: {
                // Parameter order varies: the companion branches, MapSaverKt and
                // SuspendAnimationKt take the argument first, while the other helpers take the
                // function first.
                return ((DismissState.Companion) null).a((DismissValue) object, this.function);
            }
            case 2: {
                return ((DrawerState.Companion) null).a((DrawerValue) object, this.function);
            }
            case 3: {
                return ((androidx.compose.material.DrawerState.Companion) null)
                        .a((androidx.compose.material.DrawerValue) object, this.function);
            }
            case 4: {
                return GestureNodeKt.a(this.function, (TraversableNode)object);
            }
            case 5: {
                return MapSaverKt.a((List)object, this.function);
            }
            case 6: {
                return OffsetKt.b(this.function, (InspectorInfo)object);
            }
            case 7: {
                return OffsetKt.d(this.function, (InspectorInfo)object);
            }
            case 8: {
                return RoomRawQuery.b(this.function, (SQLiteStatement)object);
            }
            case 9: {
                return SearchBarDefaults.b(this.function, (FocusState)object);
            }
            case 10: {
                return SearchBarDefaults.l(this.function, (FocusState)object);
            }
            case 11: {
                return SliderKt.j(this.function, (SliderRange)object);
            }
            case 12: {
                return SnapshotKt.b(this.function, (SnapshotIdSet)object);
            }
            case 13: {
                // The argument must arrive as a boxed Long for this branch.
                return SuspendAnimationKt.e((Long)object, this.function);
            }
        }
        return ((SwipeToDismissBoxState.Companion) null).c((SwipeToDismissBoxValue)object, this.function);
    }
}
