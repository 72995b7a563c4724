package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import coil3.target.ImageViewTarget
import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.R

/**
 * Shows one drawable resource from the arguments, either stretched to fill the image view or
 * fitted inside it with its aspect ratio kept.
 */
class ShowResDrawableFragment: Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_showresdrw, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout has no image view with this ID, nothing is loaded and no error is raised.
        val v = this.view?.findViewById<ImageView>(R.id.testfragment_colors_img)
        if (v != null) {
            // A missing argument bundle or a missing key both fall back to img_load_bg.
            val dr = arguments?.getInt("KEY_IMAGE_ID", R.drawable.img_load_bg) ?: R.drawable.img_load_bg
            val fitXy = arguments?.getBoolean("KEY_FIT_XY", false) ?: false
            if (fitXy) {
                v.scaleType = ImageView.ScaleType.FIT_XY
                val imageLoader = MyApplication.imageLoader
                val builder = ImageRequestBuilder(v.context)
                builder.data = dr
                builder.target = ImageViewTarget(v)
                builder.placeholderFactory = ImageFactoryLambda(23)
                builder.errorFactory = ImageFactoryLambda(22)
                ImageRequestExtensions.addTransformation(builder, FitXyTransformation())
                // Overrides the view target set above
                builder.target = CallbackTarget(v, v, v, 15)
                // Only the target assigned last receives the result, so the callback target
                // replaces the plain view target.
                imageLoader.enqueue(builder.build())
            } else {
                v.scaleType = ImageView.ScaleType.FIT_CENTER
                val imageLoader = MyApplication.imageLoader
                val builder = ImageRequestBuilder(v.context)
                builder.data = dr
                builder.target = ImageViewTarget(v)
                builder.placeholderFactory = ImageFactoryLambda(23)
                builder.errorFactory = ImageFactoryLambda(22)
                imageLoader.enqueue(builder.build())
            }
        }
    }
}
