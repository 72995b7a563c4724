/*
 * Captures a producer object, a float offset and a flag, and applies them to the argument given to
 * invoke, with kind choosing the target. Kinds 0 and 1 cast the producer to FloatProducer and the
 * argument to GraphicsLayerScope, then call NavigationDrawerKt e or f. Any other kind casts the
 * producer to BottomDrawerState and the argument to IntSize for DrawerKt.z.
 */
package unnamed;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class DrawerLayerBlock implements Function1 {
    public final Object producer;
    public final float offset;
    public final boolean flag;
    public final int kind;

    /**
     * type becomes kind and fixes the casts invoke makes, so later arguments must match that
     * branch or invoke throws ClassCastException.
     */
    public DrawerLayerBlock(Object obj, float offset, boolean flag, int type) {
        this.kind = type;
        this.producer = obj;
        this.offset = offset;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean flag = this.flag;
        float offset = this.offset;
        Object producer = this.producer;

        Object result;
        // Values 0 and 1 select the navigation drawer paths; every other value selects the bottom
        // drawer path.
        switch (kind) {
            case 0:
                result = NavigationDrawerKt.e((FloatProducer) producer, offset, flag, (GraphicsLayerScope) obj);
                break;
            case 1:
                result = NavigationDrawerKt.f((FloatProducer) producer, offset, flag, (GraphicsLayerScope) obj);
                break;
            default:
                result = DrawerKt.z((BottomDrawerState) producer, offset, flag, (IntSize) obj);
                break;
        }
        return result;
    }
}
