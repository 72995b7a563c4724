package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app-wide ad holder that MyApplication creates: the settings every banner uses and the
 * dispatcher consent requests run on. While status.suppressed is set, the network-return refresh
 * leaves the banner alone.
 */
class AdLoader(val context: Context, val dispatcher: CoroutineDispatcher, val settings: AdSettings) {
    class Status {
        @JvmField
        val suppressed = AtomicBoolean(false)
    }

    private val status = Status()

    fun getStatus(): Status = status

    init {
        instance = this
    }

    companion object {
        @JvmField
        var instance: AdLoader? = null
    }
}
