/*
 * Writes true on open and false on close into the shared flow; a state flow drops a value equal to
 * its current one, so collectors see only changes.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Mirrors the drawer's open state into a state flow.
 */
public final class DrawerStateListener extends DrawerLayout.SimpleDrawerListener {
    public final MutableStateFlow<Boolean> isOpen;

    public DrawerStateListener(MutableStateFlow<Boolean> isOpen) {
        this.isOpen = isOpen;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        isOpen.setValue(Boolean.TRUE);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        isOpen.setValue(Boolean.FALSE);
    }
}
