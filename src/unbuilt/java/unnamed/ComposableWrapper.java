/*
 * Holds a modifier, a content lambda and two flag ints. On invoke, it forwards them, together with
 * the Composer and Integer it receives, to one of four static composable calls picked by kind.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final Function2 content;
    public final int defaultFlags;
    public final Modifier modifier;

    /**
     * The last parameter becomes kind. 0 selects the Android text context menu toolbar provider
     * call, 1 the platform default menu providers call and 2 the selection container call. Any
     * other value selects the simple layout call.
     */
    public ComposableWrapper(Modifier modifier, Function2 content, int changedFlags, int defaultFlags, int i) {
        this.kind = i;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Each branch unboxes obj2, so a null second argument fails before the call.
                return AndroidTextContextMenuToolbarProvider_androidKt.f(this.modifier, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return PlatformDefaultTextContextMenuProviders_androidKt.d(this.modifier, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return SelectionContainerKt.b(this.modifier, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SimpleLayoutKt.a(this.modifier, this.content, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
