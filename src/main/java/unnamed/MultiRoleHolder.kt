package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log

/**
 * The cast image server's holder: primary is the application context, secondary the running
 * WatermarkImageServer or null.
 */
class MultiRoleHolder(app: Context) {
    @JvmField
    var primary: Any? = app
    @JvmField
    var secondary: Any? = null

    fun release() {
        // Recycles the server's bitmap under the server lock; a null server is a no-op.
        val server = secondary as WatermarkImageServer?
        server?.let { serv -> synchronized(serv) {
            serv.currentBitmap?.let { if (!it.isRecycled) it.recycle() }; serv.currentBitmap = null; return } }
    }

    fun serveImageUrl(content: DrawableResult): String? {
        val server = secondary as WatermarkImageServer? ?: return null
        // Returns null unless the server is listening.
        if (!server.isAlive) return null
        val app = primary as Context
        // first site-local address of the active network
        val lookup = runCatching {
            val manager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            manager?.getLinkProperties(manager.activeNetwork)?.linkAddresses?.firstNotNullOfOrNull { linkAddress ->
                val address = linkAddress.address
                when (address.isSiteLocalAddress) {
                    true -> address.hostAddress
                    false -> null
                }
            }
        }
        lookup.exceptionOrNull()?.let { error ->
            Log.e(MultiRoleHolder::class.java.simpleName, "===Error when getting local IP address", error)
        }
        // Lookup failures are logged, and no site-local address gives null.
        val ip = lookup.getOrNull() ?: return null
        if (content is BitmapContent) {
            val quality = content.jpegQuality
            synchronized(server) { server.jpegQuality = quality }
        } else if (content != EmptyDrawableResult) {
            throw IllegalStateException("unknown image $content")
        }
        var url: String? = null
        // Gives -1 if the server stopped after the earlier check.
        val port = server.listeningPort
        val base = "http://$ip:$port"
        val path = server.advanceImagePath()
        when (content) {
            is BitmapContent -> {
                if (content.shouldRecycle) server.updateImage(content.bitmap) else server.setScaledImage(content.bitmap)
                url = base + path + ".jpg"
            }
            is EmptyDrawableResult -> release()
        }
        return url
    }

    fun stopServer() {
        val server = secondary as WatermarkImageServer?
        if (server != null) {
            try {
                // Closes the listening socket and every open connection, then joins the listener.
                server.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Cleared even after failures, so serveImageUrl returns null afterwards.
        secondary = null
    }
}
