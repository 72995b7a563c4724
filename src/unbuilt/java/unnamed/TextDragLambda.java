/*
 * Defers one of two calls on a stored TextDragObserver. Kind 0 calls LongPressTextDragObserverKt.d
 * and every other kind calls LongPressTextDragObserverKt.b, each returning that call's result.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function0;

public final class TextDragLambda implements Function0 {
    public final TextDragObserver observer;

    public final int kind;

    public TextDragLambda(TextDragObserver observer, int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LongPressTextDragObserverKt.d(this.observer);
            default:
                return LongPressTextDragObserverKt.b(this.observer);
        }
    }
}
