package unnamed;

import android.graphics.Bitmap;

/**
 * Smallest form for the cast part: wrap gives a bitmap as the cast image at the chosen quality.
 */
public final class ConfigHolder {
    private ConfigHolder() {
    }

    public static DrawableResult wrap(Bitmap bitmap) {
        return DisplayTestHelpers.scaleToDefault(bitmap);
    }
}
