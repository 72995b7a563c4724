/*
 * Builds, as a coroutine body, a width × height bitmap covered by a repeated tile image from
 * TileResources.RESOURCE_IDS, with a small marker of one tile in the top left corner. invoke
 * creates a fresh task bound to the given scope via create and runs it at once, so each call works
 * on its own instance. The body checks the scope before each tile and returns null once it is no
 * longer active. Otherwise it returns the finished bitmap.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class TileBitmapTask(
    val resources: Resources,
    val resourceIndex: Int,
    val width: Int,
    val height: Int,
    c: Continuation<Any?>?
) : SuspendLambda(2, c), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope?, p2 as Continuation<*>) as TileBitmapTask).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val c = scope
        // Rethrows a failed resumption result before any work starts.
        result.getOrThrow()
        val x = TileResources.RESOURCE_IDS[resourceIndex]
        val tileBitmap = BitmapFactory.decodeResource(resources, x)
        val tileWidth = tileBitmap.width
        val tileHeight = tileBitmap.height
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.WHITE)
            Canvas(this).apply {
                // Tiles start at multiples of the tile size, and the last row and column are
                // clipped: width 1080 with 100 px tiles draws columns at 0, 100, …, 1000, eleven
                // in all.
                for (xO in 0 until width step tileWidth) {
                    for (yO in 0 until height step tileHeight) {
                        // Checked once per tile, so a scope that goes inactive stops a long fill
                        // between two tiles.
                        if (!c!!.isActive) return null
                        drawBitmap(tileBitmap, xO.toFloat(), yO.toFloat(), null)
                    }
                }
                // A single tile on a grey background, scaled into the top left corner
                val markerBitmap = Bitmap.createBitmap(tileWidth, tileHeight, Bitmap.Config.ARGB_8888).apply {
                    eraseColor(0xffcacaca.toInt())
                    Canvas(this).drawBitmap(tileBitmap, 0f, 0f, null)
                }
                val scaledBitmap = Bitmap.createScaledBitmap(
                    markerBitmap,
                    50f.dpToPx,
                    50f.dpToPx,
                    false
                )
                drawBitmap(scaledBitmap, 0f, 0f, null)
                // The intermediate bitmaps are recycled once they are drawn; only the returned
                // bitmap stays with the caller.
                markerBitmap.recycle()
                scaledBitmap.recycle()
                tileBitmap.recycle()
            }
        }
    }

    var scope: CoroutineScope? = null

    /**
     * Copies the constructor arguments into a new task and stores value as its scope, which
     * invokeSuspend reads for its activity checks.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val i = TileBitmapTask(resources, resourceIndex, width, height, completion as Continuation<Any?>)
        i.scope = value as CoroutineScope?
        return i as Continuation<Unit>
    }
}
