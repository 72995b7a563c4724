/*
 * Stands in for many single-argument functions, picking a branch by the type given at
 * construction. Most branches cast the argument to what the chosen library function takes, call it
 * and return the result. Case 12 ignores the argument and returns a fixed message, and case 14
 * reports whether a received content event's clip data has text. Cases 15 and 19 onward, default
 * included, pass the argument uncast and so take any object, while the rest throw
 * ClassCastException on a mismatched kind.
 */
package unnamed;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.ProgressSemanticsKt;
import androidx.compose.foundation.content.internal.ReceiveContentDragAndDropNode_androidKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.SaversKt;
import androidx.room.RoomRawQuery;
import androidx.savedstate.serialization.SavedStateConfigurationKt;
import androidx.savedstate.serialization.SavedStateConfiguration_androidKt;
import androidx.sqlite.SQLiteStatement;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SaverDispatch implements Function1 {
    /**
     * Values from 0 to 28 pick a numbered case; anything else, such as 29 or -5, falls to
     * SaversKt.h.
     */
    public final int type;

    public SaverDispatch(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                return ProgressIndicatorKt.i((KeyframesSpec.KeyframesSpecConfig) value);
            case 1:
                return androidx.compose.material3.ProgressIndicatorKt.p((KeyframesSpec.KeyframesSpecConfig) value);
            case 2:
                return androidx.compose.material3.ProgressIndicatorKt.D((KeyframesSpec.KeyframesSpecConfig) value);
            case 3:
                return androidx.compose.material3.ProgressIndicatorKt.C((KeyframesSpec.KeyframesSpecConfig) value);
            case 4:
                return androidx.compose.material3.ProgressIndicatorKt.q((KeyframesSpec.KeyframesSpecConfig) value);
            case 5:
                return ProgressIndicatorKt.m((KeyframesSpec.KeyframesSpecConfig) value);
            case 6:
                return ProgressIndicatorKt.g((SemanticsPropertyReceiver) value);
            case 7:
                return ProgressSemanticsKt.b((SemanticsPropertyReceiver) value);
            case 8:
                return PullRefreshIndicatorKt.d((SemanticsPropertyReceiver) value);
            case 9:
                return PullRefreshIndicatorTransformKt.b((ContentDrawScope) value);
            case 10:
                return PullToRefreshDefaults.c((ContentDrawScope) value);
            case 11:
                return PullToRefreshStateImpl.b((Float) value);
            case 12:
                // Returned for any argument, null included, since value is never read here.
                return "Creating the fragment went bad!";
            case 13:
                return ReceiveContentDragAndDropNode_androidKt.a((DragAndDropEvent) value);
            case 14:
                ReceivedContentEvent event = (ReceivedContentEvent) value;
                MediaType textHtml = MediaTypes.TEXT_HTML_TYPE;
                // The boolean from ClipDataUtils.hasText on the event's clipData is boxed to
                // Boolean by the return. A value that is not a ReceivedContentEvent throws
                // ClassCastException at the cast above.
                return ClipDataUtils.hasText(event.clipData);
            case 15:
                return RetainedValuesStoreRegistry.a(value);
            case 16:
                return RoomRawQuery.a((SQLiteStatement) value);
            case 17:
                return SavedStateConfigurationKt.a((List) value);
            case 18:
                return SavedStateConfiguration_androidKt.a((List) value);
            case 19:
                return SaverKt.b(value);
            case 20:
                return SaversKt.x(value);
            case 21:
                return SaversKt.k(value);
            case 22:
                return SaversKt.G(value);
            case 23:
                return SaversKt.j0(value);
            case 24:
                return SaversKt.D(value);
            case 25:
                return SaversKt.B(value);
            case 26:
                return SaversKt.c0(value);
            case 27:
                return SaversKt.w(value);
            case 28:
                return SaversKt.L(value);
            default:
                return SaversKt.h(value);
        }
    }
}
