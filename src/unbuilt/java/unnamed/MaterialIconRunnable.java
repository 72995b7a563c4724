/*
 * When run, sets the stored drawable as the icon of the stored MaterialButton.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class MaterialIconRunnable implements Runnable {
    public final byte kind;
    public final MaterialButton button;
    public final Drawable drawable;

    public MaterialIconRunnable(final MaterialButton button,
                                final Drawable drawable, byte kind) {
        this.kind = kind;
        this.button = button;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        final var kind = this.kind;
        final var drawable = this.drawable;
        final var button = this.button;
        // Case 0 returns after setIcon, and any other kind falls through to the same call below,
        // so the result does not depend on kind.
        switch (kind) {
            case 0: {
                final var key = MaterialButton.O;
                final var visualDrawable = drawable;
                final var _this = button;
                final var self = _this;
                self.setIcon(visualDrawable);
                return;
            }
        }
        final var key = MaterialButton.O;
        final var visualDrawable = drawable;
        final var buttonB = button;
        final var self = buttonB;
        self.setIcon(visualDrawable);
    }
}
