package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import kotlinx.coroutines.CoroutineScope

// Kind 1 draws a striped bitmap of the given size (kind 0, the dip/px calculator's size text, is not built here).
class GridDrawingLambda private constructor(
    private val kind: Int,
    private val width: Int,
    private val height: Int,
    private val payload: Any,
) : suspend (CoroutineScope) -> Any {
    /**
     * Kind 1 stores the orientation as the payload, and the bitmap it draws is width by height
     * pixels.
     */
    constructor(width: Int, height: Int, orientation: Orientation2) : this(1, width, height, orientation)

    /**
     * Kind 0 returns Unit and kind 1 returns the Bitmap, which is why the result type is Any.
     */
    override suspend fun invoke(scope: CoroutineScope): Any = run {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val background = Paint().apply { color = 0xffba00ff.toInt() }
        val canvas = Canvas(bitmap)
        // The whole bitmap is filled first so the stripes drawn afterwards sit on top of it.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), background)

        // Without anti-aliasing each 1-px line covers exactly one pixel row or column.
        val line = Paint().apply { color = 0xffbaff00.toInt(); isAntiAlias = false }
        // Lines go on every second pixel. With width 5, columns 0, 2 and 4 are drawn, which leaves
        // background stripes in between. An orientation that is neither VERTICAL nor HORIZONTAL
        // gives the plain background only.
        if ((payload as Orientation2) == Orientation2.VERTICAL) {
            var x = 0
            while (x < width) {
                canvas.drawLine(x.toFloat(), 0f, x.toFloat(), height.toFloat(), line)
                x += 2
            }
        }
        if (payload == Orientation2.HORIZONTAL) for (y in 0 until height step 2) {
            canvas.drawLine(0f, y.toFloat(), width.toFloat(), y.toFloat(), line)
        }
        bitmap
    }
}
