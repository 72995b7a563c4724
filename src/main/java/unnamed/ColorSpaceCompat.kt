package unnamed

import android.graphics.Bitmap
import android.graphics.ColorSpace

object ColorSpaceCompat {
    /** The colour space of the gamut test image (ROMM RGB, also called ProPhoto RGB). */
    @JvmStatic
    fun gamutColorSpace(): ColorSpace.Named = ColorSpace.Named.PRO_PHOTO_RGB
}

object BitmapConfigCompat {
    /** Half floats per channel, so the wide colour space loses nothing when decoded. */
    @JvmStatic
    fun preferredConfig(): Bitmap.Config = Bitmap.Config.RGBA_F16
}
