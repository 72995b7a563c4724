/*
 * Shows a list of test cards from dataSet and reports taps through callback by adapter position.
 * onCreateViewHolder inflates row_test_grid, checks that each required child view exists and wraps
 * them in a RowTestGridBinding held by a DrawableViewHolder. onBindViewHolder casts back to those
 * types and fills the row from the TestGridItem at that position. dataSet is only read by index,
 * so changes to it are not observed here.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import coil3.request.ImageRequest
import coil3.target.ImageViewTarget
import com.melviria.displaytester.MyApplication
import com.melviria.displaytester.R

/**
 * RecyclerView Adapter for showing available Tests
 */
class TestGridAdapter(val dataSet: ArrayList<TestGridItem>, val callback: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The position serves as the item id, so an id names an item only while the list order stays
     * the same.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Works only with holders made by onCreateViewHolder; any other holder type throws
        // ClassCastException.
        val vh = (holder as DrawableViewHolder)
        val cardData = dataSet[position]
        val context = vh.itemView.context
        val binding = vh.binding as RowTestGridBinding
        binding.title.text = cardData.title.resolveCharSequence(context)
        binding.description.text = cardData.description.resolveCharSequence(context)

        // load the test icon through the application's image loader
        val testIcon = binding.testIcon
        val imageLoader = MyApplication.imageLoader
        val request = ImageRequest.Builder(testIcon.context)
        // The icon is enqueued with iconRes as data and set on testIcon when it loads, so binding
        // does not wait for the image.
        request.data(cardData.iconRes)
        request.target(ImageViewTarget(testIcon))
        imageLoader.enqueue(request.build())

        // The badge shows only for a pro-only test while the user is not pro: isPro false with
        // isProOnly true gives VISIBLE, and every other pair gives GONE; the non-short-circuit and
        // always calls isPro.
        binding.proOnlyIcon.visibility =
            if (ProStatus.isPro().not() and cardData.isProOnly) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.castIcon.visibility = if (cardData.isCastable) View.VISIBLE else View.GONE
        // The last row hides its separator but keeps its space; with 5 items only position 4 gets
        // INVISIBLE.
        if (position == dataSet.size - 1) {
            binding.separator.visibility = View.INVISIBLE
        } else {
            binding.separator.visibility = View.VISIBLE
        }
        // absoluteAdapterPosition is read at tap time rather than captured at bind time, so a row
        // that moved after binding reports its current index.
        ClickThrottle.setListener(binding.clickLayout, 333L) {
            this@TestGridAdapter.callback(vh.absoluteAdapterPosition)
        }
    } // ..onBindViewHolder()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_test_grid, parent, false)
        // missingId tracks the view being looked up, so when a lookup returns null the exception
        // names that view; the checks run in a fixed order and stop at the first missing one.
        var missingId = R.id.cast_icon
        val castIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.cast_icon)
        if (castIcon != null) {
            missingId = R.id.clickLayout
            val clickLayout = ViewBindings.findChildViewById<View>(view, R.id.clickLayout)
            if (clickLayout != null) {
                missingId = R.id.description
                val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
                if (description != null) {
                    missingId = R.id.iconLayout
                    if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.iconLayout) != null) {
                        missingId = R.id.proonly_icon
                        val proOnlyIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.proonly_icon)
                        if (proOnlyIcon != null) {
                            // The inflated root must be a ConstraintLayout; any other root throws
                            // ClassCastException rather than the missing-view error.
                            val root = view as ConstraintLayout
                            missingId = R.id.separator
                            val separator = ViewBindings.findChildViewById<View>(view, R.id.separator)
                            if (separator != null) {
                                missingId = R.id.test_icon
                                val testIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.test_icon)
                                if (testIcon != null) {
                                    missingId = R.id.title
                                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                                    if (title != null) {
                                        val binding = RowTestGridBinding(
                                            root,
                                            castIcon,
                                            clickLayout,
                                            description,
                                            proOnlyIcon,
                                            separator,
                                            testIcon,
                                            title,
                                        )
                                        return DrawableViewHolder(binding)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; for example, a layout without description reports
        // that ID.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
