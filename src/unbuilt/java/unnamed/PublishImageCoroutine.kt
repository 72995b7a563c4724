@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.net.Uri
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.throwOnFailure

class PublishImageCoroutine(
    @JvmField val session: CastSession,
    @JvmField val imageUrl: String?,
    @JvmField val publisher: Bitmap_CoilImagePublisher,
    @JvmField val callback: BitmapContentBase,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = PublishImageCoroutine(
            session,
            imageUrl,
            publisher,
            callback,
            completion as Continuation<Any?>
        )
        // The scope is kept so invokeSuspend can read it after create returns the new instance.
        instance.scope = value
        return instance as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call builds a fresh instance and starts it with a successful Unit result.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as PublishImageCoroutine)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = publisher.state
        val coroutineScope = scope as CoroutineScope
        result.throwOnFailure()
        val castSession = session
        // With a disconnected session nothing is loaded and the publisher state is left unchanged.
        if (!castSession.isConnected) {
            LayoutHelpers.logVerboseLazy(coroutineScope, DispatchFunction3(2))
            return Unit
        }
        val url: String? = imageUrl
        if (url != null) {
            val builder = MediaLoadRequestData.Builder()
            val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_PHOTO)
            metadata.putString(MediaMetadata.KEY_TITLE, "Cast Image")
            metadata.addImage(WebImage(Uri.parse(url)))
            val info = MediaInfo.Builder(url)
                .setContentType("image/jpeg")
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metadata)
                .build()
            val data = builder.setMediaInfo(info)
                .setAutoplay(java.lang.Boolean.TRUE)
                .build()
            val remoteMediaClient: RemoteMediaClient? = castSession.remoteMediaClient
            // Without a remote media client the load is skipped, but the state below is still set
            // to CastingValue.
            if (remoteMediaClient != null) {
                remoteMediaClient.load(data)
            }
            val castingValue = CastingValue(callback)
            state.updateState(null, castingValue)
        } else {
            // A null URL is reported as an error state instead of sending a load request.
            val error = ErrorResult("Publish failed", null)
            state.updateState(null, error)
        }
        return Unit
    }
}
