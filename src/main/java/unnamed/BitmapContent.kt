/*
 * Holds a bitmap together with its JPEG quality and whether to recycle it.
 */
package unnamed

import android.graphics.Bitmap

data class BitmapContent(val bitmap: Bitmap, val jpegQuality: Int, val shouldRecycle: Boolean) : DrawableResult()
