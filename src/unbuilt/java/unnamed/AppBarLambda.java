/*
 * Holds every argument for one app bar composable call and replays that call when Compose invokes
 * it with a Composer and a change-flag Integer. The kind value chooses the target: 0 calls
 * AppBarKt.j, and any other value calls AppBarKt.z. Both targets get the same stored arguments,
 * and invoke returns whatever the chosen target returns.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarLambda implements Function2 {

    /**
     * Selects the target in invoke: 0 for AppBarKt.j, and every other value for AppBarKt.z.
     */
    public final int kind;

    public final Function2 title;
    public final Modifier modifier;
    public final Function2 navigationIcon;
    public final Function3 actions;
    public final float minHeight;
    public final float maxHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * Passed to the target unchanged on every call, as is defaultFlags below; this class never
     * reads or alters the flags.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public AppBarLambda(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions,
                               float minHeight, float maxHeight, WindowInsets windowInsets, TopAppBarColors colors,
                               TopAppBarScrollBehavior scrollBehavior, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return AppBarKt.j(title, modifier, navigationIcon, actions, minHeight, maxHeight, windowInsets, colors, scrollBehavior, changedFlags, defaultFlags, (Composer) composer, (Integer) changed);
            default:
                return AppBarKt.z(title, modifier, navigationIcon, actions, minHeight, maxHeight, windowInsets, colors, scrollBehavior, changedFlags, defaultFlags, (Composer) composer, (Integer) changed);
        }
    }
}
