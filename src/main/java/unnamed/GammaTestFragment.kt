/*
 * Shows a gamma test screen: a generated background pattern behind fifteen labels, each filled
 * with a reference level taken from gammaSteps. onCreateView inflates the layout, checks that
 * every required child view is present and builds the binding. onViewCreated picks a configuration
 * from the position argument, renders the pattern bitmap off the main thread and colors the labels
 * on the channels that configuration selects. onDestroyView releases the background bitmap and the
 * three grey bitmaps. The pattern job and that release both run under the fragment's monitor.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.norlebex.baseutils.views.OutlinedTextView
import com.melviria.displaytester.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GammaTestFragment : Fragment() {

    /**
     * In every gammaSteps row the three levels fall from first to last, for example 191, 128, 64
     * for the 1.0 label. Each column rises from row to row, so later labels get a higher level
     * whichever column is used.
     */
    companion object {
        // Reference levels for each gamma label
        val gammaSteps = arrayOf(
            GammaStep(158, 80, 25, R.id.testfragment_gamma_txtGamma0_6),
            GammaStep(178, 107, 45, R.id.testfragment_gamma_txtGamma0_8),
            GammaStep(191, 128, 64, R.id.testfragment_gamma_txtGamma1_0),
            GammaStep(201, 143, 80, R.id.testfragment_gamma_txtGamma1_2),
            GammaStep(208, 155, 95, R.id.testfragment_gamma_txtGamma1_4),
            GammaStep(213, 165, 107, R.id.testfragment_gamma_txtGamma1_6),
            GammaStep(217, 174, 118, R.id.testfragment_gamma_txtGamma1_8),
            GammaStep(221, 180, 128, R.id.testfragment_gamma_txtGamma2_0),
            GammaStep(222, 183, 132, R.id.testfragment_gamma_txtGamma2_1),
            GammaStep(224, 186, 136, R.id.testfragment_gamma_txtGamma2_2),
            GammaStep(225, 189, 140, R.id.testfragment_gamma_txtGamma2_3),
            GammaStep(226, 191, 143, R.id.testfragment_gamma_txtGamma2_4),
            GammaStep(228, 195, 150, R.id.testfragment_gamma_txtGamma2_6),
            GammaStep(230, 199, 155, R.id.testfragment_gamma_txtGamma2_8),
            GammaStep(232, 202, 161, R.id.testfragment_gamma_txtGamma3_0)
        )

        /**
         * Argument key holding the index into ColorPagerAdapter.configs; onViewCreated uses 0 when
         * there are no arguments or the key is absent.
         */
        private const val KEY_POSITION = "KEY_POSITION"

        /**
         * Decoding without density scaling and into 8 bits per channel keeps the levels of a
         * decoded image as they were stored, which a gamma comparison relies on.
         */
        val bitmapOptions = BitmapFactory.Options().apply {
            inSampleSize = 1 // No downsampling
            inScaled = false // Use original pixel values
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
    }

    /**
     * Set in onCreateView and nulled in onDestroyView. The pattern coroutine reads it through ?.,
     * so a bitmap that finishes after the view is gone is not set on anything.
     */
    var binding: GammaBinding? = null
    /**
     * These are recycled and nulled by onDestroyView while it holds the fragment's monitor, the
     * same lock the pattern job runs under.
     */
    var grey25Bitmap: Bitmap? = null
    var grey50Bitmap: Bitmap? = null
    var grey75Bitmap: Bitmap? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.testfragment_gamma, container, false)

        // Verify that every required view exists, in layout order
        val viewIds = listOf(
            R.id.guidelineBottom, R.id.guidelineTop, R.id.testfragment_gamma_bgimg,
            R.id.testfragment_gamma_txtGamma0_6, R.id.testfragment_gamma_txtGamma0_8,
            R.id.testfragment_gamma_txtGamma1_0, R.id.testfragment_gamma_txtGamma1_2,
            R.id.testfragment_gamma_txtGamma1_4, R.id.testfragment_gamma_txtGamma1_6,
            R.id.testfragment_gamma_txtGamma1_8, R.id.testfragment_gamma_txtGamma2_0,
            R.id.testfragment_gamma_txtGamma2_1, R.id.testfragment_gamma_txtGamma2_2,
            R.id.testfragment_gamma_txtGamma2_3, R.id.testfragment_gamma_txtGamma2_4,
            R.id.testfragment_gamma_txtGamma2_6, R.id.testfragment_gamma_txtGamma2_8,
            R.id.testfragment_gamma_txtGamma3_0
        )

        // find stops at the first id that has no matching child, so the exception names the
        // earliest missing view in list order.
        val missingViewId = viewIds.find { ViewBindings.findChildViewById<View>(view, it) == null }
        if (missingViewId != null) {
            val resourceName = view.resources.getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
        val layout = view as ConstraintLayout
        // Only the background image is bound; the labels are looked up by id in onViewCreated. The
        // !! cannot fail, because the check above has already found this id.
        binding = GammaBinding(
            layout,
            ViewBindings.findChildViewById<ImageView>(view, R.id.testfragment_gamma_bgimg)!!,
            3
        )

        return layout
    }

    override fun onDestroyView() {
        val currentBinding = binding
        if (currentBinding != null) {
            val bgImage = currentBinding.bgImage as ImageView
            // Only a BitmapDrawable exposes its bitmap; any other drawable is cleared below
            // without being recycled.
            val bitmap = (bgImage.drawable as? BitmapDrawable)?.bitmap
            if (bitmap != null) {
                // The view lets go of the bitmap before it is recycled, so it never tries to draw
                // a recycled bitmap.
                bgImage.setImageDrawable(null)
                bgImage.setImageBitmap(null)
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
            // These lines run whether or not a bitmap was found, so the background and any
            // non-bitmap drawable are dropped too.
            bgImage.background = null
            bgImage.setImageDrawable(null)
            bgImage.setImageBitmap(null)
        }

        // Each bitmap is recycled at most once, and its field is then nulled so a later view does
        // not reuse it. The lock waits for a pattern job that is still filling from them.
        synchronized(this) {
            listOf(grey25Bitmap, grey50Bitmap, grey75Bitmap).forEach { bitmap ->
                bitmap?.takeIf { !it.isRecycled }?.recycle()
            }
            grey25Bitmap = null
            grey50Bitmap = null
            grey75Bitmap = null
        }
        // The binding is nulled only after the bitmaps are released, so the image view can still
        // be reached above.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ctx = view.context
        // An index outside configs throws here, before any job is launched or any label is
        // colored.
        val cfg = ColorPagerAdapter.configs[arguments?.getInt(KEY_POSITION) ?: 0]
        // x is the window's height and y its width, as PatternBitmapJob reads them
        val screenSize = Point(ctx.resources.displayMetrics.heightPixels, ctx.resources.displayMetrics.widthPixels)

        // this.view is the view just created, so the view lifecycle's scope is used and the job is
        // cancelled when that view is destroyed.
        val scope = if (this.view != null) viewLifecycleOwner.lifecycleScope else null
        scope?.launch(Dispatchers.Main) {
            // The bitmap is built on the Default dispatcher while holding the fragment's monitor,
            // then set on the main thread. If the binding is gone by then, nothing is set.
            val bitmap = withContext(Dispatchers.Default) { synchronized(this@GammaTestFragment) { PatternBitmapJob(this@GammaTestFragment, cfg, ctx, screenSize).makeBitmap() } }
            (binding?.bgImage as? ImageView)?.setImageBitmap(bitmap)
        }

        // Color each label with its reference level on the selected channels
        gammaSteps.forEach { step ->
            val value = when (cfg.brightness.ordinal) {
                // Ordinal 0 takes highLevel, 1 takes midLevel and 2 takes lowLevel; any other
                // ordinal throws NoWhenBranchMatchedException.
                0 -> step.highLevel
                1 -> step.midLevel
                2 -> step.lowLevel
                else -> throw NoWhenBranchMatchedException()
            }
            // The level is added into each selected channel. For
            // example, red and green at level 191 give 0xFF000000 + 0xBF0000 + 0xBF00 =
            // 0xFFBFBF00.
            var color = Color.BLACK
            // Every level is at most 232, so once shifted into its byte it never carries into a
            // neighboring channel. With no channel selected, the label stays black.
            if (cfg.red) {
                color += value shl 16
            }
            if (cfg.green) {
                color += value shl 8
            }
            if (cfg.blue) {
                color += value
            }

            // A label missing from the view is skipped through ?. rather than causing a failure.
            view.findViewById<OutlinedTextView>(step.viewId)?.setBackgroundColor(color)
        }
    }
}
