package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.preference.PreferenceManager
import com.melviria.displaytester.R
import kotlin.math.min

/**
 * The cast image helpers of the display tests (smallest form for the cast part; helper "tests"
 * owns the rest of this class).
 */
class DisplayTestHelpers(
  @JvmField val variant: Int,
) {

  companion object {
    @JvmStatic
    fun createScaleSpec(): CastConfig {
      val context = AppContext.context()

      val defValue = context.getString(R.string.pref_CastImgQuality_defaultValue)
      val preference = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
      val value = preference.getString("prefCastImgQuality", defValue)

      // The stored preference must be a decimal string holding an index from 0 to 4. A non-numeric
      // value makes toInt throw, and an index outside 0..4 makes the array lookup below throw. A
      // missing preference falls back to the resource default, which must parse the same way.
      val index = value?.toInt() ?: defValue.toInt()
      // Index 0 picks quality 95 and each later index is 10 lower, down to 55 at index 4.
      val jpegQuality = intArrayOf(95, 85, 75, 65, 55)[index]

      val maxDimensions = 1920 to 1080
      val (maxWidth, maxHeight) = maxDimensions
      val minSize = 560
      // The settings are fixed, so these checks cannot fail as written. They state the rules the
      // arithmetic below depends on: both maxima positive, and minSize between 1 and the shorter
      // maximum, so the multiplier is at least 1 and minDimensions never exceeds maxDimensions.
      require(maxWidth > 0 && maxHeight > 0) {
        "maxDimensions must be positive, got ${maxWidth}x$maxHeight"
      }
      require(minSize >= 1 && minSize <= min(maxWidth, maxHeight)) {
        "minSize must be >= 1 and <= min(maxWidth, maxHeight) = ${min(maxWidth, maxHeight)}, got $minSize"
      }

      // greatest common divisor, to reduce the maximum dimensions to their aspect ratio
      var divisor = maxWidth
      var rest = maxHeight
      while (rest != 0) {
        val next = divisor % rest
        divisor = rest
        rest = next
      }
      // With the divisor at 120 this gives a 16:9 ratio, so smallerRatio is 9. Any pair with the
      // same ratio, such as 3840x2160, reduces to the same 16 and 9.
      val ratioWidth = maxWidth / divisor
      val ratioHeight = maxHeight / divisor
      val smallerRatio = min(ratioWidth, ratioHeight)

      // smallest multiplier that brings the shorter side up to minSize
      var multiplier = minSize / smallerRatio
      if (minSize % smallerRatio != 0) {
        multiplier++
      }
      val minDimensions = (ratioWidth * multiplier) to (ratioHeight * multiplier)

      // The aspect ratio is taken from the maximum dimensions, 1920 / 1080 ≈ 1.778, and
      // scaleBitmap forces every output to it.
      return CastConfig(jpegQuality, maxDimensions, minDimensions, maxWidth.toFloat() / maxHeight)
    }

    @JvmStatic
    fun scaleBitmap(
      source: Bitmap,
      doRecycle: Boolean,
      config: CastConfig,
    ): BitmapContent {
      val (maxWidth, maxHeight) = config.maxDimensions
      val targetAspect = config.targetAspectRatio
      val width = source.width
      val height = source.height
      // Bitmaps with a zero dimension and ratios of zero or less skip scaling and pass through
      // unchanged.
      val scaled = if (width >= 1 && height >= 1 && !(targetAspect <= 0f)) {
        // With the default config, maxHeight * targetAspect is 1080 * 1.778 ≈ 1920, so the target
        // starts at 1920x1080. The target always has the configured ratio, not the source's, so a
        // 4000x3000 source comes out as 1920x1080.
        var targetWidth = min(maxWidth.toFloat(), maxHeight * targetAspect)
        var targetHeight = targetWidth / targetAspect
        // never scale up beyond the source size
        if (targetWidth > width || targetHeight > height) {
          // The smaller factor keeps both sides within the source. For an 800x800 source, 800/1920
          // ≈ 0.417 beats 800/1080 ≈ 0.741, giving about 800x450.
          val factor = min(width / targetWidth, height / targetHeight)
          targetWidth *= factor
          targetHeight *= factor
        }
        // toInt truncates toward zero, and coerceAtLeast keeps each side at 1 or more, because
        // createScaledBitmap rejects zero or negative sizes.
        val scaledWidth = targetWidth.toInt().coerceAtLeast(1)
        val scaledHeight = targetHeight.toInt().coerceAtLeast(1)
        // When the truncated size already matches the source, the source is returned as is. No
        // copy is made and nothing is recycled.
        if (scaledWidth != width || scaledHeight != height) {
          Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true)
        } else {
          source
        }
      } else {
        source
      }
      // When a new bitmap was created, the flag is always true and the source is recycled only if
      // doRecycle allows it and it is not already recycled. When the source itself is returned, it
      // is never recycled here and the flag just passes doRecycle on. The caller must not use a
      // recycled source afterwards.
      val recycledSo = when {
        scaled != source -> true.also {
          if (doRecycle && !source.isRecycled) {
            source.recycle()
          }
        }

        else -> doRecycle
      }
      return BitmapContent(
        scaled,
        config.jpegQuality,
        recycledSo,
      )
    }

    /**
     * The caller keeps the source, because doRecycle is false. When a scaled copy comes back,
     * releasing the original is left to the caller.
     */
    @JvmStatic
    fun scaleToDefault(source: Bitmap): BitmapContent = scaleBitmap(source, false, createScaleSpec())

    @JvmStatic
    fun createSolidBitmap(color: Int): BitmapContent {
      // The bitmap starts at the configured minimum size (1008x567 with the defaults), already at
      // the target ratio and no larger than the maximum. scaleBitmap then gets doRecycle true, so
      // a resized copy replaces it and the raw bitmap is recycled.
      val config = createScaleSpec()

      val (minWidth, minHeight) = config.minDimensions

      val rawBitmap = Bitmap.createBitmap(minWidth, minHeight, Bitmap.Config.ARGB_8888)

      Canvas(rawBitmap).apply {
        drawColor(color)
      }

      return scaleBitmap(rawBitmap, true, config)
    }

    @JvmStatic
    fun loadScaledDrawable(
      context: Context,
      resId: Int,
    ): DrawableResult {
      val castConfig = createScaleSpec()

      // A missing drawable returns EmptyBitmapContent instead of throwing, so callers must handle
      // that result. The converted bitmap is handed over with doRecycle true, because only this
      // method holds it.
      val drawable = ContextCompat.getDrawable(context, resId) ?: return EmptyDrawableResult
      return scaleBitmap(drawable.toBitmap(), true, castConfig)
    }

  }
}
