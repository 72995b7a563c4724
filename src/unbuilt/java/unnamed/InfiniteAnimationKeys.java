/*
 * Sets a zero iteration constant and reads the InfiniteAnimationPolicy key while the class
 * initializes.
 */
package unnamed;

import androidx.compose.ui.platform.InfiniteAnimationPolicy;

public abstract class InfiniteAnimationKeys {
    public static final int DEFAULT_ITERATIONS;

    static {
        DEFAULT_ITERATIONS = 0;
        InfiniteAnimationPolicy.Key key = InfiniteAnimationPolicy.Key;
    }
}
