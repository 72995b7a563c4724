/*
 * Adapts a graphics-layer block for navigation items. When invoked with a GraphicsLayerScope, it
 * passes the stored enabled flag and click callback to a NavigationBarKt or NavigationRailKt
 * function, chosen by kind.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerLambda implements Function1 {
    public final boolean enabled;
    public final Function0 onClick;
    public final int kind;

    public GraphicsLayerLambda(boolean z2, Function0 function0, int i) {
        this.kind = i;
        this.enabled = z2;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 uses NavigationBarKt.e and every other value uses NavigationRailKt.b. The
        // argument must be a GraphicsLayerScope or the cast throws.
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function0 function0 = this.onClick;
                androidx.compose.ui.graphics.GraphicsLayerScope neutral = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                return NavigationBarKt.e(this.enabled, function0, neutral);
            default:
                kotlin.jvm.functions.Function0 function02 = this.onClick;
                androidx.compose.ui.graphics.GraphicsLayerScope invoke = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                return NavigationRailKt.b(this.enabled, function02, invoke);
        }
    }
}
