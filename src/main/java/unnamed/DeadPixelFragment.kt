/*
 * Fills the whole fragment with one solid color by setting the background of the inflated
 * LinearLayout to the int passed in the arguments under "KEY_COLOR_INT".
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.melviria.displaytester.R

public class DeadPixelFragment : Fragment() {

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View? = inflater.inflate(R.layout.testfragment_deadpixel, container, false)
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        val layout = rootView as LinearLayout
        // opaque orange (0xFFFF8040) when no arguments are given
        val color = arguments?.getInt("KEY_COLOR_INT") ?: -32704
        // The default applies only when there is no arguments Bundle; a Bundle without the key
        // gives getInt's 0, a fully transparent color.
        layout.setBackgroundColor(color)
        return layout
    }
}
