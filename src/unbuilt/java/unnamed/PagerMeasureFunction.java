/*
 * Maps a page index to the result of one of two PagerMeasureKt helpers: b for kind 0 and d for any
 * other kind. Every call passes the same captured measure scope, constraints, item provider,
 * orientation, alignments, reverse flag, page offset and invalidator map, so only the page
 * argument varies. The argument must be an Integer, since it is cast before the switch.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class PagerMeasureFunction implements Function1 {
    public final int kind;
    public final LazyLayoutMeasureScope measureScope;
    /**
     * constraints and childConstraints are packed long values that are passed on unchanged; this
     * class never unpacks them.
     */
    public final long constraints;
    public final PagerLazyLayoutItemProvider itemProvider;
    public final long childConstraints;
    public final Orientation orientation;
    public final Alignment.Horizontal horizontalAlignment;
    public final Alignment.Vertical verticalAlignment;
    public final boolean reverseLayout;
    public final int pageOffset;
    /**
     * The field holds the reference given to the constructor, so each call hands that same map
     * instance to the helper.
     */
    public final MutableIntObjectMap placementScopeInvalidators;

    public PagerMeasureFunction(LazyLayoutMeasureScope measureScope, long constraints, PagerLazyLayoutItemProvider itemProvider, long childConstraints, Orientation orientation, Alignment.Horizontal horizontalAlignment, Alignment.Vertical verticalAlignment, boolean reverseLayout, int pageOffset, MutableIntObjectMap placementScopeInvalidators, int kind) {
        this.kind = kind;
        this.measureScope = measureScope;
        this.constraints = constraints;
        this.itemProvider = itemProvider;
        this.childConstraints = childConstraints;
        this.orientation = orientation;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.reverseLayout = reverseLayout;
        this.pageOffset = pageOffset;
        this.placementScopeInvalidators = placementScopeInvalidators;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing happens before the switch, so a null argument throws NullPointerException and a
        // non-Integer argument throws ClassCastException, whatever the kind.
        int page = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return PagerMeasureKt.b(measureScope, constraints, itemProvider, childConstraints, orientation, horizontalAlignment, verticalAlignment, reverseLayout, pageOffset, placementScopeInvalidators, page);
            default:
                return PagerMeasureKt.d(measureScope, constraints, itemProvider, childConstraints, orientation, horizontalAlignment, verticalAlignment, reverseLayout, pageOffset, placementScopeInvalidators, page);
        }
    }
}
