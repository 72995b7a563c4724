/*
 * Accessibility action that moves a side sheet to a fixed state when performed.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateCommand implements AccessibilityViewCommand {

    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetStateCommand(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        int i = SideSheetBehavior.J;
        // Each call applies the state captured at construction and reports the action as handled
        // by returning true, whatever view or arguments are passed.
        behavior.setState(state);
        return true;
    }
}
