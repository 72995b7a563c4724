package unnamed

/**
 * Hands the image to the cast controller, which publishes it while a session is connected.
 */
class AppRegistrationLambda(private val registrant: DrawableResult) {
    suspend fun run() {
        AppContext.castController().showImage(registrant)
    }
}
