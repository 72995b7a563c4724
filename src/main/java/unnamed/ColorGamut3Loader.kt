package unnamed

import androidx.appcompat.widget.AppCompatImageView
import com.melviria.displaytester.tests.tabs.basics.gamut3.ColorGamut3TestActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Colour gamut 3's page: the image decoded in the wide colour space off the main thread, then the
 * text about the display and its colour space.
 */
class ColorGamut3Loader(
    private val activity: ColorGamut3TestActivity,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = withContext(Dispatchers.Default, LoadGamutBitmapCoroutine(activity, null))
        (activity.binding.firstView as AppCompatImageView).setImageBitmap(bitmap)
        colorSpaceInfoCoroutine(activity)
    }
}
