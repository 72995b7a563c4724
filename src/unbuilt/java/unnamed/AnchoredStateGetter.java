/*
 * Wraps an AnchoredDraggableState as a no-argument function whose result comes from one of three
 * static accessors on that state, chosen by kind.
 */
package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class AnchoredStateGetter implements Function0 {
    public final int kind;
    public final AnchoredDraggableState state;

    public AnchoredStateGetter(AnchoredDraggableState anchoredDraggableState, int i) {
        this.kind = i;
        this.state = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        AnchoredDraggableState anchoredDraggableState = this.state;
        // Kind 0 calls a and kind 1 calls f. Every other value falls through to c, so an
        // out-of-range kind raises no error.
        switch (i) {
            case 0:
                return AnchoredDraggableState.a(anchoredDraggableState);
            case 1:
                return AnchoredDraggableState.f(anchoredDraggableState);
            default:
                return AnchoredDraggableState.c(anchoredDraggableState);
        }
    }
}
