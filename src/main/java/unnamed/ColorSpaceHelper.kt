package unnamed

import android.graphics.BitmapFactory
import android.graphics.ColorSpace

/** The colour spaces colour gamut 2 compares: sRGB on the left, ROMM (ProPhoto RGB) on the right. */
object ColorSpaceHelper {
    @JvmStatic
    fun leftGamut() = ColorSpace.Named.SRGB

    @JvmStatic
    fun rightGamut() = ColorSpace.Named.PRO_PHOTO_RGB

    /** The colour space a decode reported, sRGB when it reported none. */
    @JvmStatic
    fun colorSpaceOf(opts: BitmapFactory.Options): ColorSpace = opts.outColorSpace ?: ColorSpace.get(ColorSpace.Named.SRGB)
}
