/*
 * A bitmap transform's identity rests wholly on cacheKey. The final equals, hashCode and toString
 * all derive from it, so instances of different subclasses with equal keys compare equal.
 */
package unnamed

import android.graphics.Bitmap

public abstract class BitmapTransformation {

	public abstract fun transform(input: Bitmap, size: ImageSize): Bitmap

	public abstract fun cacheKey(): String

	final override fun equals(other: Any?): Boolean {
		return this === other || other is BitmapTransformation && cacheKey() == other.cacheKey()
	}

	final override fun hashCode(): Int {
		return cacheKey().hashCode()
	}

	final override fun toString(): String {
		return "${this::class.simpleName}(cacheKey=${cacheKey()})"
	}
}
