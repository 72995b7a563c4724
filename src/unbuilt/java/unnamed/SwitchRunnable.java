/*
 * Passes the stored Function0 to one of five static calls chosen by tag, so a single Runnable
 * class can post different callbacks. The callback is only handed on here, not invoked.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.ui.Actual_androidKt;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.core.view.ViewKt;

import kotlin.jvm.functions.Function0;

public final class SwitchRunnable implements Runnable {
    public final int tag;
    public final Function0 callback;

    public SwitchRunnable(Function0 obj, int i) {
        this.tag = i;
        this.callback = obj;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                Actual_androidKt.a(this.callback);
                return;
            case 1:
                AndroidComposeView.a(this.callback);
                return;
            case 2:
                AndroidTextContextMenuToolbarProvider.i(this.callback);
                return;
            case 3:
                AndroidViewHolder.a(this.callback);
                return;
            // Tag 4 and any other value outside 0 to 3 reach ViewKt.a.
            default:
                ViewKt.a(this.callback);
        }
    }
}
