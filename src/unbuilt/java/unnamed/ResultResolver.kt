/*
 * Loads a request through an ImageLoader and pairs the raw result with a mapped form. A success
 * always has its image mapped with the request's source; a failure has it mapped only when it
 * carries an image. Any other result type reaches Errors.unreachable and yields null.
 */
package unnamed

object ResultResolver {

    suspend fun resolve(imageLoader: ImageLoader, request: ResolveRequest): Any? {
        val loaderResult: Result = imageLoader.load(request)

        return when {
            loaderResult is ResultSuccess -> {
                val drawableResult: Resolution = ResultMapper.mapWith(loaderResult.image, request.source)
                MappedSuccess(drawableResult, loaderResult)
            }
            loaderResult is ResultFailure -> {
                val drawableResult: Resolution? = loaderResult.image?.let { ResultMapper.mapWith(it, request.source) }
                MappedFailure(drawableResult, loaderResult)
            }
            else -> {
                Errors.unreachable()
                null
            }
        }
    }
}
