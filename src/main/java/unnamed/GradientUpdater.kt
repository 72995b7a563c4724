package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Publishes the gradient test's current gradient: the view is drawn into a bitmap on the main
 * thread, scaled to the cast size and handed to the cast controller.
 */
class GradientUpdater(
    private val tester: GradientView,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = withContext(Dispatchers.Main) {
            if (tester.width < 1 || tester.height < 1) return@withContext null
            Bitmap.createBitmap(tester.width, tester.height, Bitmap.Config.ARGB_8888).also { tester.draw(Canvas(it)) }
        } ?: return
        val content = DisplayTestHelpers.scaleBitmap(bitmap, true, DisplayTestHelpers.createScaleSpec())
        withContext(Dispatchers.Main) { AppRegistrationLambda(content).run() }
    }
}
