/*
 * Handles clicks on the controls of a font sizes test screen. Each listener is built with a fixed
 * kind, and a click either changes the activity's style bits or picks its typeface. It then calls
 * refreshViews so the views show the new setting.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import com.melviria.displaytester.tests.tabs.develop.fontsizes.FontSizesTestActivity;

public final class FontSizeClickListener implements View.OnClickListener {
    public final int kind;
    public final FontSizesTestActivity activity;

    public FontSizeClickListener(FontSizesTestActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 2 edit the style bits and kinds 3 to 5 pick a typeface. Any other value,
        // negatives included, takes the default branch.
        switch (this.kind) {
            case 0:
                this.activity.style = 0;
                this.activity.refreshViews();
                return;
            case 1:
                // XOR flips only bit 0 and leaves bit 1 alone: a style of 2 becomes 3, and a
                // second click turns it back into 2.
                this.activity.style ^= 1;
                this.activity.refreshViews();
                return;
            case 2:
                this.activity.style ^= 2;
                this.activity.refreshViews();
                return;
            case 3:
                this.activity.typeface = Typeface.DEFAULT;
                this.activity.refreshViews();
                return;
            case 4:
                this.activity.typeface = Typeface.SANS_SERIF;
                this.activity.refreshViews();
                return;
            case 5:
                this.activity.typeface = Typeface.SERIF;
                this.activity.refreshViews();
                return;
            default:
                this.activity.typeface = Typeface.MONOSPACE;
                this.activity.refreshViews();
                return;
        }
    }
}
