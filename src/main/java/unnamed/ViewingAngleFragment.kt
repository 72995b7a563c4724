/*
 * Shows the viewing-angle test picture and starts TestTabLoader for it. onCreateView requires both
 * a background and a foreground ImageView and stores them in binding; onDestroyView clears it.
 * onViewCreated sets the picture, reads the window size and the page position, and then launches
 * the loader on the main thread. The loader runs in the view lifecycle scope, so it stops when the
 * view is destroyed.
 */
package unnamed

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.melviria.displaytester.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewingAngleFragment : Fragment() {
    /**
     * Non-null only while the view exists.
     */
    var binding: TestActivityBaseViewpagerBinding? = null

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.testfragment_viewingangle, container, false)
        val bgId = R.id.bgImageView

        // The background is checked before the foreground, so when both are missing the error
        // names the background id.
        val bgImageView = ViewBindings.findChildViewById(view, R.id.bgImageView) as? ImageView
        return if (bgImageView != null) {
            val fgId = R.id.fgImageView
            val fgImageView = ViewBindings.findChildViewById(view, R.id.fgImageView) as? ImageView
            if (fgImageView != null) {
                val layout = view as RelativeLayout
                binding = TestActivityBaseViewpagerBinding(layout, bgImageView, fgImageView, 7)
                layout
            } else {
                throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(fgId)}")
            }
        } else {
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(bgId)}")
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = view.context
        // The screen size is read once, when the view is created.
        // x is the window's height and y its width, as TestTabLoader reads them
        val screenSize = Point(context.resources.displayMetrics.heightPixels, context.resources.displayMetrics.widthPixels)
        // Missing arguments and a missing key both give position 0.
        val position = arguments?.getInt("KEY_POSITION") ?: 0
        binding?.let {
            (it.view as ImageView).setImageResource(R.drawable.img_viewingangle)
        }

        // the view lifecycle owner is not available at every point of the fragment's life
        val owner = runCatching { viewLifecycleOwner }.getOrNull()
        if (owner != null) {
            // Nothing is launched if no view lifecycle owner is available.
            owner.lifecycleScope.launch(Dispatchers.Main, block = TestTabLoader(3, position, screenSize, this))
        }
    }
}
