/*
 * Holds two ints and two objects whose types depend on which constructor ran, and acts as a
 * one-argument function. Mode 0 stores a MutableObjectIntMap and a NearestRangeKeyIndexMap and
 * expects an IntervalList.Interval. Mode 1 stores RectRulers and a Placeable and expects a
 * Placeable.PlacementScope. invoke forwards the stored values and the argument to
 * NearestRangeKeyIndexMap.a or RulerAlignmentKt.f.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

import kotlin.jvm.functions.Function1;

public final class RangeKeyLambda implements Function1 {
    public final int mode;
    public final int first;
    public final int second;
    /**
     * A MutableObjectIntMap in mode 0 and RectRulers in mode 1. target likewise holds either the
     * index map or the Placeable.
     */
    public final Object source;
    public final Object target;

    public RangeKeyLambda(RectRulers rectRulers, int first, int second, Placeable placeable) {
        this.mode = 1;
        this.source = rectRulers;
        this.first = first;
        this.second = second;
        this.target = placeable;
    }

    public RangeKeyLambda(int first, int second, MutableObjectIntMap mutableObjectIntMap, NearestRangeKeyIndexMap nearestRangeKeyIndexMap) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.source = mutableObjectIntMap;
        this.target = nearestRangeKeyIndexMap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                int first = this.first;
                int second = this.second;
                // The ints come first here, while the mode 1 call below puts the rulers before
                // them. Both calls keep first before second.
                return NearestRangeKeyIndexMap.a(first, second, (MutableObjectIntMap) this.source, (NearestRangeKeyIndexMap) this.target, (IntervalList.Interval) obj);
            default:
                int first2 = this.first;
                int second2 = this.second;
                return RulerAlignmentKt.f((RectRulers) this.source, first2, second2, (Placeable) this.target, (Placeable.PlacementScope) obj);
        }
    }
}
