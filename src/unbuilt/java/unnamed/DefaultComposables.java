/*
 * Holds one composable lambda, built once when the class loads, that wraps ComposableContent
 * variant 3 and is created untracked.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultComposables {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-1010024322, false, new ComposableContent(3));
}
