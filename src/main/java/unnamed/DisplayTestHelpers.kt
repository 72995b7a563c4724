/*
 * Provides drawing, window-setup and image-scaling helpers for display tests, plus fixed color
 * palettes chosen by an integer variant. Cast images go through createScaleSpec, which turns the
 * stored quality preference into a CastConfig: a JPEG quality, a 1920x1080 maximum, and a minimum
 * size with the same aspect ratio. scaleBitmap then resizes a bitmap to that aspect and returns a
 * BitmapContent that says whether the result should be recycled. createSolidBitmap, scaleToDefault
 * and loadScaledDrawable each build a fresh config and pass their bitmap to scaleBitmap, so every
 * such call rereads the preference. drawStripes and applyWindowFlags stand alone and rely only on
 * BurninBarsTestActivity's sizes and paints and on the default SharedPreferences. An instance
 * holds only the variant, which getPalette maps to one of its color lists.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.preference.PreferenceManager
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.tabs.burnin.BurninBarsTestActivity
import java.util.concurrent.Executors
import kotlin.math.min

/**
 * Holds one palette selector. The companion helpers never read variant, so they work without any
 * instance.
 */
class DisplayTestHelpers(
  @JvmField val variant: Int,
) {

  companion object {
    @Volatile
    @JvmField
    var instance: DisplayTestHelpers? = null

    /**
     * Variant 1 matches none of the branches 9 to 15 in getPalette, so DEFAULT yields the named
     * color list from the else branch. It is built once, when the companion is initialized.
     */
    @JvmField
    val DEFAULT = DisplayTestHelpers(1)

    /**
     * Paints the stripe pattern into tile and then stamps tile across output from the top-left
     * corner. drawBitmap copies the whole tile, so a tile larger than TILE_SIZE carries its
     * unpainted remainder with it and overlaps the next tile position.
     */
    @JvmStatic
    fun drawStripes(
      direction: StripeDirection,
      tile: Bitmap,
      output: Bitmap
    ) {
      // Canvas needs a mutable bitmap, and drawing on a recycled one fails, so both bitmaps are
      // checked first. If any check fails the method returns without error and output keeps its
      // old pixels.
      if (!tile.isRecycled && tile.isMutable && !output.isRecycled && output.isMutable) {
        // The canvas writes straight into tile's pixels and nothing is cleared first, so any part
        // of tile the stripes do not reach keeps its earlier contents.
        val tileCanvas = Canvas(tile)

        // alternating light and dark stripes, starting with a light one
        var isLight = true
        // Stripes run across the first TILE_SIZE pixels only, each BAR_SIZE thick. If
        // BAR_SIZE does not divide TILE_SIZE, the last stripe reaches past TILE_SIZE and is
        // clipped by the bitmap edge or drawn over by the next tile.
        for (stripeBorder in 0 until BurninBarsTestActivity.TILE_SIZE step BurninBarsTestActivity.BAR_SIZE) {
          // Both paints are shared static objects on BurninBarsTestActivity. Any change to their
          // color or style there changes every stripe drawn here.
          val paint = when (isLight) {
            true -> BurninBarsTestActivity.WHITE_PAINT
            else -> BurninBarsTestActivity.BLACK_PAINT
          }
          // For example, with BAR_SIZE 8 the third pass has stripeBorder 16 and isLight true again
          // after two toggles. A HORIZONTAL stripe then covers y from 16 to 24 across the full
          // tile width.
          when (direction) {
            StripeDirection.HORIZONTAL -> tileCanvas.drawRect(
              0f,
              stripeBorder.toFloat(),
              BurninBarsTestActivity.TILE_SIZE.toFloat(),
              (BurninBarsTestActivity.BAR_SIZE + stripeBorder).toFloat(),
              paint
            )

            // A VERTICAL stripe swaps the axes: it advances along x and spans the full tile
            // height.
            StripeDirection.VERTICAL -> tileCanvas.drawRect(
              stripeBorder.toFloat(),
              0f,
              (BurninBarsTestActivity.BAR_SIZE + stripeBorder).toFloat(),
              BurninBarsTestActivity.TILE_SIZE.toFloat(),
              paint
            )
          }
          // Every tile restarts with a light stripe. The light and dark alternation therefore
          // stays unbroken across tile seams only when TILE_SIZE holds an even number of
          // stripes.
          isLight = !isLight
        }

        // tile the striped bitmap over the whole output
        val oCanvas = Canvas(output)
        // Tiles are laid every TILE_SIZE pixels from the top-left corner. Tiles at the right and
        // bottom edges are clipped when the output size is not a multiple of TILE_SIZE.
        for (x in 0 until oCanvas.width step BurninBarsTestActivity.TILE_SIZE) {
          for (y in 0 until oCanvas.height step BurninBarsTestActivity.TILE_SIZE) {
            // A null Paint draws with the default source-over blending. Any transparent pixels in
            // tile let output's earlier contents show through.
            oCanvas.drawBitmap(tile, x.toFloat(), y.toFloat(), null)
          }
        }
      }
    }

/* Joins with the info page's number format:
    @JvmStatic
    fun formatFloat(value: Float): String {
      // Formatting depends entirely on the shared twoDecimalFormat in InfoFragment, so a change to
      // that object changes the output here too.
      return InfoFragment.twoDecimalFormat.format(value)
    }

*/
    @JvmStatic
    fun applyWindowFlags(
      window: Window?,
      keepScreenOn: Boolean?,
    ) {
      // Analytics entry (MyApplication's event tracker):
      // MyApplication.analytics().registerEntry("extraAction", "TestActivityBase.onCreate")
      // With a null window or a null window context, none of the flags or the format change. The
      // analytics entry above is recorded either way.
      window?.let { win ->
        win.context?.let { context ->
          val prefApp = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)

          // These steps run only when both the window and its context are non-null. Hardware
          // acceleration is only ever switched on here. A false or absent preference leaves
          // whatever flag the window already had, and does not clear it.
          if (prefApp.getBoolean("prefHardwareAccelerated", false)) {
            // Passing the same constant as value and mask sets just this one bit and leaves all
            // other window flags untouched.
            win.setFlags(
              WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
              WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )
          }

          // An explicit keepScreenOn argument overrides the stored preference. Null defers to
          // prefKeepScreenOn, which counts as false when unset. For example, passing false clears
          // the flag even when the preference is true.
          val keepScreenOnPref = if (keepScreenOn != null) {
            keepScreenOn
          } else {
            // This fetches the default preferences a second time instead of reusing prefApp. Both
            // calls open the same application-wide preferences, so the value read is the same.
            PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
              .getBoolean("prefKeepScreenOn", false)
          }

          // Unlike the hardware flag, keep-screen-on is set or cleared on every call, so a later
          // call with the opposite value switches it either way.
          when (keepScreenOnPref) {
            true -> win.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            false -> win.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
          }

          // Android 8.0 (API 26) and later ask for a half-float format with 16 bits per channel;
          // older versions ask for 8 bits per channel with alpha. The format is set on every call,
          // whatever the preferences say.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            win.setFormat(PixelFormat.RGBA_F16)
          } else {
            win.setFormat(PixelFormat.RGBA_8888)
          }
        }
      }
    }

/* Joins with the gradient test (rotation):
    @JvmStatic
    fun rotateOrientation(
      rotation: Rotation,
      orientation: ScreenOrientation,
    ): Rotation {
      // The mapping is keyed on declaration order, so reordering either ScreenOrientation or
      // Rotation changes the results. Rotation needs at least four entries for the modulo
      // indexing.
      return when (orientation.ordinal) {
        // Ordinal 0 steps one position forward, wrapping after the fourth value.
        0 -> Rotation.values()[(rotation.ordinal + 1) % 4]
        // Adding 3 modulo 4 steps one position back without going negative. For example, rotation
        // ordinal 0 becomes ordinal 3.
        1 -> Rotation.values()[(rotation.ordinal + 3) % 4]
        2 -> rotation
        // Ordinal 3 steps two positions, so for example ordinal 1 becomes ordinal 3.
        3 -> Rotation.values()[(rotation.ordinal + 2) % 4]
        // Ordinals 2 and 4 return the rotation unchanged. Any orientation beyond ordinal 4 throws.
        4 -> rotation
        else -> throw NoWhenBranchMatchedException()
      }
    }

*/
    @JvmStatic
    fun createScaleSpec(): CastConfig {
      // Builds the cast configuration from the quality preference and fixed size limits. The
      // context comes from AppContext instead of a parameter, so the helpers that call this need
      // no context of their own.
      val context = AppContext.context()

      // The default is a string resource, so it is read as text and parsed exactly like a stored
      // value.
      val defValue = context.getString(R.string.pref_CastImgQuality_defaultValue)
      val preference = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
      // getString returns defValue when the key is absent, so a stored value wins only when one
      // exists.
      val value = preference.getString("prefCastImgQuality", defValue)

      // The elvis fallback covers only a null string. Whichever string is used must parse as a
      // base-10 Int, or toInt throws NumberFormatException.
      val index = value?.toInt() ?: defValue.toInt()
      // The index picks one of five JPEG qualities, from 95 at index 0 down to 55 at index 4 in
      // steps of 10. For example, a stored "2" gives 75. An index outside 0 to 4 throws
      // ArrayIndexOutOfBoundsException.
      val jpegQuality = intArrayOf(95, 85, 75, 65, 55)[index]

      // The maximum is fixed and goes into the config unchanged. scaleBitmap uses it as the upper
      // bound for every output.
      val maxDimensions = 1920 to 1080
      val (maxWidth, maxHeight) = maxDimensions
      // minSize is the least length allowed for the shorter side of minDimensions.
      val minSize = 560
      // Both checks pass for the fixed values here. They throw IllegalArgumentException only if
      // these constants are edited to a non-positive maximum or to a minSize above the shorter
      // maximum side. The first check also keeps the divisor loop below from dividing by zero.
      require(maxWidth > 0 && maxHeight > 0) {
        "maxDimensions must be positive, got ${maxWidth}x$maxHeight"
      }
      require(minSize >= 1 && minSize <= min(maxWidth, maxHeight)) {
        "minSize must be >= 1 and <= min(maxWidth, maxHeight) = ${min(maxWidth, maxHeight)}, got $minSize"
      }

      // greatest common divisor, to reduce the maximum dimensions to their aspect ratio
      var divisor = maxWidth
      var rest = maxHeight
      // For 1920 and 1080 the pairs run (1920, 1080), (1080, 840), (840, 240), (240, 120), (120,
      // 0), leaving divisor at 120.
      while (rest != 0) {
        val next = divisor % rest
        divisor = rest
        rest = next
      }
      // Dividing both sides by 120 reduces 1920x1080 to the ratio 16:9, so smallerRatio is 9.
      val ratioWidth = maxWidth / divisor
      val ratioHeight = maxHeight / divisor
      val smallerRatio = min(ratioWidth, ratioHeight)

      // smallest multiplier that brings the shorter side up to minSize
      var multiplier = minSize / smallerRatio
      if (minSize % smallerRatio != 0) {
        multiplier++
      }
      // 63 times 16:9 gives minDimensions of 1008x567. That is the smallest size with integer
      // sides in exactly this ratio whose shorter side is at least 560.
      val minDimensions = (ratioWidth * multiplier) to (ratioHeight * multiplier)

      // The aspect ratio is computed in float from the maximum: 1920f / 1080, about 1.778.
      // scaleBitmap derives every output size from this value and the maximum width, not from
      // maxHeight alone.
      return CastConfig(jpegQuality, maxDimensions, minDimensions, maxWidth.toFloat() / maxHeight)
    }

    /**
     * Resizes source to the config's aspect ratio, within maxDimensions and never larger than
     * source on either side, and pairs it with the config's JPEG quality. With doRecycle true the
     * caller hands source over: it is recycled here if a copy replaces it, or else returned inside
     * the result. With doRecycle false source is never recycled here.
     */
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
      // A zero-sized source or a non-positive aspect ratio skips all sizing and returns source
      // unchanged.
      val scaled = if (width >= 1 && height >= 1 && !(targetAspect <= 0f)) {
        // This is the widest size that fits inside maxDimensions at targetAspect. For 1920x1080
        // and about 1.778 both terms are 1920, so the target starts at 1920x1080, apart from float
        // rounding.
        var targetWidth = min(maxWidth.toFloat(), maxHeight * targetAspect)
        // Height is derived from width, so the pair keeps targetAspect in float arithmetic.
        var targetHeight = targetWidth / targetAspect
        // never scale up beyond the source size
        if (targetWidth > width || targetHeight > height) {
          // One factor is used for both sides so the target keeps its aspect. For a 1000x800
          // source, factor = min(1000/1920, 800/1080) ≈ 0.521, which gives 1000x562.5 and
          // truncates to 1000x562. The output takes targetAspect, not the source's own ratio, so
          // createScaledBitmap squeezes this source vertically.
          val factor = min(width / targetWidth, height / targetHeight)
          targetWidth *= factor
          targetHeight *= factor
        }
        // toInt truncates toward zero. coerceAtLeast keeps each side at 1 or more, because
        // createScaledBitmap rejects sizes of zero.
        val scaledWidth = targetWidth.toInt().coerceAtLeast(1)
        val scaledHeight = targetHeight.toInt().coerceAtLeast(1)
        // A source already at the target size is returned as the same object, and the recycle step
        // below detects this by reference. The true argument asks createScaledBitmap to filter
        // while resizing.
        if (scaledWidth != width || scaledHeight != height) {
          Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, true)
        } else {
          source
        }
      } else {
        // When sizing is skipped the original object is also returned, so the recycle step treats
        // it like an unchanged bitmap.
        source
      }
      // When a copy was made the result owns it, so the flag is true, and the original is recycled
      // now if the caller gave it up. When source itself is returned the flag just passes
      // doRecycle on, so a bitmap the caller kept is not marked for recycling. For example,
      // scaleToDefault on a bitmap already 1920x1080 gives false.
      val shouldRecycle = when {
        scaled != source -> true.also {
          if (doRecycle && !source.isRecycled) {
            source.recycle()
          }
        }

        else -> doRecycle
      }
      // The result bundles the chosen bitmap, the JPEG quality picked in createScaleSpec and the
      // recycle flag worked out above.
      return BitmapContent(
        scaled,
        config.jpegQuality,
        shouldRecycle,
      )
    }

    /**
     * Passes doRecycle false, so source stays with the caller in every case. When a scaled copy is
     * returned, the caller still holds the original next to it.
     */
    @JvmStatic
    fun scaleToDefault(source: Bitmap): BitmapContent = scaleBitmap(source, false, createScaleSpec())

    /**
     * Produces a solid-color cast image at the minimum size from createScaleSpec, 1008x567 with
     * the current constants.
     */
    @JvmStatic
    fun createSolidBitmap(color: Int): BitmapContent {
      val config = createScaleSpec()

      // minDimensions already has the target aspect and lies inside 1920x1080, and the guard
      // against scaling up holds the target to the source size. So the target normally matches
      // this raw size, apart from float rounding.
      val (minWidth, minHeight) = config.minDimensions

      // A new ARGB_8888 bitmap starts fully transparent, so drawColor's default source-over blend
      // leaves exactly the given color, including its alpha.
      val rawBitmap = Bitmap.createBitmap(minWidth, minHeight, Bitmap.Config.ARGB_8888)

      Canvas(rawBitmap).apply {
        drawColor(color)
      }

      // doRecycle true hands rawBitmap over. If scaleBitmap makes a copy it recycles rawBitmap;
      // otherwise rawBitmap itself travels inside the result, with the recycle flag true.
      return scaleBitmap(rawBitmap, true, config)
    }

    /**
     * Loads a drawable resource, rasterizes it and scales it for casting through the same path as
     * the other helpers.
     */
    @JvmStatic
    fun loadScaledDrawable(
      context: Context,
      resId: Int,
    ): DrawableResult {
      // The config is built before the drawable is looked up, so a quality preference that cannot
      // be parsed throws even when the resource is missing.
      val castConfig = createScaleSpec()

      // A missing drawable returns EmptyBitmapContent instead of throwing, so callers must handle
      // that result. toBitmap may give the resource's shared cached bitmap, so a copy of it is
      // handed over with doRecycle true, because only this method holds the copy.
      val drawable = ContextCompat.getDrawable(context, resId) ?: return EmptyDrawableResult
      // toBitmap with no size arguments uses the drawable's intrinsic size. copy with isMutable
      // false yields an immutable ARGB_8888 bitmap, which scaleBitmap only reads or replaces. If
      // the copy already matches the target size, it is returned itself with the recycle flag
      // true.
      return scaleBitmap(drawable.toBitmap().copy(Bitmap.Config.ARGB_8888, false), true, castConfig)
    }

/* Library helpers (Okio-style path parsing, a debug switch, safe toString for the logging below):
    @JvmStatic
    fun parseString(path: String): FileHandle {
      // The path text is written into a fresh buffer and passed on with the flag false. No other
      // state is involved.
      val buffer = TextBuffer()
      buffer.writeText(path)
      return toFileHandle(buffer, false)
    }

    @JvmStatic
    fun isDebugEnabled(): Boolean {
      // A null value counts as disabled, the same as false.
      return DebugState.enabled.value == true
    }

    @JvmStatic
    fun safeToString(value: Any?): String = if (value == null) {
      "null"
    } else {
      // toString can throw for some objects. In that case the fallback is the simple class name
      // and the hash code in hex, for example "Foo@1a2b3c", so logging never fails on a bad value.
      try {
        "$value"
      } catch (_: Throwable) {
        with(value) {
          "${this::class.java.simpleName}@${this.hashCode().toString(16)}"
        }
      }
    }
*/
  }

/* Library parts (Compose recomposition logging, Coil's file-count check, an executor provider) that stand in their libraries:
  override fun shouldSkipRecomposition(imageSize: ImageSize): Boolean {
    val width = imageSize.width
    // A side that is not a PixelDimension counts as Int.MAX_VALUE, so it always passes the size
    // test. The result is true only when both sides exceed 100 px. For example, 200x150 gives true
    // and 200x100 gives false.
    if ((if (width is PixelDimension) width.px else Int.MAX_VALUE) > 100) {
      val height = imageSize.height
      if ((if (height is PixelDimension) height.px else Int.MAX_VALUE) > 100) {
        return true
      }
    }
    return false
  }

  override fun onEvent(event: Event) {
    // An empty tag leaves the suffix out entirely instead of printing an empty "(tag: )".
    val tagSuffix = if (event.tag.isNotEmpty()) " (tag: ${event.tag})" else ""
    Log.d(
      "Recomposition",
      "[Recomposition #${event.count}] ${event.name}$tagSuffix"
    )

    event.parameters.forEachIndexed { index, param ->
      val isLast = index == event.parameters.size - 1
      // Every parameter except the last gets the branch connector, so the printed lines read as a
      // tree under the event header.
      val prefix = if (isLast) "  └─" else "  ├─"

      // A changed parameter is reported as changed even when it is also stable. Stability only
      // decides the wording for unchanged ones.
      val changeStatus = when {
        param.changed -> "changed (${safeToString(param.previousValue)} → ${safeToString(param.updatedValue)})"
        param.stable -> "stable (${safeToString(param.updatedValue)})"
        else -> "unstable (${safeToString(param.updatedValue)})"
      }

      Log.d(
        "Recomposition",
        "$prefix ${param.parameterName}: ${param.parameterType} $changeStatus"
      )
    }

    // The unstable list is printed only when it has entries, so events with none end at their last
    // parameter line.
    if (event.unstableParameters.isNotEmpty()) {
      Log.d(
        "Recomposition",
        "  └─ Unstable parameters: ${event.unstableParameters}"
      )
    }
  }

  override fun isFileCountLow(): Boolean {
    // The counter, timestamp and cached flag are read and written only under this lock, so
    // concurrent callers cannot trigger overlapping recounts or see a half-updated state.
    synchronized(FileCountCache.lock) {
      // recount at most every 30 calls or every 30 seconds
      if (FileCountCache.checkCount++ >= 30 ||
        SystemClock.uptimeMillis() > FileCountCache.lastCheckTime + 30000L
      ) {
        FileCountCache.checkCount = 0
        FileCountCache.lastCheckTime = SystemClock.uptimeMillis()
        // If the directory cannot be listed, the count is treated as 0, which reports the file
        // count as low.
        val count = FileCountCache.directory.list()?.size ?: 0
        // Fewer than 800 entries counts as low. Between recounts the cached answer is returned
        // unchanged.
        FileCountCache.lowFileCount = count < 800
      }
      return FileCountCache.lowFileCount
    }
  }

  /**
   * Every call creates a new single-thread executor in a new ExecutorHolder, so no two callers
   * share a thread.
   */
  override fun get(): Any = ExecutorHolder(Executors.newSingleThreadExecutor())

*/
  fun getPalette(): List<ColorEntry> {
    // Each call builds a new ArrayList, so callers get their own list and changes do not leak
    // between calls. Variants 9 to 15 pick fixed lists. Every other value, including DEFAULT's 1,
    // zero and negatives, falls through to the named list in the else branch. Each entry pairs a
    // color held as a Long with a name, and most lists leave the name empty.
    return when (variant) {
      9 -> {
        ArrayList<ColorEntry>().apply {
          // 56 unnamed entries. Only their position tells them apart, so a caller that indexes
          // this list depends on this exact order.
          add(ColorEntry(-1903365L, ""))
          add(ColorEntry(-3806472L, ""))
          add(ColorEntry(-5709836L, ""))
          add(ColorEntry(-7678480L, ""))
          add(ColorEntry(-9581844L, ""))
          add(ColorEntry(-11484951L, ""))
          add(ColorEntry(-13388315L, ""))
          add(ColorEntry(-13848095L, ""))
          add(ColorEntry(-14373410L, ""))
          add(ColorEntry(-14833190L, ""))
          add(ColorEntry(-15292969L, ""))
          add(ColorEntry(-15752749L, ""))
          add(ColorEntry(-16278064L, ""))
          add(ColorEntry(-16737844L, ""))
          add(ColorEntry(-984869L, ""))
          add(ColorEntry(-1904458L, ""))
          add(ColorEntry(-2889326L, ""))
          add(ColorEntry(-3808659L, ""))
          add(ColorEntry(-4793527L, ""))
          add(ColorEntry(-5713116L, ""))
          add(ColorEntry(-6697984L, ""))
          add(ColorEntry(-7158528L, ""))
          add(ColorEntry(-7684864L, ""))
          add(ColorEntry(-8145408L, ""))
          add(ColorEntry(-8605952L, ""))
          add(ColorEntry(-9066496L, ""))
          add(ColorEntry(-9592832L, ""))
          add(ColorEntry(-10053376L, ""))
          add(ColorEntry(-6940L, ""))
          add(ColorEntry(-13622L, ""))
          add(ColorEntry(-20561L, ""))
          add(ColorEntry(-27500L, ""))
          add(ColorEntry(-34439L, ""))
          add(ColorEntry(-41121L, ""))
          add(ColorEntry(-48060L, ""))
          add(ColorEntry(-509382L, ""))
          add(ColorEntry(-1035983L, ""))
          add(ColorEntry(-1497305L, ""))
          add(ColorEntry(-1958627L, ""))
          add(ColorEntry(-2419949L, ""))
          add(ColorEntry(-2946550L, ""))
          add(ColorEntry(-3407872L, ""))
          add(ColorEntry(-2337L, ""))
          add(ColorEntry(-4928L, ""))
          add(ColorEntry(-7264L, ""))
          add(ColorEntry(-9856L, ""))
          add(ColorEntry(-12192L, ""))
          add(ColorEntry(-14783L, ""))
          add(ColorEntry(-17119L, ""))
          add(ColorEntry(-18916L, ""))
          add(ColorEntry(-20968L, ""))
          add(ColorEntry(-22765L, ""))
          add(ColorEntry(-24562L, ""))
          add(ColorEntry(-26359L, ""))
          add(ColorEntry(-28411L, ""))
          add(ColorEntry(-30208L, ""))
        }
      }

      10 -> {
        // The larger lists live in private helpers to keep this when short. Each helper also
        // builds a new list per call.
        createHueSpectrum()
      }

      11 -> {
        // Variant 11 uses the longer 211-entry list, against the 85 entries of variant 10.
        createWideHueSpectrum()
      }

      12 -> {
        // Variants 12 and 13 return lists of equal length that differ only in their filler value,
        // as described at their helpers.
        createColorGridOnBlack()
      }

      13 -> {
        createColorGridOnWhite()
      }

      14 -> {
        ArrayList<ColorEntry>().apply {
          // 24 entries, each with a display name. Callers that map positions to names or layout
          // depend on this order.
          add(ColorEntry(-9219516L, "Dark skin"))
          add(ColorEntry(-4024702L, "Light skin"))
          add(ColorEntry(-10323299L, "Blue sky"))
          add(ColorEntry(-11047869L, "Foliage"))
          add(ColorEntry(-8027983L, "Blue flower"))
          add(ColorEntry(-9978454L, "Bluish green"))
          add(ColorEntry(-2720212L, "Orange"))
          add(ColorEntry(-11510874L, "Purplish blue"))
          add(ColorEntry(-4105629L, "Moderate red"))
          add(ColorEntry(-10601364L, "Purple"))
          add(ColorEntry(-6439872L, "Yellow green"))
          // Names are stored as written, so "Orange Yellow" keeps its capital Y, unlike the
          // lowercase names in the else branch. An exact-match lookup must use the same spelling.
          add(ColorEntry(-2055378L, "Orange Yellow"))
          add(ColorEntry(-13091434L, "Blue"))
          add(ColorEntry(-12151735L, "Green"))
          add(ColorEntry(-5294532L, "Red"))
          add(ColorEntry(-1587425L, "Yellow"))
          add(ColorEntry(-4499819L, "Magenta"))
          add(ColorEntry(-16218719L, "Cyan"))
          add(ColorEntry(-789518L, "White"))
          add(ColorEntry(-3618616L, "Neutral 8"))
          add(ColorEntry(-6250336L, "Neutral 6.5"))
          add(ColorEntry(-8750471L, "Neutral 5"))
          add(ColorEntry(-11184811L, "Neutral 3.5"))
          add(ColorEntry(-13355980L, "Black"))
        }
      }

      15 -> {
        // Variant 15 is the only list whose names encode a family and a shade level, as described
        // at its helper.
        createMaterialPalette()
      }

      else -> run {
        // 147 named entries built with Color.argb at full alpha. With alpha 255 the Int from
        // Color.argb has its top bit set and is negative. toLong sign-extends it, so white,
        // Color.argb(255, 255, 255, 255), becomes -1L. This keeps these values in the same signed
        // form as the Long literals in the other lists.
        ArrayList<ColorEntry>().apply {
          add(ColorEntry(Color.argb(255, 0, 0, 0).toLong(), "black"))
          // Several names share one color: dimgray and dimgrey here, and likewise grey and gray,
          // cyan and aqua, fuchsia and magenta, and the slate gray spellings. A lookup keyed by
          // color value therefore finds more than one name.
          add(ColorEntry(Color.argb(255, 105, 105, 105).toLong(), "dimgray"))
          add(ColorEntry(Color.argb(255, 105, 105, 105).toLong(), "dimgrey"))
          add(ColorEntry(Color.argb(255, 128, 128, 128).toLong(), "grey"))
          add(ColorEntry(Color.argb(255, 128, 128, 128).toLong(), "gray"))
          add(ColorEntry(Color.argb(255, 169, 169, 169).toLong(), "darkgray"))
          add(ColorEntry(Color.argb(255, 169, 169, 169).toLong(), "darkgrey"))
          add(ColorEntry(Color.argb(255, 192, 192, 192).toLong(), "silver"))
          add(ColorEntry(Color.argb(255, 211, 211, 211).toLong(), "lightgray"))
          add(ColorEntry(Color.argb(255, 211, 211, 211).toLong(), "lightgrey"))
          add(ColorEntry(Color.argb(255, 220, 220, 220).toLong(), "gainsboro"))
          add(ColorEntry(Color.argb(255, 245, 245, 245).toLong(), "whitesmoke"))
          // Entries are not sorted by value or name, so any search over this list must scan it and
          // cannot use a binary search.
          add(ColorEntry(Color.argb(255, 255, 255, 255).toLong(), "white"))
          add(ColorEntry(Color.argb(255, 255, 250, 250).toLong(), "snow"))
          add(ColorEntry(Color.argb(255, 188, 143, 143).toLong(), "rosybrown"))
          add(ColorEntry(Color.argb(255, 240, 128, 128).toLong(), "lightcoral"))
          add(ColorEntry(Color.argb(255, 205, 92, 92).toLong(), "indianred"))
          add(ColorEntry(Color.argb(255, 165, 42, 42).toLong(), "brown"))
          add(ColorEntry(Color.argb(255, 178, 34, 34).toLong(), "firebrick"))
          add(ColorEntry(Color.argb(255, 128, 0, 0).toLong(), "maroon"))
          add(ColorEntry(Color.argb(255, 139, 0, 0).toLong(), "darkred"))
          add(ColorEntry(Color.argb(255, 255, 0, 0).toLong(), "red"))
          add(ColorEntry(Color.argb(255, 255, 228, 225).toLong(), "mistyrose"))
          add(ColorEntry(Color.argb(255, 250, 128, 114).toLong(), "salmon"))
          add(ColorEntry(Color.argb(255, 255, 99, 71).toLong(), "tomato"))
          add(ColorEntry(Color.argb(255, 233, 150, 122).toLong(), "darksalmon"))
          add(ColorEntry(Color.argb(255, 255, 127, 80).toLong(), "coral"))
          add(ColorEntry(Color.argb(255, 255, 160, 122).toLong(), "lightsalmon"))
          add(ColorEntry(Color.argb(255, 255, 69, 0).toLong(), "orangered"))
          add(ColorEntry(Color.argb(255, 160, 82, 45).toLong(), "sienna"))
          add(ColorEntry(Color.argb(255, 255, 245, 238).toLong(), "seashell"))
          add(ColorEntry(Color.argb(255, 210, 105, 30).toLong(), "chocolate"))
          add(ColorEntry(Color.argb(255, 139, 69, 19).toLong(), "saddlebrown"))
          add(ColorEntry(Color.argb(255, 255, 218, 185).toLong(), "peachpuff"))
          add(ColorEntry(Color.argb(255, 244, 164, 96).toLong(), "sandybrown"))
          add(ColorEntry(Color.argb(255, 250, 240, 230).toLong(), "linen"))
          add(ColorEntry(Color.argb(255, 205, 133, 63).toLong(), "peru"))
          add(ColorEntry(Color.argb(255, 255, 228, 196).toLong(), "bisque"))
          add(ColorEntry(Color.argb(255, 255, 140, 0).toLong(), "darkorange"))
          add(ColorEntry(Color.argb(255, 250, 235, 215).toLong(), "antiquewhite"))
          add(ColorEntry(Color.argb(255, 210, 180, 140).toLong(), "tan"))
          add(ColorEntry(Color.argb(255, 222, 184, 135).toLong(), "burlywood"))
          add(ColorEntry(Color.argb(255, 255, 222, 173).toLong(), "navajowhite"))
          add(ColorEntry(Color.argb(255, 255, 239, 213).toLong(), "papayawhip"))
          add(ColorEntry(Color.argb(255, 255, 235, 205).toLong(), "blanchedalmond"))
          add(ColorEntry(Color.argb(255, 255, 228, 181).toLong(), "moccasin"))
          add(ColorEntry(Color.argb(255, 255, 250, 240).toLong(), "floralwhite"))
          add(ColorEntry(Color.argb(255, 253, 245, 230).toLong(), "oldlace"))
          add(ColorEntry(Color.argb(255, 245, 222, 179).toLong(), "wheat"))
          add(ColorEntry(Color.argb(255, 255, 165, 0).toLong(), "orange"))
          add(ColorEntry(Color.argb(255, 218, 165, 32).toLong(), "goldenrod"))
          add(ColorEntry(Color.argb(255, 184, 134, 11).toLong(), "darkgoldenrod"))
          add(ColorEntry(Color.argb(255, 255, 248, 220).toLong(), "cornsilk"))
          add(ColorEntry(Color.argb(255, 255, 215, 0).toLong(), "gold"))
          add(ColorEntry(Color.argb(255, 255, 250, 205).toLong(), "lemonchiffon"))
          add(ColorEntry(Color.argb(255, 240, 230, 140).toLong(), "khaki"))
          add(ColorEntry(Color.argb(255, 238, 232, 170).toLong(), "palegoldenrod"))
          add(ColorEntry(Color.argb(255, 189, 183, 107).toLong(), "darkkhaki"))
          add(ColorEntry(Color.argb(255, 255, 255, 240).toLong(), "ivory"))
          add(ColorEntry(Color.argb(255, 245, 245, 220).toLong(), "beige"))
          add(ColorEntry(Color.argb(255, 255, 255, 224).toLong(), "lightyellow"))
          add(ColorEntry(Color.argb(255, 250, 250, 210).toLong(), "lightgoldenrodyellow"))
          add(ColorEntry(Color.argb(255, 128, 128, 0).toLong(), "olive"))
          add(ColorEntry(Color.argb(255, 255, 255, 0).toLong(), "yellow"))
          add(ColorEntry(Color.argb(255, 107, 142, 35).toLong(), "olivedrab"))
          add(ColorEntry(Color.argb(255, 154, 205, 50).toLong(), "yellowgreen"))
          add(ColorEntry(Color.argb(255, 85, 107, 47).toLong(), "darkolivegreen"))
          add(ColorEntry(Color.argb(255, 173, 255, 47).toLong(), "greenyellow"))
          add(ColorEntry(Color.argb(255, 124, 252, 0).toLong(), "lawngreen"))
          add(ColorEntry(Color.argb(255, 127, 255, 0).toLong(), "chartreuse"))
          add(ColorEntry(Color.argb(255, 240, 255, 240).toLong(), "honeydew"))
          add(ColorEntry(Color.argb(255, 143, 188, 143).toLong(), "darkseagreen"))
          add(ColorEntry(Color.argb(255, 144, 238, 144).toLong(), "lightgreen"))
          add(ColorEntry(Color.argb(255, 152, 251, 152).toLong(), "palegreen"))
          add(ColorEntry(Color.argb(255, 34, 139, 34).toLong(), "forestgreen"))
          add(ColorEntry(Color.argb(255, 50, 205, 50).toLong(), "limegreen"))
          add(ColorEntry(Color.argb(255, 0, 100, 0).toLong(), "darkgreen"))
          add(ColorEntry(Color.argb(255, 0, 128, 0).toLong(), "green"))
          add(ColorEntry(Color.argb(255, 0, 255, 0).toLong(), "lime"))
          add(ColorEntry(Color.argb(255, 60, 179, 113).toLong(), "mediumseagreen"))
          add(ColorEntry(Color.argb(255, 46, 139, 87).toLong(), "seagreen"))
          add(ColorEntry(Color.argb(255, 245, 255, 250).toLong(), "mintcream"))
          add(ColorEntry(Color.argb(255, 0, 255, 127).toLong(), "springgreen"))
          add(ColorEntry(Color.argb(255, 0, 250, 154).toLong(), "mediumspringgreen"))
          add(ColorEntry(Color.argb(255, 102, 205, 170).toLong(), "mediumaquamarine"))
          add(ColorEntry(Color.argb(255, 127, 255, 212).toLong(), "aquamarine"))
          add(ColorEntry(Color.argb(255, 64, 224, 208).toLong(), "turquoise"))
          add(ColorEntry(Color.argb(255, 32, 178, 170).toLong(), "lightseagreen"))
          add(ColorEntry(Color.argb(255, 72, 209, 204).toLong(), "mediumturquoise"))
          add(ColorEntry(Color.argb(255, 240, 255, 255).toLong(), "azure"))
          add(ColorEntry(Color.argb(255, 224, 255, 255).toLong(), "lightcyan"))
          add(ColorEntry(Color.argb(255, 175, 238, 238).toLong(), "paleturquoise"))
          add(ColorEntry(Color.argb(255, 47, 79, 79).toLong(), "darkslategrey"))
          add(ColorEntry(Color.argb(255, 47, 79, 79).toLong(), "darkslategray"))
          add(ColorEntry(Color.argb(255, 0, 128, 128).toLong(), "teal"))
          add(ColorEntry(Color.argb(255, 0, 139, 139).toLong(), "darkcyan"))
          add(ColorEntry(Color.argb(255, 0, 206, 209).toLong(), "darkturquoise"))
          add(ColorEntry(Color.argb(255, 0, 255, 255).toLong(), "cyan"))
          add(ColorEntry(Color.argb(255, 0, 255, 255).toLong(), "aqua"))
          add(ColorEntry(Color.argb(255, 95, 158, 160).toLong(), "cadetblue"))
          add(ColorEntry(Color.argb(255, 176, 224, 230).toLong(), "powderblue"))
          add(ColorEntry(Color.argb(255, 173, 216, 230).toLong(), "lightblue"))
          add(ColorEntry(Color.argb(255, 0, 191, 255).toLong(), "deepskyblue"))
          add(ColorEntry(Color.argb(255, 135, 206, 235).toLong(), "skyblue"))
          add(ColorEntry(Color.argb(255, 135, 206, 250).toLong(), "lightskyblue"))
          add(ColorEntry(Color.argb(255, 240, 248, 255).toLong(), "aliceblue"))
          add(ColorEntry(Color.argb(255, 70, 130, 180).toLong(), "steelblue"))
          add(ColorEntry(Color.argb(255, 30, 144, 255).toLong(), "dodgerblue"))
          add(ColorEntry(Color.argb(255, 112, 128, 144).toLong(), "slategrey"))
          add(ColorEntry(Color.argb(255, 112, 128, 144).toLong(), "slategray"))
          add(ColorEntry(Color.argb(255, 119, 136, 153).toLong(), "lightslategrey"))
          add(ColorEntry(Color.argb(255, 119, 136, 153).toLong(), "lightslategray"))
          add(ColorEntry(Color.argb(255, 176, 196, 222).toLong(), "lightsteelblue"))
          add(ColorEntry(Color.argb(255, 100, 149, 237).toLong(), "cornflowerblue"))
          add(ColorEntry(Color.argb(255, 65, 105, 225).toLong(), "royalblue"))
          add(ColorEntry(Color.argb(255, 248, 248, 255).toLong(), "ghostwhite"))
          add(ColorEntry(Color.argb(255, 230, 230, 250).toLong(), "lavender"))
          add(ColorEntry(Color.argb(255, 25, 25, 112).toLong(), "midnightblue"))
          add(ColorEntry(Color.argb(255, 0, 0, 128).toLong(), "navy"))
          add(ColorEntry(Color.argb(255, 0, 0, 139).toLong(), "darkblue"))
          add(ColorEntry(Color.argb(255, 0, 0, 205).toLong(), "mediumblue"))
          add(ColorEntry(Color.argb(255, 0, 0, 255).toLong(), "blue"))
          add(ColorEntry(Color.argb(255, 72, 61, 139).toLong(), "darkslateblue"))
          add(ColorEntry(Color.argb(255, 106, 90, 205).toLong(), "slateblue"))
          add(ColorEntry(Color.argb(255, 123, 104, 238).toLong(), "mediumslateblue"))
          add(ColorEntry(Color.argb(255, 147, 112, 219).toLong(), "mediumpurple"))
          add(ColorEntry(Color.argb(255, 138, 43, 226).toLong(), "blueviolet"))
          add(ColorEntry(Color.argb(255, 75, 0, 130).toLong(), "indigo"))
          add(ColorEntry(Color.argb(255, 153, 50, 204).toLong(), "darkorchid"))
          add(ColorEntry(Color.argb(255, 148, 0, 211).toLong(), "darkviolet"))
          add(ColorEntry(Color.argb(255, 186, 85, 211).toLong(), "mediumorchid"))
          add(ColorEntry(Color.argb(255, 216, 191, 216).toLong(), "thistle"))
          add(ColorEntry(Color.argb(255, 221, 160, 221).toLong(), "plum"))
          add(ColorEntry(Color.argb(255, 238, 130, 238).toLong(), "violet"))
          add(ColorEntry(Color.argb(255, 128, 0, 128).toLong(), "purple"))
          add(ColorEntry(Color.argb(255, 139, 0, 139).toLong(), "darkmagenta"))
          add(ColorEntry(Color.argb(255, 255, 0, 255).toLong(), "fuchsia"))
          add(ColorEntry(Color.argb(255, 255, 0, 255).toLong(), "magenta"))
          add(ColorEntry(Color.argb(255, 218, 112, 214).toLong(), "orchid"))
          add(ColorEntry(Color.argb(255, 199, 21, 133).toLong(), "mediumvioletred"))
          add(ColorEntry(Color.argb(255, 255, 20, 147).toLong(), "deeppink"))
          add(ColorEntry(Color.argb(255, 255, 105, 180).toLong(), "hotpink"))
          add(ColorEntry(Color.argb(255, 255, 240, 245).toLong(), "lavenderblush"))
          add(ColorEntry(Color.argb(255, 219, 112, 147).toLong(), "palevioletred"))
          add(ColorEntry(Color.argb(255, 220, 20, 60).toLong(), "crimson"))
          add(ColorEntry(Color.argb(255, 255, 192, 203).toLong(), "pink"))
          // The list ends here with no sentinel entry, so its size is just the number of add calls
          // above.
          add(ColorEntry(Color.argb(255, 255, 182, 193).toLong(), "lightpink"))
        }
      }
    }
  }

  private fun createHueSpectrum(): List<ColorEntry> {
    // 85 unnamed entries. Their order alone places each step, so inserting or removing one shifts
    // every later index a caller may rely on.
    return ArrayList<ColorEntry>().apply {
      add(ColorEntry(-65536L, ""))
      add(ColorEntry(-60160L, ""))
      add(ColorEntry(-54528L, ""))
      add(ColorEntry(-49152L, ""))
      add(ColorEntry(-43776L, ""))
      add(ColorEntry(-38400L, ""))
      add(ColorEntry(-32768L, ""))
      add(ColorEntry(-27392L, ""))
      add(ColorEntry(-22016L, ""))
      add(ColorEntry(-16640L, ""))
      add(ColorEntry(-11008L, ""))
      add(ColorEntry(-5632L, ""))
      add(ColorEntry(-256L, ""))
      add(ColorEntry(-1376512L, ""))
      add(ColorEntry(-2752768L, ""))
      add(ColorEntry(-4194560L, ""))
      add(ColorEntry(-5570816L, ""))
      add(ColorEntry(-6947072L, ""))
      add(ColorEntry(-8323328L, ""))
      add(ColorEntry(-9765120L, ""))
      add(ColorEntry(-11141376L, ""))
      add(ColorEntry(-12517632L, ""))
      add(ColorEntry(-13893888L, ""))
      add(ColorEntry(-15335680L, ""))
      add(ColorEntry(-16711936L, ""))
      add(ColorEntry(-16711915L, ""))
      add(ColorEntry(-16711893L, ""))
      add(ColorEntry(-16711872L, ""))
      add(ColorEntry(-16711851L, ""))
      add(ColorEntry(-16711830L, ""))
      add(ColorEntry(-16711808L, ""))
      add(ColorEntry(-16711787L, ""))
      add(ColorEntry(-16711766L, ""))
      add(ColorEntry(-16711745L, ""))
      add(ColorEntry(-16711723L, ""))
      add(ColorEntry(-16711702L, ""))
      add(ColorEntry(-16711681L, ""))
      add(ColorEntry(-16717057L, ""))
      add(ColorEntry(-16722433L, ""))
      add(ColorEntry(-16728065L, ""))
      add(ColorEntry(-16733441L, ""))
      add(ColorEntry(-16738817L, ""))
      add(ColorEntry(-16744193L, ""))
      add(ColorEntry(-16749825L, ""))
      add(ColorEntry(-16755201L, ""))
      add(ColorEntry(-16760577L, ""))
      add(ColorEntry(-16765953L, ""))
      add(ColorEntry(-16771585L, ""))
      add(ColorEntry(-16776961L, ""))
      add(ColorEntry(-15400705L, ""))
      add(ColorEntry(-13958913L, ""))
      add(ColorEntry(-12582657L, ""))
      add(ColorEntry(-11206401L, ""))
      add(ColorEntry(-9830145L, ""))
      add(ColorEntry(-8388353L, ""))
      add(ColorEntry(-7012097L, ""))
      add(ColorEntry(-5635841L, ""))
      add(ColorEntry(-4259585L, ""))
      add(ColorEntry(-2817793L, ""))
      add(ColorEntry(-1441537L, ""))
      add(ColorEntry(-65281L, ""))
      add(ColorEntry(-65302L, ""))
      add(ColorEntry(-65323L, ""))
      add(ColorEntry(-65345L, ""))
      add(ColorEntry(-65366L, ""))
      add(ColorEntry(-65387L, ""))
      add(ColorEntry(-65408L, ""))
      add(ColorEntry(-65430L, ""))
      add(ColorEntry(-65451L, ""))
      add(ColorEntry(-65472L, ""))
      add(ColorEntry(-65493L, ""))
      add(ColorEntry(-65515L, ""))
      // A value can appear in more than one palette; this -1L also occurs in the grid on white and
      // the material list under the name grey_0.
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1381654L, ""))
      add(ColorEntry(-2763307L, ""))
      add(ColorEntry(-4210753L, ""))
      add(ColorEntry(-5592406L, ""))
      add(ColorEntry(-6974059L, ""))
      add(ColorEntry(-8355712L, ""))
      add(ColorEntry(-9803158L, ""))
      add(ColorEntry(-11184811L, ""))
      add(ColorEntry(-12566464L, ""))
      add(ColorEntry(-13948117L, ""))
      add(ColorEntry(-15395563L, ""))
      // The last entry, -16777216L, is also the last entry of createWideHueSpectrum.
      add(ColorEntry(-16777216L, ""))
    }
  }

  private fun createWideHueSpectrum(): List<ColorEntry> {
    // 211 unnamed entries. The list starts and ends with the same values as createHueSpectrum,
    // -65536L and -16777216L, and many of that list's values reappear here with extra entries
    // between them.
    return ArrayList<ColorEntry>().apply {
      add(ColorEntry(-65536L, ""))
      add(ColorEntry(-63232L, ""))
      add(ColorEntry(-61184L, ""))
      add(ColorEntry(-58880L, ""))
      add(ColorEntry(-56832L, ""))
      add(ColorEntry(-54528L, ""))
      add(ColorEntry(-52480L, ""))
      add(ColorEntry(-50176L, ""))
      add(ColorEntry(-48128L, ""))
      add(ColorEntry(-45824L, ""))
      add(ColorEntry(-43776L, ""))
      add(ColorEntry(-41472L, ""))
      add(ColorEntry(-39424L, ""))
      add(ColorEntry(-37120L, ""))
      add(ColorEntry(-35072L, ""))
      add(ColorEntry(-32768L, ""))
      add(ColorEntry(-30720L, ""))
      add(ColorEntry(-28416L, ""))
      add(ColorEntry(-26368L, ""))
      add(ColorEntry(-24064L, ""))
      add(ColorEntry(-22016L, ""))
      add(ColorEntry(-19712L, ""))
      add(ColorEntry(-17664L, ""))
      add(ColorEntry(-15360L, ""))
      add(ColorEntry(-13312L, ""))
      add(ColorEntry(-11008L, ""))
      add(ColorEntry(-8960L, ""))
      add(ColorEntry(-6656L, ""))
      add(ColorEntry(-4608L, ""))
      add(ColorEntry(-2304L, ""))
      add(ColorEntry(-256L, ""))
      add(ColorEntry(-524544L, ""))
      add(ColorEntry(-1114368L, ""))
      add(ColorEntry(-1638656L, ""))
      add(ColorEntry(-2228480L, ""))
      add(ColorEntry(-2752768L, ""))
      add(ColorEntry(-3342592L, ""))
      add(ColorEntry(-3866880L, ""))
      add(ColorEntry(-4456704L, ""))
      add(ColorEntry(-4980992L, ""))
      add(ColorEntry(-5570816L, ""))
      add(ColorEntry(-6095104L, ""))
      add(ColorEntry(-6684928L, ""))
      add(ColorEntry(-7209216L, ""))
      add(ColorEntry(-7799040L, ""))
      add(ColorEntry(-8323328L, ""))
      add(ColorEntry(-8913152L, ""))
      add(ColorEntry(-9437440L, ""))
      add(ColorEntry(-10027264L, ""))
      add(ColorEntry(-10551552L, ""))
      add(ColorEntry(-11141376L, ""))
      add(ColorEntry(-11665664L, ""))
      add(ColorEntry(-12255488L, ""))
      add(ColorEntry(-12779776L, ""))
      add(ColorEntry(-13369600L, ""))
      add(ColorEntry(-13893888L, ""))
      add(ColorEntry(-14483712L, ""))
      add(ColorEntry(-15008000L, ""))
      add(ColorEntry(-15597824L, ""))
      add(ColorEntry(-16122112L, ""))
      add(ColorEntry(-16711936L, ""))
      add(ColorEntry(-16711927L, ""))
      add(ColorEntry(-16711919L, ""))
      add(ColorEntry(-16711910L, ""))
      add(ColorEntry(-16711902L, ""))
      add(ColorEntry(-16711893L, ""))
      add(ColorEntry(-16711885L, ""))
      add(ColorEntry(-16711876L, ""))
      add(ColorEntry(-16711868L, ""))
      add(ColorEntry(-16711859L, ""))
      add(ColorEntry(-16711851L, ""))
      add(ColorEntry(-16711842L, ""))
      add(ColorEntry(-16711834L, ""))
      add(ColorEntry(-16711825L, ""))
      add(ColorEntry(-16711817L, ""))
      add(ColorEntry(-16711808L, ""))
      add(ColorEntry(-16711800L, ""))
      add(ColorEntry(-16711791L, ""))
      add(ColorEntry(-16711783L, ""))
      add(ColorEntry(-16711774L, ""))
      add(ColorEntry(-16711766L, ""))
      add(ColorEntry(-16711757L, ""))
      add(ColorEntry(-16711749L, ""))
      add(ColorEntry(-16711740L, ""))
      add(ColorEntry(-16711732L, ""))
      add(ColorEntry(-16711723L, ""))
      add(ColorEntry(-16711715L, ""))
      add(ColorEntry(-16711706L, ""))
      add(ColorEntry(-16711698L, ""))
      add(ColorEntry(-16711689L, ""))
      add(ColorEntry(-16711681L, ""))
      add(ColorEntry(-16713729L, ""))
      add(ColorEntry(-16716033L, ""))
      add(ColorEntry(-16718081L, ""))
      add(ColorEntry(-16720385L, ""))
      add(ColorEntry(-16722433L, ""))
      add(ColorEntry(-16724737L, ""))
      add(ColorEntry(-16726785L, ""))
      add(ColorEntry(-16729089L, ""))
      add(ColorEntry(-16731137L, ""))
      add(ColorEntry(-16733441L, ""))
      add(ColorEntry(-16735489L, ""))
      add(ColorEntry(-16737793L, ""))
      add(ColorEntry(-16739841L, ""))
      add(ColorEntry(-16742145L, ""))
      add(ColorEntry(-16744193L, ""))
      add(ColorEntry(-16746497L, ""))
      add(ColorEntry(-16748545L, ""))
      add(ColorEntry(-16750849L, ""))
      add(ColorEntry(-16752897L, ""))
      add(ColorEntry(-16755201L, ""))
      add(ColorEntry(-16757249L, ""))
      add(ColorEntry(-16759553L, ""))
      add(ColorEntry(-16761601L, ""))
      add(ColorEntry(-16763905L, ""))
      add(ColorEntry(-16765953L, ""))
      add(ColorEntry(-16768257L, ""))
      add(ColorEntry(-16770305L, ""))
      add(ColorEntry(-16772609L, ""))
      add(ColorEntry(-16774657L, ""))
      add(ColorEntry(-16776961L, ""))
      add(ColorEntry(-16187137L, ""))
      add(ColorEntry(-15662849L, ""))
      add(ColorEntry(-15073025L, ""))
      add(ColorEntry(-14548737L, ""))
      add(ColorEntry(-13958913L, ""))
      add(ColorEntry(-13434625L, ""))
      add(ColorEntry(-12844801L, ""))
      add(ColorEntry(-12320513L, ""))
      add(ColorEntry(-11730689L, ""))
      add(ColorEntry(-11206401L, ""))
      add(ColorEntry(-10616577L, ""))
      add(ColorEntry(-10092289L, ""))
      add(ColorEntry(-9502465L, ""))
      add(ColorEntry(-8978177L, ""))
      add(ColorEntry(-8388353L, ""))
      add(ColorEntry(-7864065L, ""))
      add(ColorEntry(-7274241L, ""))
      add(ColorEntry(-6749953L, ""))
      add(ColorEntry(-6160129L, ""))
      add(ColorEntry(-5635841L, ""))
      add(ColorEntry(-5046017L, ""))
      add(ColorEntry(-4521729L, ""))
      add(ColorEntry(-3931905L, ""))
      add(ColorEntry(-3407617L, ""))
      add(ColorEntry(-2817793L, ""))
      add(ColorEntry(-2293505L, ""))
      add(ColorEntry(-1703681L, ""))
      add(ColorEntry(-1179393L, ""))
      add(ColorEntry(-589569L, ""))
      // -65281L also occurs in createHueSpectrum and as the final entry of both grid lists, so the
      // same value can sit at different indexes in different palettes.
      add(ColorEntry(-65281L, ""))
      add(ColorEntry(-65289L, ""))
      add(ColorEntry(-65298L, ""))
      add(ColorEntry(-65306L, ""))
      add(ColorEntry(-65315L, ""))
      add(ColorEntry(-65323L, ""))
      add(ColorEntry(-65332L, ""))
      add(ColorEntry(-65340L, ""))
      add(ColorEntry(-65349L, ""))
      add(ColorEntry(-65357L, ""))
      add(ColorEntry(-65366L, ""))
      add(ColorEntry(-65374L, ""))
      add(ColorEntry(-65383L, ""))
      add(ColorEntry(-65391L, ""))
      add(ColorEntry(-65400L, ""))
      add(ColorEntry(-65408L, ""))
      add(ColorEntry(-65417L, ""))
      add(ColorEntry(-65425L, ""))
      add(ColorEntry(-65434L, ""))
      add(ColorEntry(-65442L, ""))
      add(ColorEntry(-65451L, ""))
      add(ColorEntry(-65459L, ""))
      add(ColorEntry(-65468L, ""))
      add(ColorEntry(-65476L, ""))
      add(ColorEntry(-65485L, ""))
      add(ColorEntry(-65493L, ""))
      add(ColorEntry(-65502L, ""))
      add(ColorEntry(-65510L, ""))
      add(ColorEntry(-65519L, ""))
      add(ColorEntry(-65527L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-526345L, ""))
      add(ColorEntry(-1118482L, ""))
      add(ColorEntry(-1644826L, ""))
      add(ColorEntry(-2236963L, ""))
      add(ColorEntry(-2763307L, ""))
      add(ColorEntry(-3355444L, ""))
      add(ColorEntry(-3881788L, ""))
      add(ColorEntry(-4473925L, ""))
      add(ColorEntry(-5000269L, ""))
      add(ColorEntry(-5592406L, ""))
      add(ColorEntry(-6118750L, ""))
      add(ColorEntry(-6710887L, ""))
      add(ColorEntry(-7237231L, ""))
      add(ColorEntry(-7829368L, ""))
      add(ColorEntry(-8355712L, ""))
      add(ColorEntry(-8947849L, ""))
      add(ColorEntry(-9474193L, ""))
      add(ColorEntry(-10066330L, ""))
      add(ColorEntry(-10592674L, ""))
      add(ColorEntry(-11184811L, ""))
      add(ColorEntry(-11711155L, ""))
      add(ColorEntry(-12303292L, ""))
      add(ColorEntry(-12829636L, ""))
      add(ColorEntry(-13421773L, ""))
      add(ColorEntry(-13948117L, ""))
      add(ColorEntry(-14540254L, ""))
      add(ColorEntry(-15066598L, ""))
      add(ColorEntry(-15658735L, ""))
      add(ColorEntry(-16185079L, ""))
      // The list ends on the same value as createHueSpectrum, so the two variants share both
      // endpoints.
      add(ColorEntry(-16777216L, ""))
    }
  }

  private fun createColorGridOnBlack(): List<ColorEntry> {
    // 121 unnamed entries, which is 11 times 11. The value -16777216L recurs many times, so the
    // entries are not unique and only their positions tell them apart.
    return ArrayList<ColorEntry>().apply {
      add(ColorEntry(-16711936L, ""))
      add(ColorEntry(-13369600L, ""))
      add(ColorEntry(-10027264L, ""))
      add(ColorEntry(-6684928L, ""))
      add(ColorEntry(-3342592L, ""))
      add(ColorEntry(-256L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16711885L, ""))
      add(ColorEntry(-16724992L, ""))
      add(ColorEntry(-13382656L, ""))
      add(ColorEntry(-10040320L, ""))
      add(ColorEntry(-6697984L, ""))
      add(ColorEntry(-3355648L, ""))
      add(ColorEntry(-13312L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16711834L, ""))
      add(ColorEntry(-16724941L, ""))
      add(ColorEntry(-16738048L, ""))
      add(ColorEntry(-13395712L, ""))
      add(ColorEntry(-10053376L, ""))
      add(ColorEntry(-6711040L, ""))
      add(ColorEntry(-3368704L, ""))
      add(ColorEntry(-26368L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16711783L, ""))
      add(ColorEntry(-16724890L, ""))
      add(ColorEntry(-16737997L, ""))
      add(ColorEntry(-16751104L, ""))
      add(ColorEntry(-13408768L, ""))
      add(ColorEntry(-10066432L, ""))
      add(ColorEntry(-6724096L, ""))
      add(ColorEntry(-3381760L, ""))
      add(ColorEntry(-39424L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16711732L, ""))
      add(ColorEntry(-16724839L, ""))
      add(ColorEntry(-16737946L, ""))
      add(ColorEntry(-16751053L, ""))
      add(ColorEntry(-16764160L, ""))
      add(ColorEntry(-13421824L, ""))
      add(ColorEntry(-10079488L, ""))
      add(ColorEntry(-6737152L, ""))
      add(ColorEntry(-3394816L, ""))
      add(ColorEntry(-52480L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16711681L, ""))
      add(ColorEntry(-16724788L, ""))
      add(ColorEntry(-16737895L, ""))
      add(ColorEntry(-16751002L, ""))
      add(ColorEntry(-16764109L, ""))
      // A repeated filler value sits inside the run here as well, not only at the start or end of
      // a group, so code that strips repeats would also remove this position.
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-13434880L, ""))
      add(ColorEntry(-10092544L, ""))
      add(ColorEntry(-6750208L, ""))
      add(ColorEntry(-3407872L, ""))
      add(ColorEntry(-65536L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16724737L, ""))
      add(ColorEntry(-16737844L, ""))
      add(ColorEntry(-16750951L, ""))
      add(ColorEntry(-16764058L, ""))
      add(ColorEntry(-16777165L, ""))
      add(ColorEntry(-13434829L, ""))
      add(ColorEntry(-10092493L, ""))
      add(ColorEntry(-6750157L, ""))
      add(ColorEntry(-3407821L, ""))
      add(ColorEntry(-65485L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16737793L, ""))
      add(ColorEntry(-16750900L, ""))
      add(ColorEntry(-16764007L, ""))
      add(ColorEntry(-16777114L, ""))
      add(ColorEntry(-13434778L, ""))
      add(ColorEntry(-10092442L, ""))
      add(ColorEntry(-6750106L, ""))
      add(ColorEntry(-3407770L, ""))
      add(ColorEntry(-65434L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16750849L, ""))
      add(ColorEntry(-16763956L, ""))
      add(ColorEntry(-16777063L, ""))
      add(ColorEntry(-13434727L, ""))
      add(ColorEntry(-10092391L, ""))
      add(ColorEntry(-6750055L, ""))
      add(ColorEntry(-3407719L, ""))
      add(ColorEntry(-65383L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16763905L, ""))
      add(ColorEntry(-16777012L, ""))
      add(ColorEntry(-13434676L, ""))
      add(ColorEntry(-10092340L, ""))
      add(ColorEntry(-6750004L, ""))
      add(ColorEntry(-3407668L, ""))
      add(ColorEntry(-65332L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16777216L, ""))
      add(ColorEntry(-16776961L, ""))
      add(ColorEntry(-13434625L, ""))
      add(ColorEntry(-10092289L, ""))
      add(ColorEntry(-6749953L, ""))
      add(ColorEntry(-3407617L, ""))
      // The last entry, -65281L, is also the last entry of createColorGridOnWhite, so both grids
      // end on the same value.
      add(ColorEntry(-65281L, ""))
    }
  }

  private fun createColorGridOnWhite(): List<ColorEntry> {
    // Has the same length as createColorGridOnBlack and the same first six entries. At every
    // position where that list holds -16777216L, this one holds -1L, so the two stay aligned index
    // for index.
    return ArrayList<ColorEntry>().apply {
      add(ColorEntry(-16711936L, ""))
      add(ColorEntry(-13369600L, ""))
      add(ColorEntry(-10027264L, ""))
      add(ColorEntry(-6684928L, ""))
      add(ColorEntry(-3342592L, ""))
      add(ColorEntry(-256L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-16711885L, ""))
      add(ColorEntry(-13369549L, ""))
      add(ColorEntry(-10027213L, ""))
      add(ColorEntry(-6684877L, ""))
      add(ColorEntry(-3342541L, ""))
      add(ColorEntry(-205L, ""))
      add(ColorEntry(-13312L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-16711834L, ""))
      add(ColorEntry(-13369498L, ""))
      add(ColorEntry(-10027162L, ""))
      add(ColorEntry(-6684826L, ""))
      add(ColorEntry(-3342490L, ""))
      add(ColorEntry(-154L, ""))
      add(ColorEntry(-13261L, ""))
      add(ColorEntry(-26368L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-16711783L, ""))
      add(ColorEntry(-13369447L, ""))
      add(ColorEntry(-10027111L, ""))
      add(ColorEntry(-6684775L, ""))
      add(ColorEntry(-3342439L, ""))
      add(ColorEntry(-103L, ""))
      add(ColorEntry(-13210L, ""))
      add(ColorEntry(-26317L, ""))
      add(ColorEntry(-39424L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-16711732L, ""))
      add(ColorEntry(-13369396L, ""))
      add(ColorEntry(-10027060L, ""))
      add(ColorEntry(-6684724L, ""))
      add(ColorEntry(-3342388L, ""))
      add(ColorEntry(-52L, ""))
      add(ColorEntry(-13159L, ""))
      add(ColorEntry(-26266L, ""))
      add(ColorEntry(-39373L, ""))
      add(ColorEntry(-52480L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-16711681L, ""))
      add(ColorEntry(-13369345L, ""))
      add(ColorEntry(-10027009L, ""))
      add(ColorEntry(-6684673L, ""))
      add(ColorEntry(-3342337L, ""))
      // This -1L sits at the same index as the -16777216L inside the matching run of the black
      // grid, keeping the two grids aligned.
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-13108L, ""))
      add(ColorEntry(-26215L, ""))
      add(ColorEntry(-39322L, ""))
      add(ColorEntry(-52429L, ""))
      add(ColorEntry(-65536L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-16724737L, ""))
      add(ColorEntry(-13382401L, ""))
      add(ColorEntry(-10040065L, ""))
      add(ColorEntry(-6697729L, ""))
      add(ColorEntry(-3355393L, ""))
      add(ColorEntry(-13057L, ""))
      add(ColorEntry(-26164L, ""))
      add(ColorEntry(-39271L, ""))
      add(ColorEntry(-52378L, ""))
      add(ColorEntry(-65485L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-16737793L, ""))
      add(ColorEntry(-13395457L, ""))
      add(ColorEntry(-10053121L, ""))
      add(ColorEntry(-6710785L, ""))
      add(ColorEntry(-3368449L, ""))
      add(ColorEntry(-26113L, ""))
      add(ColorEntry(-39220L, ""))
      add(ColorEntry(-52327L, ""))
      add(ColorEntry(-65434L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-16750849L, ""))
      add(ColorEntry(-13408513L, ""))
      add(ColorEntry(-10066177L, ""))
      add(ColorEntry(-6723841L, ""))
      add(ColorEntry(-3381505L, ""))
      add(ColorEntry(-39169L, ""))
      add(ColorEntry(-52276L, ""))
      add(ColorEntry(-65383L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-16763905L, ""))
      add(ColorEntry(-13421569L, ""))
      add(ColorEntry(-10079233L, ""))
      add(ColorEntry(-6736897L, ""))
      add(ColorEntry(-3394561L, ""))
      add(ColorEntry(-52225L, ""))
      add(ColorEntry(-65332L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-1L, ""))
      add(ColorEntry(-16776961L, ""))
      add(ColorEntry(-13434625L, ""))
      add(ColorEntry(-10092289L, ""))
      add(ColorEntry(-6749953L, ""))
      add(ColorEntry(-3407617L, ""))
      add(ColorEntry(-65281L, ""))
    }
  }

  private fun createMaterialPalette(): List<ColorEntry> {
    // 256 entries named by hue family and shade. Most families list 50, then 100 to 900, then A100
    // to A700, which is 14 entries each. bluegrey and brown stop at 900 with 10 entries each, and
    // grey has 12.
    return ArrayList<ColorEntry>().apply {
      add(ColorEntry(-3082034L, "green_50"))
      add(ColorEntry(-6035036L, "green_100"))
      add(ColorEntry(-9251470L, "green_200"))
      add(ColorEntry(-12403391L, "green_300"))
      add(ColorEntry(-13914325L, "green_400"))
      add(ColorEntry(-14312668L, "green_500"))
      add(ColorEntry(-16085240L, "green_600"))
      add(ColorEntry(-16089593L, "green_700"))
      add(ColorEntry(-16421120L, "green_800"))
      add(ColorEntry(-15903998L, "green_900"))
      add(ColorEntry(-6097011L, "green_A100"))
      add(ColorEntry(-10817192L, "green_A200"))
      add(ColorEntry(-15407339L, "green_A400"))
      add(ColorEntry(-15546624L, "green_A700"))
      add(ColorEntry(-919319L, "lightgreen_50"))
      add(ColorEntry(-2298424L, "lightgreen_100"))
      add(ColorEntry(-3808859L, "lightgreen_200"))
      add(ColorEntry(-5319295L, "lightgreen_300"))
      add(ColorEntry(-6501275L, "lightgreen_400"))
      add(ColorEntry(-7617718L, "lightgreen_500"))
      add(ColorEntry(-8604862L, "lightgreen_600"))
      add(ColorEntry(-9920712L, "lightgreen_700"))
      add(ColorEntry(-11171025L, "lightgreen_800"))
      add(ColorEntry(-13407970L, "lightgreen_900"))
      add(ColorEntry(-3342448L, "lightgreen_A100"))
      add(ColorEntry(-5046439L, "lightgreen_A200"))
      add(ColorEntry(-8978685L, "lightgreen_A400"))
      add(ColorEntry(-10167017L, "lightgreen_A700"))
      add(ColorEntry(-394265L, "lime_50"))
      add(ColorEntry(-985917L, "lime_100"))
      add(ColorEntry(-1642852L, "lime_200"))
      add(ColorEntry(-2300043L, "lime_300"))
      add(ColorEntry(-2825897L, "lime_400"))
      add(ColorEntry(-3285959L, "lime_500"))
      add(ColorEntry(-4142541L, "lime_600"))
      add(ColorEntry(-5262293L, "lime_700"))
      add(ColorEntry(-6382300L, "lime_800"))
      add(ColorEntry(-8227049L, "lime_900"))
      add(ColorEntry(-721023L, "lime_A100"))
      add(ColorEntry(-1114303L, "lime_A200"))
      add(ColorEntry(-3735808L, "lime_A400"))
      add(ColorEntry(-5314048L, "lime_A700"))
      add(ColorEntry(-1968642L, "lightblue_50"))
      add(ColorEntry(-4987396L, "lightblue_100"))
      add(ColorEntry(-8268550L, "lightblue_200"))
      add(ColorEntry(-11549705L, "lightblue_300"))
      add(ColorEntry(-14043402L, "lightblue_400"))
      add(ColorEntry(-16537100L, "lightblue_500"))
      add(ColorEntry(-16540699L, "lightblue_600"))
      add(ColorEntry(-16611119L, "lightblue_700"))
      add(ColorEntry(-16615491L, "lightblue_800"))
      add(ColorEntry(-16689253L, "lightblue_900"))
      add(ColorEntry(-8333057L, "lightblue_A100"))
      add(ColorEntry(-12532481L, "lightblue_A200"))
      add(ColorEntry(-16731905L, "lightblue_A400"))
      add(ColorEntry(-16739862L, "lightblue_A700"))
      add(ColorEntry(-2033670L, "cyan_50"))
      add(ColorEntry(-5051406L, "cyan_100"))
      add(ColorEntry(-8331542L, "cyan_200"))
      add(ColorEntry(-11677471L, "cyan_300"))
      add(ColorEntry(-14235942L, "cyan_400"))
      add(ColorEntry(-16728876L, "cyan_500"))
      add(ColorEntry(-16732991L, "cyan_600"))
      add(ColorEntry(-16738393L, "cyan_700"))
      add(ColorEntry(-16743537L, "cyan_800"))
      add(ColorEntry(-16752540L, "cyan_900"))
      add(ColorEntry(-8060929L, "cyan_A100"))
      add(ColorEntry(-15138817L, "cyan_A200"))
      add(ColorEntry(-16718337L, "cyan_A400"))
      add(ColorEntry(-16729900L, "cyan_A700"))
      add(ColorEntry(-2034959L, "teal_50"))
      add(ColorEntry(-5054501L, "teal_100"))
      add(ColorEntry(-8336444L, "teal_200"))
      add(ColorEntry(-11684180L, "teal_300"))
      add(ColorEntry(-14244198L, "teal_400"))
      add(ColorEntry(-16738680L, "teal_500"))
      add(ColorEntry(-16742021L, "teal_600"))
      add(ColorEntry(-16746133L, "teal_700"))
      add(ColorEntry(-16750244L, "teal_800"))
      add(ColorEntry(-16757440L, "teal_900"))
      add(ColorEntry(-5767189L, "teal_A100"))
      add(ColorEntry(-10158118L, "teal_A200"))
      add(ColorEntry(-14816842L, "teal_A400"))
      add(ColorEntry(-16728155L, "teal_A700"))
      add(ColorEntry(-537L, "yellow_50"))
      add(ColorEntry(-1596L, "yellow_100"))
      add(ColorEntry(-2659L, "yellow_200"))
      add(ColorEntry(-3722L, "yellow_300"))
      add(ColorEntry(-4520L, "yellow_400"))
      add(ColorEntry(-5317L, "yellow_500"))
      add(ColorEntry(-141259L, "yellow_600"))
      add(ColorEntry(-278483L, "yellow_700"))
      add(ColorEntry(-415707L, "yellow_800"))
      add(ColorEntry(-688361L, "yellow_900"))
      add(ColorEntry(-115L, "yellow_A100"))
      add(ColorEntry(-256L, "yellow_A200"))
      add(ColorEntry(-5632L, "yellow_A400"))
      add(ColorEntry(-10752L, "yellow_A700"))
      add(ColorEntry(-1823L, "amber_50"))
      add(ColorEntry(-4941L, "amber_100"))
      add(ColorEntry(-8062L, "amber_200"))
      add(ColorEntry(-10929L, "amber_300"))
      add(ColorEntry(-13784L, "amber_400"))
      add(ColorEntry(-16121L, "amber_500"))
      add(ColorEntry(-19712L, "amber_600"))
      add(ColorEntry(-24576L, "amber_700"))
      add(ColorEntry(-28928L, "amber_800"))
      add(ColorEntry(-37120L, "amber_900"))
      add(ColorEntry(-6785L, "amber_A100"))
      add(ColorEntry(-10432L, "amber_A200"))
      add(ColorEntry(-15360L, "amber_A400"))
      add(ColorEntry(-21760L, "amber_A700"))
      add(ColorEntry(-3104L, "orange_50"))
      add(ColorEntry(-8014L, "orange_100"))
      add(ColorEntry(-13184L, "orange_200"))
      add(ColorEntry(-18611L, "orange_300"))
      add(ColorEntry(-22746L, "orange_400"))
      add(ColorEntry(-26624L, "orange_500"))
      add(ColorEntry(-291840L, "orange_600"))
      add(ColorEntry(-689152L, "orange_700"))
      add(ColorEntry(-1086464L, "orange_800"))
      add(ColorEntry(-1683200L, "orange_900"))
      add(ColorEntry(-11904L, "orange_A100"))
      add(ColorEntry(-21696L, "orange_A200"))
      add(ColorEntry(-28416L, "orange_A400"))
      add(ColorEntry(-37632L, "orange_A700"))
      add(ColorEntry(-267801L, "deeporange_50"))
      add(ColorEntry(-13124L, "deeporange_100"))
      add(ColorEntry(-21615L, "deeporange_200"))
      add(ColorEntry(-30107L, "deeporange_300"))
      add(ColorEntry(-36797L, "deeporange_400"))
      add(ColorEntry(-43230L, "deeporange_500"))
      add(ColorEntry(-765666L, "deeporange_600"))
      add(ColorEntry(-1684967L, "deeporange_700"))
      add(ColorEntry(-2604267L, "deeporange_800"))
      add(ColorEntry(-4246004L, "deeporange_900"))
      add(ColorEntry(-24960L, "deeporange_A100"))
      add(ColorEntry(-37312L, "deeporange_A200"))
      add(ColorEntry(-49920L, "deeporange_A400"))
      add(ColorEntry(-2282496L, "deeporange_A700"))
      add(ColorEntry(-139044L, "red_50"))
      add(ColorEntry(-410181L, "red_100"))
      add(ColorEntry(-616056L, "red_200"))
      add(ColorEntry(-824224L, "red_300"))
      add(ColorEntry(-1552832L, "red_400"))
      add(ColorEntry(-1762269L, "red_500"))
      add(ColorEntry(-2287331L, "red_600"))
      add(ColorEntry(-3139818L, "red_700"))
      add(ColorEntry(-3927023L, "red_800"))
      add(ColorEntry(-5238262L, "red_900"))
      add(ColorEntry(-34409L, "red_A100"))
      add(ColorEntry(-44681L, "red_A200"))
      add(ColorEntry(-53905L, "red_A400"))
      add(ColorEntry(-2097102L, "red_A700"))
      add(ColorEntry(-203540L, "pink_50"))
      add(ColorEntry(-476208L, "pink_100"))
      add(ColorEntry(-749647L, "pink_200"))
      add(ColorEntry(-1023342L, "pink_300"))
      add(ColorEntry(-1294214L, "pink_400"))
      add(ColorEntry(-1499549L, "pink_500"))
      add(ColorEntry(-2614432L, "pink_600"))
      add(ColorEntry(-4056997L, "pink_700"))
      add(ColorEntry(-5434281L, "pink_800"))
      add(ColorEntry(-7860657L, "pink_900"))
      add(ColorEntry(-32597L, "pink_A100"))
      add(ColorEntry(-49023L, "pink_A200"))
      add(ColorEntry(-720809L, "pink_A400"))
      add(ColorEntry(-3862174L, "pink_A700"))
      add(ColorEntry(-793099L, "purple_50"))
      add(ColorEntry(-1982745L, "purple_100"))
      add(ColorEntry(-3238952L, "purple_200"))
      add(ColorEntry(-4560696L, "purple_300"))
      add(ColorEntry(-5552196L, "purple_400"))
      add(ColorEntry(-6543440L, "purple_500"))
      add(ColorEntry(-7461718L, "purple_600"))
      add(ColorEntry(-8708190L, "purple_700"))
      add(ColorEntry(-9823334L, "purple_800"))
      add(ColorEntry(-11922292L, "purple_900"))
      add(ColorEntry(-1408772L, "purple_A100"))
      add(ColorEntry(-2080517L, "purple_A200"))
      add(ColorEntry(-2817799L, "purple_A400"))
      add(ColorEntry(-5635841L, "purple_A700"))
      add(ColorEntry(-1185802L, "deeppurple_50"))
      add(ColorEntry(-3029783L, "deeppurple_100"))
      add(ColorEntry(-5005861L, "deeppurple_200"))
      add(ColorEntry(-6982195L, "deeppurple_300"))
      add(ColorEntry(-8497214L, "deeppurple_400"))
      add(ColorEntry(-10011977L, "deeppurple_500"))
      add(ColorEntry(-10603087L, "deeppurple_600"))
      add(ColorEntry(-11457112L, "deeppurple_700"))
      add(ColorEntry(-12245088L, "deeppurple_800"))
      add(ColorEntry(-13558894L, "deeppurple_900"))
      add(ColorEntry(-5011201L, "deeppurple_A100"))
      add(ColorEntry(-8630785L, "deeppurple_A200"))
      add(ColorEntry(-10149889L, "deeppurple_A400"))
      add(ColorEntry(-10354454L, "deeppurple_A700"))
      add(ColorEntry(-1512714L, "indigo_50"))
      add(ColorEntry(-3814679L, "indigo_100"))
      add(ColorEntry(-6313766L, "indigo_200"))
      add(ColorEntry(-8812853L, "indigo_300"))
      add(ColorEntry(-10720320L, "indigo_400"))
      add(ColorEntry(-12627531L, "indigo_500"))
      add(ColorEntry(-13022805L, "indigo_600"))
      add(ColorEntry(-13615201L, "indigo_700"))
      add(ColorEntry(-14142061L, "indigo_800"))
      add(ColorEntry(-15064194L, "indigo_900"))
      add(ColorEntry(-7561473L, "indigo_A100"))
      add(ColorEntry(-11309570L, "indigo_A200"))
      add(ColorEntry(-12756226L, "indigo_A400"))
      add(ColorEntry(-13611010L, "indigo_A700"))
      add(ColorEntry(-1578499L, "blue_50"))
      add(ColorEntry(-3089921L, "blue_100"))
      add(ColorEntry(-5259265L, "blue_200"))
      add(ColorEntry(-7231489L, "blue_300"))
      add(ColorEntry(-9203714L, "blue_400"))
      add(ColorEntry(-11110404L, "blue_500"))
      add(ColorEntry(-11637521L, "blue_600"))
      add(ColorEntry(-12230946L, "blue_700"))
      add(ColorEntry(-12889906L, "blue_800"))
      add(ColorEntry(-14010703L, "blue_900"))
      add(ColorEntry(-5850369L, "blue_A100"))
      add(ColorEntry(-9926145L, "blue_A200"))
      add(ColorEntry(-11701249L, "blue_A400"))
      add(ColorEntry(-11703809L, "blue_A700"))
      add(ColorEntry(-1249295L, "bluegrey_50"))
      add(ColorEntry(-3155748L, "bluegrey_100"))
      add(ColorEntry(-5194043L, "bluegrey_200"))
      add(ColorEntry(-7297874L, "bluegrey_300"))
      add(ColorEntry(-8875876L, "bluegrey_400"))
      add(ColorEntry(-10453621L, "bluegrey_500"))
      add(ColorEntry(-11243910L, "bluegrey_600"))
      add(ColorEntry(-12232092L, "bluegrey_700"))
      add(ColorEntry(-13154481L, "bluegrey_800"))
      add(ColorEntry(-14273992L, "bluegrey_900"))
      add(ColorEntry(-328966L, "grey_50"))
      add(ColorEntry(-657931L, "grey_100"))
      add(ColorEntry(-1118482L, "grey_200"))
      add(ColorEntry(-2039584L, "grey_300"))
      add(ColorEntry(-4342339L, "grey_400"))
      add(ColorEntry(-6381922L, "grey_500"))
      add(ColorEntry(-9079435L, "grey_600"))
      add(ColorEntry(-10395295L, "grey_700"))
      add(ColorEntry(-12434878L, "grey_800"))
      add(ColorEntry(-14606047L, "grey_900"))
      // grey_1000 and grey_0 come after grey_900 and are out of numeric shade order. A caller that
      // sorts by the number in the name would move them.
      add(ColorEntry(-16777216L, "grey_1000"))
      add(ColorEntry(-1L, "grey_0"))
      // brown is the final family, and like bluegrey it has no A entries, so it ends on brown_900.
      add(ColorEntry(-1053719L, "brown_50"))
      add(ColorEntry(-2634552L, "brown_100"))
      add(ColorEntry(-4412764L, "brown_200"))
      add(ColorEntry(-6190977L, "brown_300"))
      add(ColorEntry(-7508381L, "brown_400"))
      add(ColorEntry(-8825528L, "brown_500"))
      add(ColorEntry(-9614271L, "brown_600"))
      add(ColorEntry(-10665929L, "brown_700"))
      add(ColorEntry(-11652050L, "brown_800"))
      add(ColorEntry(-12703965L, "brown_900"))
    }
  }
}
