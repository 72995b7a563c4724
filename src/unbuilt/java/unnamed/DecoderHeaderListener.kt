/*
 * Configures an ImageDecoder once the header is known, before any pixels are decoded. It asks
 * LayoutHelpers for a target size from the source size and the dispatcher's size, scale and
 * max-size option, then sets a smaller decode size when needed. The shared BooleanRef tells the
 * caller whether the scale was below 1. It then sets the allocator, memory policy, colour space
 * and premultiplication from the dispatcher's options.
 */
package unnamed

import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class OnHeaderDecodedListener(
    val imageSourceDecoder: ImageSourceDecoder,
    val decoderSize: Ref.BooleanRef,
): ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source
    ) {
        // Capture the source's intrinsic size (pixels)
        val sourceSize = info.size
        val originalWidth = sourceSize.width
        val originalHeight = sourceSize.height
        // Calculate the requested target size (pixels), packed as width (high 32 bits) and height (low 32 bits)
        val dispatcher = imageSourceDecoder.dispatcher
        val requestedSize = LayoutHelpers
            .packMeasuredSize(
                originalWidth,
                originalHeight,
                dispatcher.size,
                dispatcher.scale,
                getOption(dispatcher, MAX_SIZE_OPTION) as TargetSize
            )
        // Unpacks the two halves; for example, 0x00000190_0000012C gives width 400 and height 300.
        val requestedWidth = (requestedSize shr 32).toInt()
        val requestedHeight = (requestedSize and 0xffffffffL).toInt()
        // A source with a non-positive size, or one already at the requested size, keeps its size
        // and leaves decoderSize unchanged.
        if (originalWidth > 0 &&
            originalHeight > 0 &&
            (originalWidth != requestedWidth || originalHeight != requestedHeight)
        ) {
            val scale =
                LayoutHelpers
                    .computeScale(
                        originalWidth,
                        originalHeight,
                        requestedWidth,
                        requestedHeight,
                        dispatcher.scale,
                        getOption(dispatcher, MAX_SIZE_OPTION) as TargetSize
                    )
            // Downscaling is always applied, while upscaling happens only for EXACT precision. For
            // example, a 1000x800 source with scale 0.5 decodes at 500x400.
            decoderSize.element = scale < 1.0
            if (decoderSize.element || dispatcher.precision == PrecisionType.EXACT) {
                decoder.setTargetSize(
                    (scale * originalWidth).roundToInt(),
                    (scale * originalHeight).roundToInt(),
                )
            }
        }
        decoder.setOnPartialImageListener(PartialImageListener())
        // Hardware allocation is used only when the requested bitmap config is a hardware one.
        decoder.allocator =
            if (isHardwareConfig(getBitmapConfig(dispatcher))) {
                ImageDecoder.ALLOCATOR_HARDWARE
            } else {
                ImageDecoder.ALLOCATOR_SOFTWARE
            }
        decoder.setMemorySizePolicy(
            if (getOption(dispatcher, FALSE_OPTION) as Boolean) {
                ImageDecoder.MEMORY_POLICY_LOW_RAM
            } else {
                ImageDecoder.MEMORY_POLICY_DEFAULT
            },
        )
        // No target colour space is set when the option maps to null.
        val decoderColorSpace = getOption(dispatcher, EMPTY_OPTION).toColorSpace()
        if (decoderColorSpace != null) {
            decoder.setTargetColorSpace(decoderColorSpace)
        }
        // Unpremultiplied output is required when TRUE_OPTION is false.
        decoder.setUnpremultipliedRequired(
            !(getOption(dispatcher, TRUE_OPTION) as Boolean))
    }
}
