/*
 * A zero-argument action on a shared state holder. Kind 0 confirms or dismisses depending on the
 * holder's current state, any other kind always dismisses, and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateCheckAction
implements Function0 {
    public final int kind;
    public final ActionStateHolder holder;

    public StateCheckAction(ActionStateHolder actionStateHolder, int n) {
        this.kind = n;
        this.holder = actionStateHolder;
    }

    @Override
    public final Object invoke() {
        ActionStateHolder actionStateHolder;
        switch (this.kind) {
            default: {
                actionStateHolder = this.holder;
                actionStateHolder.dismiss();
                return Unit.INSTANCE;
            }
            case 0: 
        }
        actionStateHolder = this.holder;
        // Confirm only while active and the checker accepts the target; otherwise dismiss
        if (((Boolean)actionStateHolder.activeState.getValue()).booleanValue() && actionStateHolder.checker.matches(actionStateHolder.target)) {
            actionStateHolder.confirm();
        } else {
            actionStateHolder.dismiss();
        }
        return Unit.INSTANCE;
    }
}
