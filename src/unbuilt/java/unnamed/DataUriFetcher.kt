/*
 * Decodes the base64 payload of a data URI into an in-memory buffer and returns it as an image
 * source. The MIME type is the text between the first colon and the ";base64," marker.
 */
package unnamed

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class DataUriFetcher(@JvmField val source: DataUriSource, @JvmField val options: Options) : Fetcher {

    @OptIn(ExperimentalEncodingApi::class)
    override fun fetch(): Any? {
        val dataUri = source.data
        val startBase64Index = dataUri.indexOf(";base64,")
        if (startBase64Index == -1) {
            WindowInsetsHelper.throwIllegalStateWithText(source, "invalid data uri: ")
            return null
        }
        val colonIndex = dataUri.indexOf(':', 0, false)
        if (colonIndex == -1) {
            WindowInsetsHelper.throwIllegalStateWithText(source, "invalid data uri: ")
            return null
        }
        val mimeTypeStartIndex = colonIndex + 1
        // For "data:image/png;base64,AAAA" the colon is at 4 and the marker at 14, so the MIME
        // type is "image/png" and decoding starts at 22.
        val mimeType = dataUri.substring(mimeTypeStartIndex, startBase64Index)
        val base64Body = Base64.decode(dataUri, startBase64Index + ";base64,".length)
        val buffer = Buffer2()
        buffer.write(base64Body.size, base64Body)
        return FetchedSource(BufferedImageSource(buffer, options.fileSystem, null), mimeType, DataSource.MEMORY)
    }
}
