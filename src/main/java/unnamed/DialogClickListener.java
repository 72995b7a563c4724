/*
 * Handles a button click on a dialog owned by PerformanceDialogActivity; the kind fixed at
 * construction picks the behavior. Kind 0 closes the dialog, sets shownCount to 500, calls
 * onTestFinished and then posts the owner's runnable on its handler after 50 ms. Any other kind
 * closes the dialog and finishes the activity.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final PerformanceDialogActivity owner;

    public DialogClickListener(PerformanceDialogActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                // The dialog argument may be null, so dismiss is guarded. Setting the owner's
                // dialog field to null afterwards drops its reference to the closed dialog.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                PerformanceDialogActivity performanceDialogActivity = this.owner;
                performanceDialogActivity.dialog = null;
                performanceDialogActivity.shownCount = 500;
                performanceDialogActivity.onTestFinished();
                performanceDialogActivity.handler.postDelayed(performanceDialogActivity.runnable, 50L);
                return;
            default:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                PerformanceDialogActivity performanceDialogActivity2 = this.owner;
                performanceDialogActivity2.dialog = null;
                performanceDialogActivity2.finish();
                return;
        }
    }
}
