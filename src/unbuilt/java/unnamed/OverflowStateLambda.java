/*
 * Single-argument function that, given a FlowLayoutOverflowState, calls one of twelve overflow
 * helpers and passes along the stored Function3 content. kind chooses both the companion type and
 * the helper method. The input must be a FlowLayoutOverflowState or the cast fails.
 */
package unnamed;

import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class OverflowStateLambda implements Function1 {
    public final int kind;
    public final Function3 content;

    /**
     * The content function comes first and the selector second.
     */
    public OverflowStateLambda(Function3 function3, int kind) {
        this.kind = kind;
        this.content = function3;
    }

    @Override
    public final Object invoke(Object state) {
        // Cases go three per companion: 0–2 ContextualFlowColumnOverflow, 3–5
        // ContextualFlowRowOverflow, 6–8 FlowColumnOverflow, and 9 onward FlowRowOverflow. For
        // example, kind 4 calls e on the contextual row companion, and kind 11 calls d on the row
        // companion.
        switch (this.kind) {
            case 0:
                return ((ContextualFlowColumnOverflow.Companion) null).a(this.content, (FlowLayoutOverflowState) state);
            case 1:
                return ((ContextualFlowColumnOverflow.Companion) null).d(this.content, (FlowLayoutOverflowState) state);
            case 2:
                return ((ContextualFlowColumnOverflow.Companion) null).f(this.content, (FlowLayoutOverflowState) state);
            case 3:
                return ((ContextualFlowRowOverflow.Companion) null).b(this.content, (FlowLayoutOverflowState) state);
            case 4:
                return ((ContextualFlowRowOverflow.Companion) null).e(this.content, (FlowLayoutOverflowState) state);
            case 5:
                return ((ContextualFlowRowOverflow.Companion) null).a(this.content, (FlowLayoutOverflowState) state);
            case 6:
                return ((FlowColumnOverflow.Companion) null).e(this.content, (FlowLayoutOverflowState) state);
            case 7:
                return ((FlowColumnOverflow.Companion) null).f(this.content, (FlowLayoutOverflowState) state);
            case 8:
                return ((FlowColumnOverflow.Companion) null).d(this.content, (FlowLayoutOverflowState) state);
            case 9:
                return ((FlowRowOverflow.Companion) null).f(this.content, (FlowLayoutOverflowState) state);
            case 10:
                return ((FlowRowOverflow.Companion) null).a(this.content, (FlowLayoutOverflowState) state);
            // Kinds above 10 and negative kinds all reach this branch.
            default:
                return ((FlowRowOverflow.Companion) null).d(this.content, (FlowLayoutOverflowState) state);
        }
    }
}
