/*
 * Adapts a text drag observer into a one-argument callback. Kind 0 feeds an Offset to
 * LongPressTextDragObserverKt.c. Other kinds feed a PointerInputChange to SelectionGesturesKt b or
 * d. Each returns whatever the helper returns.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

public final class TextDragAction implements Function1 {
    public final TextDragObserver observer;
    public final int kind;

    /**
     * kind fixes the argument type invoke later expects: Offset for 0, PointerInputChange for
     * every other value.
     */
    public TextDragAction(TextDragObserver observer, int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        TextDragObserver observer = this.observer;

        Object result;
        switch (kind) {
            case 0:
                result = LongPressTextDragObserverKt.c(observer, (Offset) obj);
                break;
            case 1:
                result = SelectionGesturesKt.b(observer, (PointerInputChange) obj);
                break;
            default:
                result = SelectionGesturesKt.d(observer, (PointerInputChange) obj);
                break;
        }
        return result;
    }
}
