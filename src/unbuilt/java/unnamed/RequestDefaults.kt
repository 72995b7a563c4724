/*
 * Holds nine nullable request defaults: coroutine contexts for interceptors, fetchers and
 * decoders, three factory functions, a size resolver, a scale and a precision. equals, hashCode
 * and toString give it value semantics. The file system and the three cache policies have no
 * fields: they are printed as null and add nothing to the hash.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

// fileSystem and the three cache policies are always null here
class RequestDefaults(
        @JvmField val interceptorContext: CoroutineContext?,
        @JvmField val fetcherContext: CoroutineContext?,
        @JvmField val decoderContext: CoroutineContext?,
        @JvmField val placeholderFactory: Function1<Any?, Any?>?,
        @JvmField val errorFactory: Function1<Any?, Any?>?,
        @JvmField val fallbackFactory: Function1<Any?, Any?>?,
        @JvmField val sizeResolver: Awaitable?,
        @JvmField val scale: ImageScale?,
        @JvmField val precision: PrecisionType?
) {

    /**
     * Contexts, factories and the size resolver are compared with ==, but scale and precision by
     * identity, so two separate but equal instances of those make the defaults unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestDefaults) return false
        return interceptorContext == other.interceptorContext
                && fetcherContext == other.fetcherContext
                && decoderContext == other.decoderContext
                && placeholderFactory == other.placeholderFactory
                && errorFactory == other.errorFactory
                && fallbackFactory == other.fallbackFactory
                && sizeResolver == other.sizeResolver
                && scale === other.scale
                && precision === other.precision
    }

    /**
     * Each field uses the usual multiplier of 31. For example, if scale's hash is 2 and every
     * other field is null, the result is 2 * 31 + 0 = 62. Large products overflow and wrap, as Int
     * arithmetic allows.
     */
    override fun hashCode(): Int {
        var result = (interceptorContext?.hashCode() ?: 0) * 31
        result = (result + (fetcherContext?.hashCode() ?: 0)) * 31
        // the null cache policies add nothing, leaving a factor of 31^4
        result = (result + (decoderContext?.hashCode() ?: 0)) * 923521
        result = (result + (placeholderFactory?.hashCode() ?: 0)) * 31
        result = (result + (errorFactory?.hashCode() ?: 0)) * 31
        result = (result + (fallbackFactory?.hashCode() ?: 0)) * 31
        result = (result + (sizeResolver?.hashCode() ?: 0)) * 31
        result = (result + (scale?.hashCode() ?: 0)) * 31
        return result + (precision?.hashCode() ?: 0)
    }

    /**
     * The label Defined and the four null fields are fixed text and are not read from any state.
     */
    override fun toString(): String {
        return "Defined(fileSystem=null, interceptorCoroutineContext=" + interceptorContext +
                ", fetcherCoroutineContext=" + fetcherContext +
                ", decoderCoroutineContext=" + decoderContext +
                ", memoryCachePolicy=null, diskCachePolicy=null, networkCachePolicy=null, placeholderFactory=" + placeholderFactory +
                ", errorFactory=" + errorFactory + ", fallbackFactory=" + fallbackFactory + ", sizeResolver=" + sizeResolver +
                ", scale=" + scale + ", precision=" + precision + ")"
    }
}
