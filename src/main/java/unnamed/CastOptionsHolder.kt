package unnamed

import android.content.Context

/**
 * What the cast controller is started with: the application context.
 */
class CastOptionsHolder {
    lateinit var context: Context
}
