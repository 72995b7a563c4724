package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import androidx.appcompat.app.AppCompatActivity
import com.melviria.displaytester.tests.tabs.basics.gamut3.ColorGamut3TestActivity
import kotlinx.coroutines.CoroutineScope

/** Decodes the ROMM test image into the wide colour space; null when decoding fails. */
class LoadGamutBitmapCoroutine(
    @JvmField val activity: ColorGamut3TestActivity,
) : suspend (CoroutineScope) -> Bitmap? {

    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        val context: AppCompatActivity = activity
        val bitmap = try {
            val options = BitmapFactory.Options()
            // Display P3, the wide colour space of current displays, in 16-bit float channels.
            options.inPreferredColorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            options.inSampleSize = 1
            options.inPreferredConfig = Bitmap.Config.RGBA_F16
            Result.success(
                BitmapFactory.decodeResource(
                    context.resources,
                    com.melviria.displaytester.R.drawable.img_gamut_android_romm,
                    options
                )
            )
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return bitmap.getOrNull()
    }
}

/** Shows the decoded image, then the text about the display and its colour space. */
class ColorGamut3Loader(private val activity: ColorGamut3TestActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, LoadGamutBitmapCoroutine(activity))
        (activity.binding.content as android.widget.ImageView).setImageBitmap(bitmap)
        colorSpaceInfoCoroutine(activity)
    }
}
