/*
 * Holds the snapshot states behind a scrollbar for a LazyListState and turns a thumb position,
 * given as a fraction of the list, into a scroll. setFraction clamps and stores the fraction;
 * scrollToFraction then maps the stored value to an item index plus an offset within that item and
 * launches a ScrollJob in the given scope.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.ranges.RangesKt;

public final class LazyScrollbarState {
    public final State visibleFraction;
    public final State trackFraction;
    public final State maxFraction;
    public final MutableState dragging;
    public final MutableFloatState fraction;
    public final State minStartFraction;
    public final State thumbSize;
    public final State thumbOffset;
    public final State visible;
    public final State endThreshold;
    public final LazyListState listState;
    public final LaunchScope scope;
    /**
     * The same MutableState object as dragging, under a second name.
     */
    public final MutableState dragState;
    /**
     * Recomputed by derivedStateOf whenever a snapshot state read inside FractionCalculator
     * changes.
     */
    public final State derivedFraction;

    public LazyScrollbarState(
        State visibleFraction,
        State trackFraction,
        State maxFraction,
        MutableState dragging,
        MutableFloatState fraction,
        State minStartFraction,
        State thumbSize,
        State thumbOffset,
        State visible,
        State endThreshold,
        LazyListState listState,
        LaunchScope scope
    ) {
        this.visibleFraction = visibleFraction;
        this.trackFraction = trackFraction;
        this.maxFraction = maxFraction;
        this.dragging = dragging;
        this.fraction = fraction;
        this.minStartFraction = minStartFraction;
        this.thumbSize = thumbSize;
        this.thumbOffset = thumbOffset;
        this.visible = visible;
        this.endThreshold = endThreshold;
        this.listState = listState;
        this.scope = scope;
        this.dragState = dragging;
        this.derivedFraction = SnapshotStateKt.derivedStateOf(new FractionCalculator(this, 2));
    }

    public final void setFraction(float value) {
        // The upper bound is the part of the track the visible fraction leaves free, floored at 0;
        // visibleFraction 0.25 gives 0.75, so setFraction(0.9) stores 0.75 and a negative value
        // stores 0.
        float max = RangesKt.coerceAtLeast(1.0f - ((Number) this.visibleFraction.getValue()).floatValue(), 0.0f);
        this.fraction.setFloatValue(RangesKt.coerceIn(value, 0.0f, max));
    }

    public final void scrollToFraction(float value) {
        setFraction(value);
        float totalItemsCount = this.listState.getLayoutInfo().getTotalItemsCount();
        // Reads back the clamped value, not the argument, so the position stays within the range
        // setFraction allows.
        float position = this.fraction.getFloatValue() * totalItemsCount;
        float minStart = ((Number) this.minStartFraction.getValue()).floatValue();
        State state = this.endThreshold;
        // Rescale the item position when the start fraction lies below the end threshold
        if (!(minStart >= ((Number) state.getValue()).floatValue())) {
            position = (position * (1.0f - ((Number) this.minStartFraction.getValue()).floatValue())) / (1.0f - ((Number) state.getValue()).floatValue());
        }
        double d = position;
        // 22.5 splits into item index 22 and a fractional offset of 0.5.
        int index = (int) ((float) Math.floor(d));
        float offset = position - ((float) Math.floor(d));
        LaunchScope launchScope = this.scope;
        ScrollJob scrollJob = new ScrollJob(this, index, offset, null);
        CoroutineBuilders.launchCoroutine(launchScope, null, null, scrollJob, 3);
    }
}
