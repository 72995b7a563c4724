package unnamed

import android.content.Context
import android.content.res.Resources
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the current test image on the cast receiver: while a session is connected, each image is
 * served by the local HTTP server and its URL handed to the receiver. Ending the session stops
 * the server.
 */
class CastController(context: Context, options: CastOptionsHolder) : CastControl {
    @JvmField
    val context: Context = options.context.applicationContext
    @JvmField
    var scope: CoroutineScope? = null
    @JvmField
    var castContext: CastContext? = null
    @JvmField
    val resources: Resources = context.resources
    @JvmField
    var currentImage: DrawableResult = EmptyDrawableResult
    @JvmField
    val serverHolder = MultiRoleHolder(this.context)
    private var publishJob: Job? = null

    override val state = MutableStateFlow<ConnectionState>(ConnectionState.NotConnected)

    fun setState(newState: ConnectionState) {
        state.value = newState
    }

    override fun isConnected(): Boolean = castContext?.sessionManager?.currentCastSession?.isConnected == true

    /**
     * Keeps the image as the current one and publishes it while a session is connected; a newer
     * image cancels a publication still running.
     */
    fun showImage(image: DrawableResult) {
        currentImage = image
        val session = castContext?.sessionManager?.currentCastSession ?: return
        val scope = scope ?: return
        if (!session.isConnected) return
        publishJob?.cancel()
        publishJob = scope.launch { GammaAdCoroutine.loadCastAd(this, this@CastController, session, image) }
    }

    /**
     * Starts the server if needed and stores the image in it, off the main thread; gives the
     * image's URL, or null without a site-local address.
     */
    suspend fun resolve(image: DrawableResult): String? = withContext(Dispatchers.IO) {
        MultiSuspendLambda(1, this@CastController).invoke(null)
        serverHolder.serveImageUrl(image)
    }

    companion object {
        @JvmStatic
        fun onConnected(holder: CastController, session: CastSession) {
            holder.setState(Connected(holder.currentImage))
            holder.showImage(holder.currentImage)
        }

        @JvmStatic
        fun reportFailure(holder: CastController, message: String) {
            holder.setState(ErrorResult(message, null))
            holder.publishJob?.cancel()
            holder.scope?.launch(Dispatchers.IO) { holder.serverHolder.stopServer() }
        }
    }
}
