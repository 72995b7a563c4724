/*
 * Stores a receiver, four values and an int so that one of three library calls can be replayed
 * later as a function of a Composer and an int. invoke picks the call by type: 0 calls
 * ComposableLambdaImpl.n, 1 casts all five stored values to Function2 for ListItemKt.b, and any
 * other value passes the stored Transition, animation state, two values and spec to
 * TransitionKt.a. The second constructor fixes type at 2.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;

public final class ComposeTransitionLambda implements Function2 {
    public final int type;
    public final Object receiver;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;

    /**
     * Stored values must suit the casts of the case that type selects; with type 1, for example, a
     * first that is not a Function2 throws ClassCastException in invoke.
     */
    public ComposeTransitionLambda(Function2 receiver, Object first, Object second, Object third, Object fourth, int changed, int type) {
        this.type = type;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        Object fourth = this.fourth;
        Object third = this.third;
        Object receiver = this.receiver;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        switch (type) {
            case 0:
                return ComposableLambdaImpl.n((ComposableLambdaImpl) receiver, this.first, this.second, third, fourth, this.changed, composer, intValue);
            case 1:
                return ListItemKt.b((Function2) receiver, (Function2) this.first, (Function2) this.second, (Function2) third, (Function2) fourth, this.changed, composer, intValue);
            default:
                return TransitionKt.a((Transition) receiver, (Transition.TransitionAnimationState) third, this.first, this.second, (FiniteAnimationSpec) fourth, this.changed, composer, intValue);
        }
    }

    public ComposeTransitionLambda(Transition transition, Transition.TransitionAnimationState state, Object first, Object second, FiniteAnimationSpec spec, int changed) {
        this.type = 2;
        this.receiver = transition;
        // The state goes in third and the spec in fourth, the slots from which the type 2 branch
        // of invoke reads them.
        this.third = state;
        this.first = first;
        this.second = second;
        this.fourth = spec;
        this.changed = changed;
    }
}
