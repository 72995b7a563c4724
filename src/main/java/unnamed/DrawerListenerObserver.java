/*
 * Ties a drawer listener's lifetime to a lifecycle owner: on destroy it detaches the listener from
 * the drawer, then unregisters itself, so afterwards neither the drawer nor the lifecycle holds
 * it.
 */
package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Removes the drawer listener when its owner is destroyed.
 */
public final class DrawerListenerObserver implements DefaultLifecycleObserver {
    public final LifecycleOwner owner;
    public final DrawerLayout drawerLayout;
    public final DrawerLayout.DrawerListener listener;

    public DrawerListenerObserver(LifecycleOwner owner, DrawerLayout drawerLayout, DrawerLayout.DrawerListener listener) {
        this.owner = owner;
        this.drawerLayout = drawerLayout;
        this.listener = listener;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        drawerLayout.removeDrawerListener(listener);
        // Uses the callback's owner parameter, which shadows the field of the same name.
        owner.getLifecycle().removeObserver(this);
    }
}
