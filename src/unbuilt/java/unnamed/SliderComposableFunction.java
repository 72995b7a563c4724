/*
 * Captures the state and settings of a slider composable in final fields. It forwards them to
 * SliderKt.c together with the Modifier, Composer and int supplied at invocation. Beyond casting
 * those three arguments it adds no logic of its own.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class SliderComposableFunction implements Function3 {
    public final boolean firstFlag;
    public final DraggableState draggableState;
    public final MutableInteractionSource interactionSource;
    public final float floatValue;
    public final boolean secondFlag;
    public final MutableState mutableState;
    public final State firstState;
    public final State secondState;

    /**
     * Constructor order differs from call order. The flags come fourth and last here but first and
     * fifth in the forwarded call, and the two State values come before mutableState here but
     * after it there, so matching arguments by position would swap them.
     */
    public SliderComposableFunction(DraggableState draggableState, MutableInteractionSource interactionSource,
            float floatValue, boolean firstFlag, State firstState, State secondState, MutableState mutableState,
            boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.draggableState = draggableState;
        this.interactionSource = interactionSource;
        this.floatValue = floatValue;
        this.secondFlag = secondFlag;
        this.mutableState = mutableState;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        // The third argument is unboxed into an int, so null there throws NullPointerException.
        int intValue = (Integer) obj3;
        return SliderKt.c(this.firstFlag, this.draggableState, this.interactionSource, this.floatValue, this.secondFlag,
                this.mutableState, this.firstState, this.secondState, modifier, composer, intValue);
    }
}
