/*
 * Implements a Compose MeasurePolicy that measures child layouts and answers intrinsic size
 * queries. measure measures each child once with the incoming constraints, then builds a layout
 * sized to the constraints' maximum width and height. It passes the placeables, constraints,
 * stored float, style, state and scope to a placement block: FlowLayoutBlock for variant 0 and
 * FlowLayoutBlockAlt for any other value. The four intrinsic queries delegate to MessageFormatter
 * with this policy and make the same call for every variant.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n30 implements MeasurePolicy {
    public final int variant;
    /**
     * Passed unchanged to the placement block, after the placeables and constraints.
     */
    public final float horizontalArrangement;
    public final ScrollbarStyle verticalArrangement;
    public final ScrollbarLayoutState crossAxisAlignment;

    public n30(float horizontalArrangement, ScrollbarStyle verticalArrangement, ScrollbarLayoutState crossAxisAlignment, int variant) {
        this.variant = variant;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.crossAxisAlignment = crossAxisAlignment;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int n) {
        int flowMaxIntrinsicHeight;
        // Both branches make the same call, so the variant has no effect on intrinsic sizes; only
        // measure tells variants apart.
        switch (this.variant) {
            case 1:
                flowMaxIntrinsicHeight = MessageFormatter.flowMaxIntrinsicHeight(this, intrinsicMeasureScope, measurables, n);
                break;
            default:
                flowMaxIntrinsicHeight = MessageFormatter.flowMaxIntrinsicHeight(this, intrinsicMeasureScope, measurables, n);
                break;
        }
        return flowMaxIntrinsicHeight;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int n) {
        int flowMaxIntrinsicWidth;
        switch (this.variant) {
            case 1:
                flowMaxIntrinsicWidth = MessageFormatter.flowMaxIntrinsicWidth(this, intrinsicMeasureScope, measurables, n);
                break;
            default:
                flowMaxIntrinsicWidth = MessageFormatter.flowMaxIntrinsicWidth(this, intrinsicMeasureScope, measurables, n);
                break;
        }
        return flowMaxIntrinsicWidth;
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope measureScope, List list, long j) {
        MeasureResult layout;
        switch (variant) {
            case 0:
                // getClass rejects a null scope with NullPointerException before any child is
                // measured.
                measureScope.getClass();

                // Presizes the list to the child count, falling back to 10 only when the input is
                // not a Collection. The loop keeps input order, so placeable i always belongs to
                // child i.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Object measurable : list) {
                    // Each child is measured against the parent's full constraints, not against a
                    // share of the space left, so every child may take the full width.
                    arrayList.add(((Measurable) measurable).measure_BRTryo0(j));
                }
                // The layout takes the maximum constraint size whatever the children measure. For
                // example, constraints allowing up to 1080 by 1920 give a 1080 by 1920 layout.
                layout = MessageFormatter.layout(measureScope, Constraints.getMaxWidth_impl(j), Constraints.getMaxHeight_impl(j), null, new FlowLayoutBlock(arrayList, j, this.horizontalArrangement, this.verticalArrangement, measureScope, this.crossAxisAlignment), 4, null);
                break;
            default:
                measureScope.getClass();

                ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Object measurable : list) {
                    arrayList2.add(((Measurable) measurable).measure_BRTryo0(j));
                }
                // Matches the branch above apart from the placement block class, so any change to
                // measuring must be made in both branches.
                layout = MessageFormatter.layout(measureScope, Constraints.getMaxWidth_impl(j), Constraints.getMaxHeight_impl(j), null, new FlowLayoutBlockAlt(arrayList2, j, this.horizontalArrangement, this.verticalArrangement, measureScope, this.crossAxisAlignment), 4, null);
                break;
        }
        return layout;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int n) {
        int flowMinIntrinsicHeight;
        switch (this.variant) {
            case 1:
                flowMinIntrinsicHeight = MessageFormatter.flowMinIntrinsicHeight(this, intrinsicMeasureScope, measurables, n);
                break;
            default:
                flowMinIntrinsicHeight = MessageFormatter.flowMinIntrinsicHeight(this, intrinsicMeasureScope, measurables, n);
                break;
        }
        return flowMinIntrinsicHeight;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List measurables, int n) {
        int flowMinIntrinsicWidth;
        switch (this.variant) {
            case 1:
                flowMinIntrinsicWidth = MessageFormatter.flowMinIntrinsicWidth(this, intrinsicMeasureScope, measurables, n);
                break;
            default:
                flowMinIntrinsicWidth = MessageFormatter.flowMinIntrinsicWidth(this, intrinsicMeasureScope, measurables, n);
                break;
        }
        return flowMinIntrinsicWidth;
    }
}
