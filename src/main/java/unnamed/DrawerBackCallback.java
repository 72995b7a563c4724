package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import com.melviria.displaytester.mainactivity.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class DrawerBackCallback extends OnBackPressedCallback {
    public final StateFlow<Boolean> drawerOpenState;
    public final MainActivity activity;

    public DrawerBackCallback(final StateFlow<Boolean> stateFlow,
                              final MainActivity activity) {
        // Created disabled; something else must enable it for it to receive back presses.
        super(false);
        this.drawerOpenState = stateFlow;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        final var drawerOpenState = this.drawerOpenState;
        final boolean value = (Boolean) drawerOpenState.getValue();
        // While drawerOpenState is true, the back press goes to the drawer layout.
        if (value) {
            final var activity = this.activity;
            final var binding = activity.binding;
            if (binding == null) {
                // Throws when binding is uninitialized; the following throw is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final var mainDrawerLayout = binding.drawerLayout;
            ((DrawerLayout)mainDrawerLayout).closeDrawers();
        } else {
            // Disabled around the dispatcher call so this callback is not invoked again from it,
            // then re-enabled.
            this.setEnabled(false);
            final var activity = this.activity;
            final var dispatcher = activity.getOnBackPressedDispatcher();
            dispatcher.onBackPressed();
            this.setEnabled(true);
        }
    }
}
