/*
 * Cancel listener whose reaction depends on kind: kind 0 forwards the cancel to a
 * BurninTabCallback, and any other kind closes the dialog and finishes the
 * MeasureScreenDPITestActivity held as target.
 */
package unnamed;

import android.content.DialogInterface;

import com.melviria.displaytester.tests.tabs.basics.dpimeasure.MeasureScreenDPITestActivity;


public final class CancelListenerAdapter implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // The target's runtime type must match the kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((BurninTabCallback) this.target).invoke();
                return;
            default:
                MeasureScreenDPITestActivity activity = (MeasureScreenDPITestActivity) this.target;
                dialogInterface.dismiss();
                // Clearing the field keeps the activity from pointing at a dialog that is already
                // dismissed.
                activity.dialog = null;
                activity.finish();
                return;
        }
    }
}
