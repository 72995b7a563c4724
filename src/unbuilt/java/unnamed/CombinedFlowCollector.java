/*
 * Presents two StateFlowSource values as one flow; collect merges them through FlowMerger.combine,
 * using a FlowTransform built around the filter given at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CombinedFlowCollector implements RawTextView {
    public final StateFlowSource first;
    public final StateFlowSource second;
    public final ThemeModeFilter transform;

    public CombinedFlowCollector(StateFlowSource first, StateFlowSource second, ThemeModeFilter transform) {
        this.first = first;
        this.second = second;
        this.transform = transform;
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation continuation) {
        RawTextView[] flows = {first, second};
        FlowTransform flowTransform = new FlowTransform(transform, null, 1);
        Object result = FlowMerger.combine(collector, continuation, NullFunction.INSTANCE, flowTransform, flows);
        // If the merge suspended, the COROUTINE_SUSPENDED marker must be returned unchanged so the
        // coroutine can resume later. Any other result means the merge has finished, and it is
        // replaced by Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
