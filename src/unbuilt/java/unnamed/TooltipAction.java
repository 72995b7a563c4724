/*
 * Defers a call to one of two BasicTooltipKt helpers, using a stored tooltip state and a second
 * captured value. The order of the constructor arguments picks the helper: state first sets
 * variant 1, and the other order sets variant 0. Both helpers then receive the two values in the
 * same order.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;

import kotlin.jvm.functions.Function0;

public final class TooltipAction implements Function0 {
    public final int variant;
    public final BasicTooltipState state;
    public final mp scope;

    public TooltipAction(BasicTooltipState basicTooltipState, mp coroutineScope) {
        this.variant = 1;
        this.state = basicTooltipState;
        this.scope = coroutineScope;
    }

    public TooltipAction(mp coroutineScope, BasicTooltipState basicTooltipState) {
        this.variant = 0;
        this.scope = coroutineScope;
        this.state = basicTooltipState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return BasicTooltipKt.b(this.scope, this.state);
            default:
                return BasicTooltipKt.i(this.scope, this.state);
        }
    }
}
