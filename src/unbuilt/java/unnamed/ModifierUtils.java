/*
 * Chains two Compose modifiers, returning the first unchanged when the second is the Modifier
 * companion, and otherwise wrapping both in a CombinedModifier.
 */
package unnamed;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public abstract class ModifierUtils {
    static {
        Modifier.Companion companion = Modifier.Companion;
    }

    public static Modifier combine(Modifier modifier, Modifier other) {
        // Identity comparison: only the companion object itself is skipped.
        if (other == Modifier.Companion) {
            return modifier;
        }
        return new CombinedModifier(modifier, other);
    }
}
