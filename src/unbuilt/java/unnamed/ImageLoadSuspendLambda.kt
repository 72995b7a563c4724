/*
 * Runs one of seven coroutine bodies picked by kind, casting target, argument and owner to
 * whatever that body needs. The bodies resolve a painter's load state, forward a produced channel
 * or a transform into a flow collector, analyze a bitmap, reload a list page's items, load a
 * preview drawable into a holder, execute an image request asynchronously, or show a message and
 * then fade it out. The caller's scope is used to produce the channel, to start the async request
 * and for cancellation checks.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import coil3.target.ImageViewTarget
import com.norlebex.baseutils.classes.resources.StringResource
import com.norlebex.baseutils.views.TintedProgressBar
import com.melviria.displaytester.MyApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Several coroutine bodies sharing one class; [kind] selects the body and
 * decides what [target], [argument] and [owner] hold.
 */
class ImageLoadSuspendLambda(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
    private val owner: Any? = null,
) {
    /**
     * Casts are unchecked, so a kind paired with the wrong objects fails with ClassCastException
     * at its first cast. Every branch yields Unit except kind 6, which returns the awaited result.
     */
    suspend fun invokeSuspend(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val input = argument as PainterInput
                val painter = target as AsyncPainter
                val previewHandler = painter.previewHandler
                // With a preview handler the request is updated with true and passed to the
                // handler; otherwise it is updated with false, executed directly, and the result
                // is mapped to a success or error state, where the error painter is null if the
                // failure carries no image.
                val state = if (previewHandler != null) {
                    val request = painter.updateRequest(input.request, true)
                    previewHandler.handle(input.imageLoader, request)
                } else {
                    val request = painter.updateRequest(input.request, false)
                    when (val result = input.imageLoader.execute(request)) {
                        is LoadSuccess -> PainterSuccessState(
                            asPainter(result.image, result.request.context, painter.filterQuality),
                            result,
                        )
                        is LoadFailure -> PainterErrorState(
                            result.image?.let { asPainter(it, result.request.context, painter.filterQuality) },
                            result,
                        )
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                // The new state is published only after whichever path ran has finished.
                painter.updateState(state)
                Unit
            }
            1 -> {
                val collector = target as FlowCollector<Any?>
                // The channel is produced in the given scope before its values are emitted into
                // the collector.
                val channel = (argument as ChannelSourceFlow).produceChannel(scope)
                emitAllFrom(collector, channel, true)
                Unit
            }
            2 -> {
                (owner as TransformLatestFlow).transform.invoke(target as FlowCollector<Any?>, argument)
                Unit
            }
            3 -> {
                val bitmap = (argument as BitmapSource).bitmap
                // Analysis runs on the current dispatcher; only its result is handed to the main
                // thread.
                val info = analyzeBitmap(bitmap)
                withContext(Dispatchers.Main, MainThreadBitmapTask(info, 1))
                Unit
            }
            4 -> {
                val page = target as ItemListPage
                // The progress bar stays visible from here to the end of the branch; if
                // ensureActive throws on cancellation, the lines that hide it do not run.
                page.binding?.let { (it.progressBar as TintedProgressBar).visibility = View.VISIBLE }
                val context = argument as Context
                val items = withContext(Dispatchers.Default, LoadItemsTask(page, context))
                scope.ensureActive()
                val adapter = page.adapter
                // Loaded items are applied only when both adapter and layout manager exist;
                // otherwise they are dropped, but the bar is still hidden.
                if (adapter != null) {
                    val layoutManager = page.layoutManager
                    if (layoutManager != null) {
                        adapter.items = items
                        adapter.notifyDataSetChanged()
                        // Scrolling after notifyDataSetChanged makes the saved position refer to
                        // the new list.
                        layoutManager.scrollToPosition(page.scrollPosition)
                    }
                }
                page.binding?.let { (it.progressBar as TintedProgressBar).visibility = View.GONE }
                Unit
            }
            5 -> {
                val holder = target as PreviewViewHolder
                val drawableRes = (argument as PreviewItem).source.drawableRes
                val drawable = ContextCompat.getDrawable(holder.root.context, drawableRes)
                // A missing drawable gives a 0 by 0 size, which is then used both for the request
                // and for the holder's dimensions.
                val width = drawable?.intrinsicWidth ?: 0
                val height = drawable?.intrinsicHeight ?: 0
                val imageView = holder.imageView
                val imageLoader = MyApplication.imageLoader
                val builder = LoadRequestBuilder(imageView.context)
                builder.data = drawable
                builder.target = ImageViewTarget(imageView)
                builder.size(FixedSize(width, height))
                builder.target = HolderImageTarget(7, holder, holder)
                imageLoader.enqueue(builder.build())
                // Enqueue returns without waiting for the load, so dimensions are applied on the
                // main thread while the image may still be loading.
                withContext(Dispatchers.Main, ApplyDimensionsTask(holder, width, height))
                Unit
            }
            6 -> {
                val request = argument as LoadRequest
                val loader = target as ImageLoaderImpl
                // The request runs on the loader's main coroutine context; its deferred is wrapped
                // by requestDisposable and that job's result is returned.
                val deferred = scope.async(
                    loader.options.mainCoroutineContext.value,
                    block = ExecuteRequestTask(loader, request, 1),
                )
                requestDisposable(request, deferred).job.await()
            }
            else -> {
                val helper = target as TestUiHelper
                val textView = helper.textView
                textView.text = (argument as StringResource.ByString).getText(helper.context)
                textView.visibility = View.VISIBLE
                // The message stays visible for 1000 ms, then, if the scope is still active, fades
                // over 300 ms before HideMessageAction runs.
                delay(1000L)
                scope.ensureActive()
                textView.animate().alpha(0.0f).setDuration(300L).withEndAction(HideMessageAction(17, scope, helper)).start()
                Unit
            }
        }
    }
}
