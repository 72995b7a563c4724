/*
 * Forwards a dialog cancel to the owning BaseDialogFragment's onCancel, passing the fragment's own
 * dialog rather than the one in the callback.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final BaseDialogFragment owner;

    public CancelListener(final BaseDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        final Dialog ownerDialog = owner.dialog;
        // When the fragment holds no dialog, the cancel is ignored.
        if (ownerDialog != null) {
            owner.onCancel(ownerDialog);
        }
    }
}
