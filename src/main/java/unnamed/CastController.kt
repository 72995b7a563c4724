package unnamed

import android.content.Context
import android.content.res.Resources
import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.CoroutineScope

/**
 * The app's cast controller: the cast context once started and the image shown on the receiver
 * (smallest form; the cast part fills it).
 */
class CastController(val context: Context, val options: CastOptionsHolder) {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var castContext: CastContext? = null
    @JvmField val resources: Resources = context.resources
    @JvmField var currentImage: DrawableResult = EmptyDrawableResult

    fun showImage(image: DrawableResult) {
        currentImage = image
    }
}

/** Options the cast framework is started with. */
class CastOptionsHolder {
    @JvmField var context: Context? = null
}

/** An image for the receiver, or none. */
sealed interface DrawableResult

object EmptyDrawableResult : DrawableResult

class BitmapResult(val bitmap: android.graphics.Bitmap) : DrawableResult

/** Starts the cast framework for the controller. */
class TimedActionCoroutine(private val controller: CastController, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.castContext = CastContext.getSharedInstance(controller.context)
    }
}

/** The cast button of the options menu. */
class CastUiHelper(@JvmField val activity: com.melviria.displaytester.mainactivity.MainActivity, val castController: CastController)
