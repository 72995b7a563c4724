/*
 * Stores the arguments of one of two Compose calls and invokes it later with a Composer and an
 * Integer. The first constructor sets kind 0 for ScaffoldKt.a, and the second sets kind 1 for
 * SwipeToDismissKt.f. The general fields first to fifth are reused with different types per kind,
 * so invoke casts each one back according to kind.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.DismissState;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Set;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldSwipeLambda implements Function2 {
    public final int kind;
    public final int flags;
    public final Object first;
    public final Function3 content;
    public final Object second;
    public final Object third;
    /**
     * In kind 0 this holds the WindowInsets, and in kind 1 the dismissContent Function3.
     */
    public final Object fourth;
    /**
     * Typed Function so it can hold the Function2 of kind 0 or the thresholds Function1 of kind 1.
     */
    public final Function fifth;
    public final int changed;

    public ScaffoldSwipeLambda(int flags, Function2 first, Function3 content, Function2 second, Function2 third, WindowInsets insets, Function2 fifth, int changed) {
        this.kind = 0;
        this.flags = flags;
        this.first = first;
        this.content = content;
        this.second = second;
        this.third = third;
        this.fourth = insets;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * Assigns every final field, placing dismissContent in fourth and thresholds in fifth; invoke
     * casts them back in that same mapping.
     */
    public ScaffoldSwipeLambda(DismissState dismissState, Modifier modifier, Set directions, Function1 thresholds, Function3 content, Function3 dismissContent, int flags, int changed) {
        this.kind = 1;
        this.first = dismissState;
        this.second = modifier;
        this.third = directions;
        this.fifth = thresholds;
        this.content = content;
        this.fourth = dismissContent;
        this.flags = flags;
        this.changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object intArg) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer)composerArg;
                int intValue = (Integer)intArg;
                // content is passed third, after flags and first, and changed comes before the two
                // invoke arguments.
                return ScaffoldKt.a(this.flags, ((Function2)this.first), this.content, ((Function2)this.second), ((Function2)this.third), ((WindowInsets)this.fourth), ((Function2)this.fifth), this.changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer)composerArg;
                int intValue = (Integer)intArg;
                return SwipeToDismissKt.f(((DismissState)this.first), ((Modifier)this.second), ((Set)this.third), ((Function1)this.fifth), this.content, ((Function3)this.fourth), this.flags, this.changed, composer, intValue);
            }
        }
    }
}
