/*
 * Decodes an ImageDecoder source into a bitmap result while holding a DecodeSemaphore permit, and
 * closes the given resource afterwards.
 */
package unnamed

import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref

internal class ImageSourceDecoder(
    val source: ImageDecoder.Source,
    val resource: AutoCloseable,
    val options: DecodeOptions,
    val mutex: DecodeSemaphore,
) : SuspendDecoder {

    override suspend fun decode(): DecodeResult {
        // The permit is acquired before the try, so the finally block releases only a permit that
        // was actually acquired. use closes the resource even if decoding throws.
        mutex.acquire()
        try {
            return resource.use {
                // The header listener records whether the image was sampled down.
                val isSampled = Ref.BooleanRef()
                val bitmap = ImageDecoder.decodeBitmap(source, DecoderHeaderListener(this, isSampled))
                DecodeResult(BitmapImage(bitmap), isSampled.element)
            }
        } finally {
            mutex.release()
        }
    }
}
