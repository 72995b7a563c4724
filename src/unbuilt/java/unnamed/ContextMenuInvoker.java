/*
 * Defers a call to CommonContextMenuAreaKt.g when variant is 0, or to ContextMenu_androidKt.b for
 * any other value, until it is invoked with a Composer and an int.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ContextMenuInvoker implements Function2 {
    public final int variant;
    public final SelectionManager manager;
    public final Function2 content;
    public final int changed;

    public ContextMenuInvoker(SelectionManager selectionManager, Function2 function2, int changed, int variant) {
        this.variant = variant;
        this.manager = selectionManager;
        this.content = function2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int invokeKind = this.variant;
        // Unboxed before the switch, so a null int throws NullPointerException whatever the
        // variant.
        int intValue = ((Integer) changedArg).intValue();    
    
        switch (invokeKind) {
            case 0:
                // Both branches pass the same arguments in the same order: manager, content, the
                // stored changed, then the Composer and the incoming int.
                return CommonContextMenuAreaKt.g(this.manager, this.content, this.changed, (Composer) composerArg, intValue);
            default:
                return ContextMenu_androidKt.b(this.manager, this.content, this.changed, (Composer) composerArg, intValue);
                
        }
    }
}
