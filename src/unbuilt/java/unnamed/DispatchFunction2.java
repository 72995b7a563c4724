/*
 * Adapts a two-argument call into one of four static helpers chosen by the selector. Each helper
 * receives the stored block first, then both arguments. Selector 0 needs an Integer second
 * argument and 1 needs two DismissValues. The remaining branches pass p0 uncast and need a Unit
 * second argument.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.runtime.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    public final int selector;
    public final Function1 block;

    public DispatchFunction2(Function1 block, int selector) {
        this.selector = selector;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.selector) {
            case 0:
                return LazyGridIntervalContent.e(this.block, (LazyGridItemSpanScope) p0, (Integer) p1);
            case 1:
                return SwipeToDismissKt.g(this.block, (DismissValue) p0, (DismissValue) p1);
            case 2:
                return Updater.b(this.block, p0, (Unit) p1);
            // Any selector other than 0, 1 or 2 lands here.
            default:
                return Updater.a(this.block, p0, (Unit) p1);
        }
    }
}
