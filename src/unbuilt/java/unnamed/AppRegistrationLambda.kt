package unnamed

import com.melviria.displaytester.MyApplication

/**
 * run fails with ClassCastException if the application registry is not a ContentRegistry.
 */
class AppRegistrationLambda(private val registrant: BitmapContent) {
    suspend fun run() {
        (MyApplication.registry as ContentRegistry).register(registrant)
    }
}
