/*
 * Runs one of two suspend jobs, chosen by the kind each constructor sets. Kind 0 renders a preview
 * bitmap on dispatcher qu0.a and shows it in the holder's image view. Kind 1 passes the index,
 * request extras and string payload to the source's reporter.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Point
import android.widget.ImageView
import kotlinx.coroutines.withContext

class BitmapLoadLambda {
  val kind: Byte
  val index: Int
  val source: Any?
  val payload: Any?

  constructor(a: ads_mobile_sdk.AdEventSource, index: Int, b: String) {
    this.kind = 1
    this.source = a
    this.index = index
    this.payload = b
  }

  constructor(a: PreviewHolder, b: Point, index: Int) {
    this.kind = 0
    this.source = a
    this.payload = b
    this.index = index
  }

  suspend fun run() {
    if (kind.toInt() == 0) {
      val holder = source as PreviewHolder
      val point = payload as Point
      val y = point.y
      val x = point.x
      // The index must be a valid position in PreviewPatterns.all. Only the pattern's style is
      // passed on.
      val style = (PreviewPatterns.all[index] as PreviewPattern).style
      val dispatcher = qu0.a
      // The render lambda receives y before x. The bitmap is produced inside withContext, and the
      // view is set only after that call returns.
      val bitmap = withContext(dispatcher) { BitmapRenderLambda(y, x, style).run() } as Bitmap
      val binding = holder.binding
      // If the holder has lost its binding by the time rendering ends, the bitmap is dropped.
      if (binding != null) {
        (binding.imageView as ImageView).setImageBitmap(bitmap)
      }
    } else {
      val element = source as ads_mobile_sdk.AdEventSource
      element.reporter.report(index, element.request.extras, payload as String)
    }
  }
}
