/*
 * Holds the configuration of a swipeable modifier and, when invoked with a Modifier, a Composer
 * and a changed-flags Integer, forwards everything to SwipeableKt.e. There is no variant, so every
 * invocation makes the same call. The stored fields go first, in a fixed order, and the three
 * runtime values go last. The fields are final and never change after construction.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ResistanceConfig;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwipeableFunction3 implements Function3 {
    public final Map anchors;
    public final SwipeableState state;
    public final ResistanceConfig resistance;
    public final Function2 thresholds;
    public final float velocityThreshold;
    public final Orientation orientation;
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final boolean reverseDirection;

    /**
     * The parameter order differs from the call order in invoke: state comes before anchors here,
     * but anchors comes first in the call. Each parameter is mapped to its field by name, so both
     * orders must be kept in step when changing either.
     */
    public SwipeableFunction3(SwipeableState swipeableState, Map map, Orientation orientation, boolean enabled,
			boolean reverseDirection,
			MutableInteractionSource mutableInteractionSource,
			Function2 function2, ResistanceConfig resistanceConfig,
			float velocityThreshold) {
        this.anchors = map;
        this.state = swipeableState;
        this.resistance = resistanceConfig;
        this.thresholds = function2;
        this.velocityThreshold = velocityThreshold;
        this.orientation = orientation;
        this.enabled = enabled;
        this.interactionSource = mutableInteractionSource;
        this.reverseDirection = reverseDirection;
    }


    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        // changedArg must be a non-null Integer; a null value throws NullPointerException while
        // unboxing.
        int changed = (Integer) changedArg;
        // Resistance and thresholds come right after state, and reverseDirection is the last
        // stored field before the modifier.
        return SwipeableKt.e(this.anchors, this.state, this.resistance, this.thresholds, this.velocityThreshold, this.orientation, this.enabled, this.interactionSource, this.reverseDirection, modifier, composer, changed);
    }
}
