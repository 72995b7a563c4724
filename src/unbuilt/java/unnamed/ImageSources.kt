/*
 * Builds an ImageDecoder.Source for a request. It tries, in order, a file on the default file
 * system, an asset, a file descriptor, a resource from this package and a byte buffer, and returns
 * null when none of them applies.
 */
package unnamed

import android.graphics.ImageDecoder
import android.os.Build
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants

object ImageSources {
    @JvmStatic
    fun createSource(
        request: ImageRequest,
        options: Options
    ): ImageDecoder.Source? {
        val fileSystem = when (request.kind) {
            0 -> request.fileSystem
            else -> request.fileSystem
        }
        // Only the default file system gives a path that toFile can hand to the decoder; other
        // file systems fall through to the typed sources.
        if (fileSystem === FileSystem.DEFAULT_FILE_SYSTEM) request.fileHandle()
            ?.let { return ImageDecoder.createSource(it.toFile()) }
        // Kind 0 has no typed source, so for it only the file path above can succeed.
        val source = when (request.kind) {
            0 -> null
            else -> request.source as ReflectTypes?
        }

        if (source is AssetSource) {
            return ImageDecoder.createSource(options.context.assets, source.assetPath)
        }
        if (source is FileDescriptorSource && Build.VERSION.SDK_INT >= 29) {
            try {
                // Seeks to the descriptor's start offset first, so decoding begins at its region
                // rather than at wherever the shared descriptor was left.
                Os.lseek(
                    source.descriptor.fileDescriptor,
                    source.descriptor.startOffset,
                    OsConstants.SEEK_SET
                )
                return ImageDecoder.createSource(
                    CallableDispatcher(
                        source.descriptor,
                        2
                    )
                )
            } catch (_: ErrnoException) {
                // A failed seek yields null instead of throwing.
                return null
            }
        }
        if (source is ResourceSource) {
            // Resources from another package cannot be read through this context, so they fall
            // through to null.
            if (source.packageName == options.context.packageName) {
                return ImageDecoder.createSource(
                    options.context.resources,
                    source.resId
                )
            }
        }
        if (source is ByteBufferHolder) {
            return ImageDecoder.createSource(source.buffer)
        }

        return null
    }
}
