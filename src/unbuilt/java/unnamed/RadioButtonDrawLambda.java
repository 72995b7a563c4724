/*
 * Draw callback that passes both held State values and the DrawScope to a radio button draw
 * helper. kind 0 uses the material3 RadioButtonKt, and any other kind uses the material one.
 */
package unnamed;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class RadioButtonDrawLambda implements Function1 {
    public final int kind;
    public final State firstState;
    public final State secondState;

    /**
     * The two states are forwarded in the order given here, first before second.
     */
    public RadioButtonDrawLambda(State state, State state2, int kind) {
        this.kind = kind;
        this.firstState = state;
        this.secondState = state2;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                return RadioButtonKt.a(this.firstState, this.secondState, (DrawScope) scope);
            default:
                return androidx.compose.material.RadioButtonKt.b(this.firstState, this.secondState, (DrawScope) scope);
        }
    }
}
