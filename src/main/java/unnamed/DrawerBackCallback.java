/*
 * Handles the system back press for MainActivity: while the drawer state flow reports open, back
 * closes the drawers; otherwise the press is passed on to the activity's other back handlers.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.melviria.displaytester.mainactivity.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public final class DrawerBackCallback extends OnBackPressedCallback {
    public final StateFlow<Boolean> drawerOpenState;
    public final MainActivity activity;

    public DrawerBackCallback(final StateFlow<Boolean> stateFlow,
                              final MainActivity activity) {
        // Created disabled, so the dispatcher skips this callback until something calls
        // setEnabled(true).
        super(false);
        this.drawerOpenState = stateFlow;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        final boolean value = this.drawerOpenState.getValue();
        if (value) {
            final var binding = this.activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.drawerLayout.closeDrawers();
        } else {
            // Disabling first keeps the re-dispatched press from coming back to this callback and
            // recursing; re-enabling afterwards lets the next press be caught.
            this.setEnabled(false);
            this.activity.getOnBackPressedDispatcher().onBackPressed();
            this.setEnabled(true);
        }
    }
}
