/*
 * Placement callback that hands its stored rulers, alignment line, offset and measurable to
 * RulerAlignmentKt, together with the Placeable.PlacementScope it receives. Kind 0 calls c, and
 * every other kind calls b.
 */
package unnamed;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

import kotlin.jvm.functions.Function1;

public final class RulerPlacementLambda implements Function1 {
    public final int kind;
    public final RectRulers rulers;
    public final int alignmentLine;
    public final int offset;
    public final Measurable measurable;

    public RulerPlacementLambda(RectRulers rulers, int alignmentLine, int offset, Measurable measurable, int kind) {
        this.kind = kind;
        this.rulers = rulers;
        this.alignmentLine = alignmentLine;
        this.offset = offset;
        this.measurable = measurable;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch(this.kind) {
            case 0: {
                // The argument must be a Placeable.PlacementScope; anything else fails the cast.
                Placeable.PlacementScope scope = (Placeable.PlacementScope)arg;
                RectRulers rulers = this.rulers;
                int alignmentLine = this.alignmentLine;
                int offset = this.offset;
                Measurable measurable = this.measurable;
                return RulerAlignmentKt.c(rulers, alignmentLine, offset, measurable, scope);
            }
            // Same arguments in the same order as kind 0; only the target function differs.
            default: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope)arg;
                return RulerAlignmentKt.b(this.rulers, this.alignmentLine, this.offset, this.measurable, scope);
            }
        }
    }
}
