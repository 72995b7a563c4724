package unnamed

import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.WindowManager

/** The display a context shows on, its full size in pixels and its density scale. */
object DensityHelper {

    @JvmStatic
    fun getDisplay(context: Context): Display? =
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?)?.defaultDisplay

    /** The whole display, system bars included; zero when there is no display. */
    @JvmStatic
    fun getRealSize(context: Context): Point = Point().also { getDisplay(context)?.getRealSize(it) }

    @JvmStatic
    fun density(context: Context): Float = context.resources.displayMetrics.density
}
