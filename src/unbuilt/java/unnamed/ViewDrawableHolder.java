/*
 * Exposes a View and a Drawable, on top of ErrorSink.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ViewDrawableHolder extends ErrorSink {
    Drawable getDrawable();

    View getView();
}
