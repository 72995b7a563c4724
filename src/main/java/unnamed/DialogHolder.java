package unnamed;

import androidx.appcompat.app.AlertDialog;

/**
 * Holds a single reference to a dialog object.
 */

public abstract class DialogHolder {

    /**
     * A single shared mutable slot that stays null until assigned, and every reader sees the same
     * dialog.
     */
    public static AlertDialog instance;
}
