/*
 * Bundles a loader, a request and an equality delegate into a value whose equality uses the
 * delegate's request comparison instead of ImageRequest's own equals.
 */
package unnamed

class ImageInput(
    val imageLoader: ImageLoader,
    val request: ImageRequest,
    val modelEqualityDelegate: ModelEqualityDelegate,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageInput) return false
        return imageLoader == other.imageLoader &&
            modelEqualityDelegate == other.modelEqualityDelegate &&
            modelEqualityDelegate.equalImageRequests(request, other.request)
    }

    override fun hashCode(): Int {
        var result = imageLoader.hashCode()
        result = 31 * result + modelEqualityDelegate.hashCode()
        // hashImageRequest must agree with equalImageRequests. Otherwise equal inputs could hash
        // differently and break hash-based lookups.
        result = 31 * result + modelEqualityDelegate.hashImageRequest(request)
        return result
    }

    override fun toString(): String {
        return "Input(imageLoader=$imageLoader, request=$request, " +
            "modelEqualityDelegate=$modelEqualityDelegate)"
    }
}
