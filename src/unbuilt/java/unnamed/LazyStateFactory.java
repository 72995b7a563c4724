/*
 * Defers a call that takes the stored first visible item index, scroll offset and prefetch
 * strategy. The call goes to LazyGridStateKt when kind is 0 and to LazyListStateKt otherwise.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridPrefetchStrategy;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import kotlin.jvm.functions.Function0;

public final class LazyStateFactory implements Function0 {
    public final int firstVisibleItemIndex;

    public final int firstVisibleItemScrollOffset;

    /**
     * Held untyped because its required type depends on kind: a LazyGridPrefetchStrategy for kind
     * 0 and a LazyListPrefetchStrategy for any other. A non-null value of the wrong type makes
     * invoke throw ClassCastException.
     */
    public final Object prefetchStrategy;

    public final int kind;

    public LazyStateFactory(int firstVisibleItemIndex, int firstVisibleItemScrollOffset, int kind, Object prefetchStrategy) {
        this.kind = kind;
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.prefetchStrategy = prefetchStrategy;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LazyGridStateKt.c(this.firstVisibleItemIndex, this.firstVisibleItemScrollOffset, (LazyGridPrefetchStrategy) this.prefetchStrategy);
            default:
                return LazyListStateKt.c(this.firstVisibleItemIndex, this.firstVisibleItemScrollOffset, (LazyListPrefetchStrategy) this.prefetchStrategy);
        }
    }
}
