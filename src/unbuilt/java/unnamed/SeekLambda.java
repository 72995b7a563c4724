/*
 * Callback taking a Long that passes the captured SeekableTransitionState and that Long to
 * SeekableTransitionState.c when kind is 0, and to b otherwise.
 */
package unnamed;

import androidx.compose.animation.core.SeekableTransitionState;

import kotlin.jvm.functions.Function1;

public final class SeekLambda implements Function1 {
    public final int kind;
    public final SeekableTransitionState state;

    public SeekLambda(SeekableTransitionState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch(this.kind) {
            case 0: {
                return SeekableTransitionState.c(this.state, ((Long)arg));
            }
            default: {
                return SeekableTransitionState.b(this.state, ((Long)arg));
            }
        }
    }
}
