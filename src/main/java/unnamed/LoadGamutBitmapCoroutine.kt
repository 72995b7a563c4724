/*
 * Decodes the gamut test drawable into a Bitmap, as a suspend lambda over a CoroutineScope tied to
 * the test activity. The decode options take the color space and bitmap config from compat helpers
 * and keep full resolution. Any thrown error is caught, so the caller gets a bitmap or null and
 * never an exception.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import com.melviria.displaytester.R
import com.melviria.displaytester.tests.tabs.basics.gamut3.ColorGamut3TestActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadGamutBitmapCoroutine(
    @JvmField val activity: ColorGamut3TestActivity,
    continuation: Continuation<Any?>?
) : suspend (CoroutineScope) -> Bitmap? {
    // Decodes the gamut test image; yields null when decoding fails.
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        // Wrapping the decode in Result lets getOrNull below map a thrown error and a null from
        // decodeResource alike to null.
        val result = try {
            val options = BitmapFactory.Options()
            options.inPreferredColorSpace = ColorSpace.get(ColorSpaceCompat.gamutColorSpace())
            options.inSampleSize = 1
            options.inPreferredConfig = BitmapConfigCompat.preferredConfig()
            Result.success(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.img_gamut_android_romm,
                    options
                )
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return result.getOrNull()
    }
}
