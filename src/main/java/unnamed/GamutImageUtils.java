/*
 * Crops a bitmap around its center to a requested width-to-height ratio, and maps a named color
 * space to one of two gamut drawable resources. The two static helpers share no state and can be
 * called in any order.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import com.melviria.displaytester.R;

public final class GamutImageUtils {

    /**
     * Builds the largest centered crop with the target aspect. It starts from the full height or
     * full width, shrinks the rectangle until it fits, truncates it to whole pixels and offsets it
     * by half the leftover space. Example: a 400x300 source with target 1.0 gives a 400x400
     * rectangle, which is scaled by 300/400 to 300x300 and placed at x 50, y 0.
     */
    public static final Bitmap centerCropToAspect(Bitmap source, float targetAspect) {
        float sourceAspect = ((float) source.getWidth()) / source.getHeight();
        // An exact float match returns the source bitmap itself rather than a new one.
        if (sourceAspect == targetAspect) {
            return source;
        }
        float width = source.getWidth();
        float height = source.getHeight();
        float cropWidth;
        float cropHeight;
        if (sourceAspect < targetAspect) {
            cropWidth = targetAspect * height;
            cropHeight = height;
        } else {
            cropHeight = width / targetAspect;
            cropWidth = width;
        }
        // Scale the crop rectangle down until it fits inside the bitmap
        if (cropWidth > width) {
            float factor = width / cropWidth;
            cropWidth *= factor;
            cropHeight *= factor;
        }
        if (cropHeight > height) {
            float factor = height / cropHeight;
            cropWidth *= factor;
            cropHeight *= factor;
        }
        int cropWidthPx = (int) cropWidth;
        int cropHeightPx = (int) cropHeight;
        return Bitmap.createBitmap(source, (((int) width) - cropWidthPx) / 2, (((int) height) - cropHeightPx) / 2, cropWidthPx, cropHeightPx);
    }

    /**
     * Only ProPhoto RGB (ROMM) selects the ROMM image. Every other color space gets the sRGB one.
     */
    public static final int gamutDrawableFor(ColorSpace.Named colorSpace) {
        switch (colorSpace) {
            case PRO_PHOTO_RGB:
                return R.drawable.img_gamut_android_romm;
            default:
                return R.drawable.img_gamut_android_srgb;
        }
    }
}
