/*
 * Stores a colour, two objects and a flags int. On invoke it passes them, with the composer and
 * changed value, to ListItemKt.e, NavigationItemKt.l or PullRefreshIndicatorKt.e, chosen by kind.
 */
package unnamed;

import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WrappedComposable implements Function2 {
    public final long color;

    /**
     * Typed by kind: TypographyKeyTokens for 0, Shape for 1, PullRefreshState otherwise.
     */
    public final Object first;

    /**
     * Typed by kind: a Function2 for 0, a Function0 for 1, a Modifier otherwise.
     */
    public final Object second;

    public final int flags;

    public final int kind;

    /**
     * Accepts only a Function as the second object, so it cannot hold a Modifier. The pull-refresh
     * call is reached through the other constructor, which fixes kind at 2.
     */
    public WrappedComposable(
            long col, Object arg1, Function arg2, int flags, int kind) {
        this.kind = kind;
        this.color = col;
        this.first = arg1;
        this.second = arg2;
        this.flags = flags;
    }

    public WrappedComposable(
            PullRefreshState state, long col, Modifier modifier, int flags) {
        this.kind = 2;
        this.first = state;
        this.color = col;
        this.second = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        switch (this.kind) {
            case 0:
                return ListItemKt.e(
                        this.color,
                        (TypographyKeyTokens) this.first,
                        (Function2) this.second,
                        this.flags,
                        (Composer) composer,
                        (Integer) changed);
            case 1:
                return NavigationItemKt.l(
                        this.color,
                        (Shape) this.first,
                        (Function0) this.second,
                        this.flags,
                        (Composer) composer,
                        (Integer) changed);
            default:
                // Any kind other than 0 or 1 lands here, and this call takes the first object
                // before the colour rather than after it.
                return PullRefreshIndicatorKt.e(
                        (PullRefreshState) this.first,
                        this.color,
                        (Modifier) this.second,
                        this.flags,
                        (Composer) composer,
                        (Integer) changed);
        }
    }
}
