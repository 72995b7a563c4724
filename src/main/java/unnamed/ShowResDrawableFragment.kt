/*
 * Displays one drawable resource whose id and scaling come from the fragment arguments. It loads
 * the image asynchronously through Coil's shared image loader, with img_load_bg as the
 * placeholder.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import coil3.target.ImageViewTarget
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.placeholder
import com.melviria.displaytester.R

class ShowResDrawableFragment: Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_showresdrw, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = this.view?.findViewById<ImageView>(R.id.testfragment_colors_img)
        if (imageView != null) {
            // Without arguments or without the key, img_load_bg itself is shown, the same drawable
            // that serves as the placeholder.
            val imageId = arguments?.getInt("KEY_IMAGE_ID", R.drawable.img_load_bg) ?: R.drawable.img_load_bg
            val fitXy = arguments?.getBoolean("KEY_FIT_XY", false) ?: false
            // FIT_XY stretches the image to the view's bounds and ignores its aspect ratio;
            // FIT_CENTER, the default, keeps the aspect ratio.
            if (fitXy) {
                imageView.scaleType = ImageView.ScaleType.FIT_XY
            } else {
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            val imageLoader = SingletonImageLoader.get(imageView.context)
            val builder = ImageRequest.Builder(imageView.context)
            builder.data(imageId)
            builder.target(ImageViewTarget(imageView))
            builder.placeholder(R.drawable.img_load_bg)
            // enqueue returns at once; the ImageViewTarget puts the placeholder and then the
            // loaded image on the view.
            imageLoader.enqueue(builder.build())
        }
    }
}
