/*
 * Pairs an image with extras, keeping the map returned by MapUtils.unmodifiableCopy rather than
 * the argument. Equality and hashing use both fields, so values match only when images and extras
 * are equal.
 */
package unnamed

/**
 * Holds an image together with its extras.
 */
class ImageValue(
    val image: ErrorThrowable,
    extras: Map<*, *>,
) {
    /**
     * Extra information
     */
    val extras: Map<*, *> = MapUtils.unmodifiableCopy(extras)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a subclass instance never equals an ImageValue.
        if (other == null || this::class != other::class) return false
        other as ImageValue
        return if (image != other.image) {
            false
        } else extras == other.extras
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Value(image=$image, extras=$extras)"
    }
}
