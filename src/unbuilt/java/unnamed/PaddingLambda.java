/*
 * Function1 that, given an InspectorInfo, passes it together with the four captured floats in
 * start, top, end, bottom order to PaddingKt.b when kind is 0, or to PaddingKt.c otherwise.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.jvm.functions.Function1;

public final class PaddingLambda implements Function1 {
    public final int kind;
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * kind is the last argument and is stored apart from the four floats, which keep the same
     * order in both calls.
     */
    public PaddingLambda(float start, float top, float end, float bottom, int kind) {
        super();
        this.kind = kind;
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object info) {
        switch (this.kind) {
            case 0: {
                return PaddingKt.b(this.start, this.top, this.end, this.bottom, ((InspectorInfo)info));
            }
            default: {
                return PaddingKt.c(this.start, this.top, this.end, this.bottom, ((InspectorInfo)info));
            }
        }
    }
}
