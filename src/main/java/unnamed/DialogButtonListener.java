package unnamed;

import android.content.DialogInterface;

/** Kind 0, the crash-test dialog's positive button: crashes the app on purpose. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        throw new RuntimeException("Force crash manually!");
    }
}
