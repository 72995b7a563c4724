/*
 * Acts as a click listener whose action is fixed by the selector. 2 performs a back press through
 * the target activity's back dispatcher. Any other value dismisses the target as a Snackbar.
 */
package unnamed;

import android.view.View;

import com.norlebex.baseutils.classes.activity.ShowFragmentActivity;
import com.google.android.material.snackbar.Snackbar;

public final class ClickDispatcher implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ClickDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 2:
                ShowFragmentActivity activity = (ShowFragmentActivity) this.target;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            // Every selector except 2 lands here. If the target is not a Snackbar, the click
            // throws ClassCastException.
            default:
                Snackbar snackbar = (Snackbar) this.target;
                snackbar.dismiss();
                return;
        }
    }
}
