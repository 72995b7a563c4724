/*
 * Holds every argument for one Surface composable call and replays it when Compose invokes it with
 * a Composer and a change-flag Integer. The kind value chooses the target: 0 calls SurfaceKt.c
 * with content cast to Function0, and any other value calls SurfaceKt.f with content cast to
 * Function1. Storing content as kotlin.Function lets one field carry either lambda shape.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SurfaceContentLambda implements Function2 {

    /**
     * Must match the actual type of content, since invoke casts content according to kind, and a
     * mismatch throws ClassCastException.
     */
    public final int kind;

    public final boolean pa;
    public final Function content;
    public final Modifier modifier;
    public final boolean pb;
    public final Shape shape;
    /**
     * Passed through unchanged as longs, in the order the targets take them, as is colorB below.
     */
    public final long colorA;
    public final long colorB;
    public final BorderStroke border;
    public final float fa;
    public final MutableInteractionSource mis;
    public final Function2 ctl;
    public final int ma;
    public final int mb;
    public final int mc;

    public SurfaceContentLambda(boolean pa, Function content, Modifier modifier, boolean pb, Shape shape,
                             long colorA, long colorB, BorderStroke border, float fa, MutableInteractionSource mis,
                             Function2 ctl, int ma, int mb, int mc, int kind) {
        this.kind = kind;
        this.pa = pa;
        this.content = content;
        this.modifier = modifier;
        this.pb = pb;
        this.shape = shape;
        this.colorA = colorA;
        this.colorB = colorB;
        this.border = border;
        this.fa = fa;
        this.mis = mis;
        this.ctl = ctl;
        this.ma = ma;
        this.mb = mb;
        this.mc = mc;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Apart from content, both branches receive the same stored arguments in the same order.
        switch (kind) {
            case 0:
                return SurfaceKt.c(pa, (Function0) content, modifier, pb, shape, colorA, colorB, border, fa, mis, ctl, ma, mb, mc, (Composer) composer, (Integer) changed);
            default:
                return SurfaceKt.f(pa, (Function1) content, modifier, pb, shape, colorA, colorB, border, fa, mis, ctl, ma, mb, mc, (Composer) composer, (Integer) changed);
        }
    }
}
