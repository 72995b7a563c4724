/*
 * Holds the arguments of one tab content composable call and replays it when Compose invokes it
 * with a Composer and a change-flag Integer. kind 0 calls TabKt.g from the material package, and
 * any other kind calls TabKt.d from material3, each with the same arguments.
 */
package unnamed;

import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TabContentLambda implements Function2 {

    public final int kind;

    public final long colorA;
    public final long colorB;
    public final boolean pa;
    public final Function2 content;
    public final int ma;

    public TabContentLambda(long colorA, long colorB, boolean pa, Function2 content, int ma, int kind) {
        this.kind = kind;
        this.colorA = colorA;
        this.colorB = colorB;
        this.pa = pa;
        this.content = content;
        this.ma = ma;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer and change flag are cast here, so other argument types throw
        // ClassCastException.
        switch (kind) {
            case 0:
                return TabKt.g(colorA, colorB, pa, content, ma, (Composer) composer, (Integer) changed);
            default:
                return androidx.compose.material3.TabKt.d(colorA, colorB, pa, content, ma, (Composer) composer, (Integer) changed);
        }
    }
}
