/*
 * Wraps an OffsetProvider in a no-argument function that returns a Boolean from one of two
 * selection-handle helpers, picked by a variant fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class SelectionHandleVisibilityProvider implements Function0 {
    public final int variant;
    public final OffsetProvider offsetProvider;

    public SelectionHandleVisibilityProvider(OffsetProvider offsetProvider, int i) {
        this.variant = i;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object invoke() {
        boolean z;
        // Variant 0 takes the first helper, and every other value, negatives included, takes the
        // second. Either way the primitive result is boxed before it is returned.
        switch (this.variant) {
            case 0:
                OffsetProvider offsetProvider = this.offsetProvider;
                z = AndroidSelectionHandles_androidKt.i(offsetProvider);
                break;
            default:
                OffsetProvider offsetProvider2 = this.offsetProvider;
                z = AndroidSelectionHandles_androidKt.a(offsetProvider2);
                break;
        }
        return Boolean.valueOf(z);
    }
}
