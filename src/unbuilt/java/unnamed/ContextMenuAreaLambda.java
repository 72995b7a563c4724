/*
 * Replays a context-menu-area call as a function of a Composer and an int. invoke passes the
 * stored TextFieldSelectionManager, content and changed value, plus the composer and the unboxed
 * int, to CommonContextMenuAreaKt.e when type is 0 and to ContextMenu_androidKt.c otherwise.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaLambda implements Function2 {
    public final int type;
    public final TextFieldSelectionManager manager;
    public final Function2 content;
    public final int changed;

    public ContextMenuAreaLambda(TextFieldSelectionManager manager, Function2 content, int changed, int type) {
        this.type = type;
        this.manager = manager;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        TextFieldSelectionManager manager = this.manager;
        Function2 content = this.content;
        Composer composer = (Composer) composerArg;
        // A null or non-Integer second argument fails here, before either call is made.
        int intValue = (Integer) changedArg;
        switch (type) {
            case 0:
                return CommonContextMenuAreaKt.e(manager, content, this.changed, composer, intValue);
            default:
                return ContextMenu_androidKt.c(manager, content, this.changed, composer, intValue);
        }
    }
}
