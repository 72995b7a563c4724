/*
 * Inflates row_test_fontsizes and returns the root, separator frame and two text views of one
 * font-size row. The constructor is private, so inflate is the only entry point.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.melviria.displaytester.R

/** View binding of row_test_fontsizes: size label, sample text and separator line. */
class RowTestFontsizesBinding private constructor(
    private val rootView: LinearLayout,
    val rowTestFontsizesLine: FrameLayout,
    val rowTestFontsizesTxt1: TextView,
    val rowTestFontsizesTxt2: TextView,
) : ViewBinding {
    /**
     * Declared with the narrower LinearLayout return type, so callers get the typed root without a
     * cast.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowTestFontsizesBinding {
            val root = inflater.inflate(R.layout.row_test_fontsizes, parent, attachToParent)
            // Searches only below root. When an id is absent, the exception carries its resource
            // name.
            fun <V : View> find(id: Int): V = ViewBindings.findChildViewById<V>(root, id)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
            // The order of arguments follows the constructor: line first, then txt1, then txt2.
            return RowTestFontsizesBinding(root as LinearLayout, find(R.id.row_test_fontsizes_line),
                find(R.id.row_test_fontsizes_txt1), find(R.id.row_test_fontsizes_txt2))
        }
    }
}
