/*
 * Runnable bound to one Toolbar. Selector 0 collapses its action view; any other value invalidates
 * its menu.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarTask implements Runnable {
    public final int selector;
    public final Toolbar toolbar;

    public ToolbarTask(Toolbar toolbar, int selector) {
        this.selector = selector;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                this.toolbar.collapseActionView();
                return;
            default:
                this.toolbar.invalidateMenu();
                return;
        }
    }
}
