/*
 * Builds a colour test bitmap. The red, green and blue flags in settings give an opaque solid
 * colour. The grey pattern for the chosen brightness is taken from bitmap fields on cache, which
 * are decoded from resources on first use. The filled bitmap and that pattern are then passed to
 * NativeC().fillPattern. Decoded patterns stay on the cache object, so later jobs that share it
 * reuse them.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point

import com.melviria.displaytester.NativeC
import com.melviria.displaytester.R

class PatternBitmapJob(val cache: GammaTestFragment, val settings: ColorPageConfig, val context: Context, val size: Point) {
	fun makeBitmap(): Bitmap {

		// opaque base colour with the selected channels added at full intensity
        var color = if (settings.red) Color.RED else Color.BLACK

		// Each channel's bits start at zero, so adding sets them without a carry: red plus blue
		// gives 0xFFFF0000 + 0x0000FF = 0xFFFF00FF, and no flags leave opaque black.
		if (settings.green) {
			color += 0x00FF00
		}
		if (settings.blue) {
			color += 0x0000FF
		}

		val pattern = when (settings.brightness) {
			ColorBrightness.BRIGHTNESS_25 -> {
				// Decoding happens only while the cache field is null; every later job with this
				// brightness reuses the stored bitmap.
				if (cache.grey25Bitmap == null) {
					cache.grey25Bitmap = BitmapFactory.decodeResource(
						context.resources,
						R.drawable.img_pattern_10px_grey25,
						GammaTestFragment.bitmapOptions
					)
				}
				cache.grey25Bitmap
			}
			ColorBrightness.BRIGHTNESS_50 -> {
				if (cache.grey50Bitmap == null) {
					cache.grey50Bitmap = BitmapFactory.decodeResource(
						context.resources,
						R.drawable.img_pattern_10px_grey50,
						GammaTestFragment.bitmapOptions
					)
				}
				cache.grey50Bitmap
			}
			ColorBrightness.BRIGHTNESS_75 -> {
				if (cache.grey75Bitmap == null) {
					cache.grey75Bitmap = BitmapFactory.decodeResource(
						context.resources,
						R.drawable.img_pattern_10px_grey75,
						GammaTestFragment.bitmapOptions
					)
				}
				cache.grey75Bitmap
			}
		}

		// The width comes from size.y and the height from size.x, so a Point(1080, 2400) yields a
		// bitmap 2400 wide and 1080 high.
		val bitmap: Bitmap = Bitmap.createBitmap(size.y, size.x, Bitmap.Config.ARGB_8888)
		Canvas(bitmap).drawColor(color)

		// The base colour is drawn before this call, so fillPattern receives an already filled
		// bitmap.
		NativeC().fillPattern(bitmap, pattern)

		return bitmap
	}


}
