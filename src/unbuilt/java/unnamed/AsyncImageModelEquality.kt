/*
 * Supplies equality and hashing for image models. Two ImageRequest3 values are compared field by
 * field, and anything else uses its own equals and hashCode.
 */
package unnamed

object AsyncImageModelEqualityDelegate {
    fun equalModels(o1: Any?, o2: Any?): Boolean {
        // The same reference, including two nulls, is equal at once.
        if (o1 === o2) return true

        if (o1 !is ImageRequest3 ||
            o2 !is ImageRequest3
        ) {
            return o1 == o2
        }

        // size and scale are compared by identity, the other four fields by equals.
        return (
            o1.context == o2.context &&
                o1.data == o2.data &&
                o1.target == o2.target &&
                o1.listener == o2.listener &&
                o1.size === o2.size &&
                o1.scale === o2.scale
        )
    }

    fun hashModel(obj: Any?): Int {
        return if (obj is ImageRequest3) {
            var result = obj.context.hashCode()
            result = 31 * result + obj.data.hashCode()
            // target and listener are weighted by 31*31 instead of 31; equal requests still hash
            // alike because both methods use the same fields.
            result = 31 * 31 * result + obj.target.hashCode()
            result = 31 * 31 * result + obj.listener.hashCode()
            result = 31 * result + obj.size.hashCode()
            result = 31 * result + obj.scale.hashCode()
            result
        } else {
            obj?.hashCode() ?: 0
        }
    }

    override fun toString(): String {
        return "AsyncImageModelEqualityDelegate.Default"
    }
}
