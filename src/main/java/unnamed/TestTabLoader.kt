package unnamed

import android.graphics.Bitmap
import android.graphics.Point
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// kind 0: colors test, 1: dead pixel test, 2: pictures test; any other kind draws a bitmap into the state's image view
class TestTabLoader public constructor(
    val kind: Int,
    private val argument: Int,
    val target: Any?,
    private var spilledState: Any?=null
):  suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope)  {
        // Each kind casts target to a different type, so a mismatched kind and target throws
        // ClassCastException.
        when(kind) {
            // Kinds 0 to 2 (cast publishing of the colours, dead pixel and pictures pages) join with the cast issue:
            // 0 -> {
            //     val drawable = argument.let {
            //         val target = target as ColorsTestActivity
            //         DisplayTestHelpers.loadScaledDrawable(target, it)
            //     }
            //     // Applying the drawable is switched to the main thread.
            //     withContext(Dispatchers.Main,
            //         suspendingLambda(drawable, null, 0)
            //     )
            // }
            // 1 -> {
            //     // argument indexes the registry, so an out-of-range value throws.
            //     val color = ColorRegistry.colors[argument]
            //     val target = target as DeadpixelTestActivity
            //     val result = with(color as IntPair) {
            //         // The IntPair width is used as a string resource id. parseColor throws
            //         // IllegalArgumentException if that string is not a valid color.
            //         DisplayTestHelpers.createSolidBitmap(Color.parseColor(target.getString(width)))
            //     }
            //     withContext(Dispatchers.Main, SolidColorLambda(result, null, 0))
            // }
            // 2 -> {
            //     val drawable = DisplayTestHelpers.loadScaledDrawable(target as PicturesTestActivity, argument)
            //     withContext(Dispatchers.Main, suspendingLambda(drawable, null, 1))
            // }
            else -> {
                val state = spilledState as ViewingAngleFragment
                val point = target as Point
                val data = ViewingAnglePagerAdapter.items[argument]
                // The grid is built on Dispatchers.Default, with height (y) passed before width
                // (x).
                val result = withContext(Dispatchers.Default, GridDrawingLambda(point.y, point.x, data.pattern))
                // If binding is null, no bitmap is set.
                state.binding?.let{ (it.content as ImageView).setImageBitmap(result as Bitmap) }
            }
        }
    }
}
