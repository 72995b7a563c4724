/*
 * A Runnable that makes one of four fixed calls on a compose view, chosen by kind. Kinds 0 and 1
 * call static methods on the view class; kind 2 and any other value call its companion.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewRunnable
implements Runnable {
    public final int kind;
    public final AndroidComposeView view;

    public ComposeViewRunnable(AndroidComposeView androidComposeView, int n) {
        this.kind = n;
        this.view = androidComposeView;
    }

    @Override
    public final void run() {
        int n = this.kind;
        AndroidComposeView androidComposeView = this.view;
        switch (n) {
            default: {
                AndroidComposeView.Companion.c(androidComposeView);
                return;
            }
            case 2: {
                AndroidComposeView.Companion.b(androidComposeView);
                return;
            }
            case 1: {
                AndroidComposeView.c(androidComposeView);
                return;
            }
            // Kind 0 breaks out of the switch and runs the call after it.
            case 0: 
        }
        AndroidComposeView.b(androidComposeView);
    }
}
