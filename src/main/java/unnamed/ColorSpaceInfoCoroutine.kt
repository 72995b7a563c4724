/*
 * Reads the display's wide-gamut color space for the activity's image view and writes a text
 * report of it into the second view. Display access and invalidation run on the main dispatcher.
 * On API levels below Q the color space part of the report collapses to a null notice.
 */
package unnamed

import android.graphics.ColorSpace
import android.os.Build
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.melviria.displaytester.tests.tabs.basics.gamut3.ColorGamut3TestActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun colorSpaceInfoCoroutine(activity: ColorGamut3TestActivity) {
    // Below Q the color space is always reported as null.
    val colorSpace: ColorSpace? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        null
    } else {
        val imageView = activity.binding.firstView as AppCompatImageView
        // The display is read through the view on the main dispatcher; immediate skips
        // re-dispatching when the caller is already there. If the view is not attached, display is
        // null and so is the result.
        withContext(Dispatchers.Main.immediate) {
            imageView.display?.preferredWideGamutColorSpace
        }
    }

    // The if-else takes everything after else as one expression, so a null color space adds only
    // "colorSpace is null" and the id, gamut, component, sRGB and name lines appear only when it
    // is non-null.
    val plainText = "isScreenWideColorGamut = " + activity.resources.getConfiguration().isScreenWideColorGamut + "\n" +
        "isScreenHdr = " + activity.resources.getConfiguration().isScreenHdr + "\n" +
        ". . . . . . . . \n" + if (colorSpace == null) "colorSpace is null" else "id = " + colorSpace.getId() + "\n" +
        "isWideGamut = " + colorSpace.isWideGamut() + "\n" +
        "componentCount = " + colorSpace.getComponentCount() + "\n" +
        "isSrgb = " + colorSpace.isSrgb() + "\n" +
        "name = " + colorSpace.getName()

    (activity.binding.secondView as AppCompatTextView).setText(plainText)

    // Requests a redraw of the image view, again on the main dispatcher, only on Q and above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        withContext(Dispatchers.Main.immediate) {
            (activity.binding.firstView as AppCompatImageView).invalidate()
        }
    }
}
