/*
 * Shows a progress view and builds a bitmap for imageResId, sized to the content layout, on
 * TileResources.backgroundDispatcher. It then puts the bitmap in the image view and hides the
 * progress view. It returns early when a finder lookup gives null or the image lookup is not an
 * ImageView.
 */
package unnamed

import android.view.View
import android.widget.ImageView

import com.melviria.displaytester.R

suspend fun TaskScope.LoadImageCoroutine(finder: DispatchLambda, imageResId: Int) {



        val frameLayout = finder(R.id.contentLayout) as View? ?: return
        val progress = finder(R.id.progressBar) as View? ?: return
        val img = finder(R.id.imageview1) as? ImageView ?: return

        progress.visibility = View.VISIBLE

        val entries = ImageLoaderState.entries
        val resources = frameLayout.resources
        val width = frameLayout.width
        val height = frameLayout.height
        val bmap = SharedFunctions.runOnDispatcher(
            TileResources.backgroundDispatcher) {
            TileBitmapTask(
                resources,
                imageResId,
                width,
                height
            )
        }

        // If the scope is no longer active after the background work, the bitmap is dropped and
        // the progress view stays visible.
        if (!ScopeUtils.isActive(this)) return

        img.setImageBitmap(bmap)
        progress.visibility = View.GONE


}
