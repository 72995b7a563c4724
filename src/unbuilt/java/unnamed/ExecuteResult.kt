/*
 * Holds an image, an isSampled flag, a data source and a nullable diskCacheKey, with data-class
 * equality and copy.
 */
package unnamed

data class ExecuteResult(
    @JvmField val image: ErrorThrowable,
    @JvmField val isSampled: Boolean,
    @JvmField val dataSource: DataSource,
    @JvmField val diskCacheKey: String?
)
