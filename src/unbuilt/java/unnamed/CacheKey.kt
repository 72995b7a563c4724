/*
 * Cache key that compares code through the strategy's equalModels instead of plain ==.
 */
package unnamed

class CacheKey(
    val code: Int?,
    val strategy: AsyncImageModelEquality,
    val config: ImageLoaderRef,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false
        return strategy == other.strategy &&
                strategy.equalModels(code, other.code) &&
                config == other.config
    }

    override fun hashCode(): Int {
        var result = strategy.hashCode()
        // hashModel must agree with equalModels, so keys that compare equal also hash equally.
        result = 31 * result + strategy.hashModel(code)
        result = 31 * result + config.hashCode()
        return result
    }
}
