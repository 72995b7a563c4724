/*
 * Inflates testactivity_fontsizes and looks up its seven buttons and its container by id, passing
 * them to the private constructor in declaration order. A binding can only be built through
 * inflate, so it never holds a missing view: a view absent from the layout throws a
 * NullPointerException that names its resource.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.melviria.displaytester.R

/** View binding of testactivity_fontsizes: the style and typeface buttons and the rows' container. */
class TestactivityFontsizesBinding private constructor(
    private val rootView: RelativeLayout,
    val button1: Button,
    val button2: Button,
    val button3: Button,
    val button4: Button,
    val button5: Button,
    val button6: Button,
    val button7: Button,
    val container: LinearLayout,
) : ViewBinding {
    override fun getRoot(): RelativeLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TestactivityFontsizesBinding {
            val root = inflater.inflate(R.layout.testactivity_fontsizes, parent, attachToParent)
            // The search runs only under the inflated root; each call's view type is inferred from
            // the constructor parameter it fills.
            fun <V : View> find(id: Int): V = ViewBindings.findChildViewById<V>(root, id)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
            // getRoot returns this view typed as a RelativeLayout.
            return TestactivityFontsizesBinding(root as RelativeLayout,
                find(R.id.testactivity_fontsizes_button1), find(R.id.testactivity_fontsizes_button2),
                find(R.id.testactivity_fontsizes_button3), find(R.id.testactivity_fontsizes_button4),
                find(R.id.testactivity_fontsizes_button5), find(R.id.testactivity_fontsizes_button6),
                find(R.id.testactivity_fontsizes_button7), find(R.id.testactivity_fontsizes_container))
        }
    }
}
