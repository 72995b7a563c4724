/*
 * Function0 that computes an int from a captured LazyListState through one of two Compose helpers
 * and returns it. The helper runs on every call, so the value is computed fresh each time rather
 * than at construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerKt;

import kotlin.jvm.functions.Function0;

public final class LazyListIndexLambda implements Function0 {
    // 0 asks DatePickerKt, any other value the lazy layout semantics helper.
    public final int variant;
    public final LazyListState state;

    public LazyListIndexLambda(LazyListState lazyListState, int i) {
        this.variant = i;
        this.state = lazyListState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LazyListState lazyListState = this.state;
        int result;
        switch (this.variant) {
            case 0:
                result = DatePickerKt.f(lazyListState);
                break;
            default:
                result = LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1.a(lazyListState);
                break;
        }
        // Boxed to Integer because Function0 returns Object.
        return result;
    }
}
