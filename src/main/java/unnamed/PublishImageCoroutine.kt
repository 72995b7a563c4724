/*
 * Loads an image onto a Cast receiver as a photo media item and moves the CastController into a
 * matching state. A disconnected session only logs and returns, so the controller keeps whatever
 * state it had. With a URL, the coroutine builds metadata and media info around it, asks the
 * remote media client to load it with autoplay on, and then sets Casting with the caller's
 * callback. A null URL sets an error state instead.
 */
package unnamed

import android.net.Uri
import android.util.Log
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the receiver the image URL, on the main thread, and records the outcome in the
 * publisher's state.
 */
class PublishImageCoroutine(
    @JvmField val session: CastSession,
    @JvmField val imageUrl: String?,
    @JvmField val publisher: CastController,
    @JvmField val callback: DrawableResult,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (!session.isConnected) {
            Log.v(CastController::class.java.simpleName, LogErrorAction(2).invoke(null) as String)
            return
        }
        val url: String? = imageUrl
        if (url != null) {
            val builder = MediaLoadRequestData.Builder()
            val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_PHOTO)
            metadata.putString(MediaMetadata.KEY_TITLE, "Cast Image")
            metadata.addImage(WebImage(Uri.parse(url)))
            // The URL is used both as the content ID and as the metadata image. The content type
            // is always image/jpeg, whatever the image really is.
            val info = MediaInfo.Builder(url)
                .setContentType("image/jpeg")
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata)
                .build()
            val data = builder.setMediaInfo(info)
                .setAutoplay(java.lang.Boolean.TRUE)
                .build()
            // The client is read after the request is fully built.
            val remoteMediaClient: RemoteMediaClient? = session.remoteMediaClient
            // Without a remote media client the load is skipped, but the state below is still set
            // to Casting.
            if (remoteMediaClient != null) {
                remoteMediaClient.load(data)
            }
            publisher.setState(Casting(callback))
        } else {
            publisher.setState(ErrorResult("Publish failed", null))
        }
    }
}
