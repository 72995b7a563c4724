package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.widget.ImageView
import com.melviria.displaytester.tests.tabs.basics.colors.ColorsTestActivity
import com.melviria.displaytester.tests.tabs.basics.deadpixel.DeadpixelTestActivity
import com.melviria.displaytester.tests.tabs.basics.pictures.PicturesTestActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// kind 0: colors test, 1: dead pixel test, 2: pictures test; any other kind draws a bitmap into the fragment's image view
class TestTabLoader public constructor(
    val kind: Int,
    private val argument: Int,
    val target: Any?,
    private var pageFragment: Any?=null
):  suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope)  {
        // Each kind casts target to a different type, so a mismatched kind and target throws
        // ClassCastException.
        when(kind) {
            0 -> {
                val drawable = argument.let {
                    val target = target as ColorsTestActivity
                    DisplayTestHelpers.loadScaledDrawable(target, it)
                }
                // The image is handed to the cast controller on the main thread.
                withContext(Dispatchers.Main) { AppRegistrationLambda(drawable).run() }
            }
            1 -> {
                // argument indexes the pages, so an out-of-range value throws.
                val page = DeadpixelPageAdapter.PAGES[argument]
                val target = target as DeadpixelTestActivity
                // parseColor throws IllegalArgumentException if the page's colour string is not a
                // valid color.
                val result = DisplayTestHelpers.createSolidBitmap(Color.parseColor(target.getString(page.colorRes)))
                withContext(Dispatchers.Main) { AppRegistrationLambda(result).run() }
            }
            2 -> {
                val drawable = DisplayTestHelpers.loadScaledDrawable(target as PicturesTestActivity, argument)
                withContext(Dispatchers.Main) { AppRegistrationLambda(drawable).run() }
            }
            else -> {
                val fragment = pageFragment as ViewingAngleFragment
                val point = target as Point
                val data = ViewingAnglePagerAdapter.items[argument]
                // The grid is built on Dispatchers.Default; the point holds the window's height
                // (x) and width (y), so y is passed as the width.
                val result = withContext(Dispatchers.Default, GridDrawingLambda(point.y, point.x, data.pattern))
                // If binding is null, no bitmap is set.
                fragment.binding?.let{ (it.content as ImageView).setImageBitmap(result as Bitmap) }
            }
        }
    }
}
