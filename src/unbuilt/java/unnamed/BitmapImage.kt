/*
 * Wraps an Android Bitmap as an image that reports the bitmap's dimensions and allocation size,
 * draws it at the canvas origin and is always marked shareable.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas

class BitmapImage(
    val bitmap: Bitmap,
) : ErrorThrowable {
    override val width: Int
        get() = bitmap.width

    override val height: Int
        get() = bitmap.height

    override val size: Long
        get() = bitmapAllocationSize(bitmap)

    override val isShareable: Boolean
        get() = true

    override fun draw(canvas: Canvas) {
        canvas.drawBitmap(bitmap, 0f, 0f, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapImage) return false
        return bitmap == other.bitmap
    }

    override fun hashCode(): Int {
        // The constant true mirrors isShareable, so the hash stays consistent with equals, which
        // compares only the bitmap.
        return bitmap.hashCode() * 31 + true.hashCode()
    }

    override fun toString(): String {
        return "BitmapImage(bitmap=$bitmap, shareable=$isShareable)"
    }
}
