/*
 * Immutable per-request settings, which newCacheKey reads for resource night mode, file metadata
 * and the size key.
 */
package unnamed

import android.content.Context

data class Options
(
	val context: Context,
	val size: ImageSize,
	val scale: ImageScale,
	val precision: PrecisionType,
	val diskCacheKey: String?,
	val fileSystem: FileSystem,
	val memoryCachePolicy: LoadState,
	val diskCachePolicy: LoadState,
	val networkCachePolicy: LoadState,
	val extras: Extras,
)
