/*
 * A data class holding a source, a nullable MIME type and a data source; equality and hashing
 * cover all three.
 */
package unnamed

data class SourceFetchResult(
    val source: gy,
    val mimeType: String?,
    val dataSource: aq
) : zx
