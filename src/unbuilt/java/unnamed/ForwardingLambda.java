/*
 * Turns a one-argument call into a call to one of four library functions, picked by variant. The
 * constructor stores three objects and a boolean. invoke casts them, with its own argument, to the
 * types the chosen function takes. The two constructors differ only in the order of their
 * parameters.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.RailPredictiveBackState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.unit.Density;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForwardingLambda implements Function1 {

    public ForwardingLambda(Object first, Object second, Object third, boolean flag, int i) {
        this.variant = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    public ForwardingLambda(Object first, boolean flag, Object second, Object third, int i) {
        this.variant = i;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object object) {
        // Variants 0, 1 and 2 each pick a specific target, and any other value takes the default
        // branch. A stored value of the wrong type fails here with ClassCastException.
        switch (this.variant) {
            case 0: {
                return AndroidSelectionHandles_androidKt.e((Function0) this.first, this.flag, (ImageBitmap) this.second, (ColorFilter) this.third, (ContentDrawScope) object);
            }
            case 1: {
                // In this case the invocation argument is passed first, ahead of the stored
                // values.
                return ((ModalBottomSheetState.Companion) null).a((ModalBottomSheetValue) object, (Density) this.first, (Function1) this.second, (AnimationSpec) this.third, this.flag);
            }
            case 2: {
                return WideNavigationRailKt.i((Animatable) this.first, (ModalWideNavigationRailState) this.second, (RailPredictiveBackState) this.third, this.flag, (GraphicsLayerScope) object);
            }
            default: {
                // The argument is cast to Throwable and passed last, after the stored worker,
                // flag, string and wrapper.
                return WorkerWrapper.a((ListenableWorker) this.first, this.flag, (String) this.second, (WorkerWrapper) this.third, (Throwable) object);
            }
        }
    }

    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
}
