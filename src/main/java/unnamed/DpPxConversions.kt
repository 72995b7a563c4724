package unnamed

import android.content.res.Resources
import kotlin.math.roundToInt

/** dp to whole pixels on this device's display. */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/** Pixels to dp on this device's display. */
fun Int.pxToDp(): Float = this / Resources.getSystem().displayMetrics.density
